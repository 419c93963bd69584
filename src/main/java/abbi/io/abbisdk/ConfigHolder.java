package abbi.io.abbisdk;

/** Reloads the campaigns from the server (the promotions call) on request. */
public class ConfigHolder {

    private static final ConfigHolder INSTANCE = new ConfigHolder();

    public static ConfigHolder getInstance() {
        return INSTANCE;
    }

    public void reload() {
        AppInspector.getInstance().fetchPromotions();
    }
}
