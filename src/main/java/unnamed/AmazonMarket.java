/*
 * Market for the "amazon" name, or for any name a caller passes in.
 */
package unnamed;

public final class AmazonMarket extends Market {
    public AmazonMarket(String name) {
        super(name);
    }

    public AmazonMarket() {
        super("amazon");
    }

}
