package abbi.io.abbisdk;

// SKELETON
public class LocalCampaignStore {
    public static LocalCampaignStore getInstance() { return null; }


}
