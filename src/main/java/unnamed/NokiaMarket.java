/*
 * Market fixed to the name "nokia", one of the names MarketSelector matches.
 */
package unnamed;

public final class NokiaMarket extends Market {
    public NokiaMarket() {
        super("nokia");
    }

}
