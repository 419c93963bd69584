package abbi.io.abbisdk;

/**
 * Puts the fetched campaigns to work: reload starts the campaign decider (ImpressionTracker's
 * sampling, CampaignManager's decide pass every second), which then presents what the current
 * screen matches. Called once the campaigns are in (default mode) and after a campaign fetched on
 * demand.
 */
public class ConfigHolder {

    private static final ConfigHolder INSTANCE = new ConfigHolder();

    public static ConfigHolder getInstance() {
        return INSTANCE;
    }

    public void reload() {
        ImpressionTracker.getInstance().startSampling();
    }
}
