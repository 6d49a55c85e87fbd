/*
 * Market fixed to the name "development", one of the names MarketSelector matches.
 */
package unnamed;

public final class DevelopmentMarket extends Market {
    public DevelopmentMarket() {
        super("development");
    }

}
