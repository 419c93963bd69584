package abbi.io.abbisdk;

// SKELETON
public class CampaignManager2 {

}
