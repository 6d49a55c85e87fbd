/*
 * Picks a Market from the config's marketName at construction and keeps it for getMarket. Four
 * names get their own class; any other name becomes an AmazonMarket carrying that name, so the
 * market's name starts out equal to the configured value.
 */
package unnamed;

import android.app.Activity;

public final class MarketSelector implements MarketProvider {
    private Market market;

    public MarketSelector(Activity activity, ConfigReader config) {
        activity.getClass().getPackage().getName();
        "full".equals(config.getString("appType"));
        String marketName = config.getString("marketName");
        // marketName must be present, since a null value fails at this equals call.
        if (marketName.equals("google")) {
            market = new GoogleMarket();
        } else if (marketName.equals("amazon")) {
            market = new AmazonMarket();
        } else if (marketName.equals("nokia")) {
            market = new NokiaMarket();
        } else if (marketName.equals("development")) {
            market = new DevelopmentMarket();
        } else {
            market = new AmazonMarket(marketName);
        }
    }

    public final Market getMarket() {
        return market;
    }

}
