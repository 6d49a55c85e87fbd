package unnamed;

/**
 * Supplies the market the app was built for.
 */
public interface MarketProvider {
  /**
   * Each call should give the same market, as MainActivity captures it once.
   */
  Market getMarket();
}
