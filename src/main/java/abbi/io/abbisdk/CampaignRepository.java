package abbi.io.abbisdk;

// SKELETON
public class CampaignRepository {
    public static CampaignRepository getInstance() { return null; }


}
