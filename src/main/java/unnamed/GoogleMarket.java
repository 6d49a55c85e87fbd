/*
 * Market fixed to the name "google", one of the names MarketSelector matches.
 */
package unnamed;

public final class GoogleMarket extends Market {
    public GoogleMarket() {
        super("google");
    }

}
