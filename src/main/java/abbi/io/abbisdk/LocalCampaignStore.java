/*
 * Holds, in one process-wide instance, the lists the power-mode screens show: campaigns, labels,
 * captured screens and payload holders. Each list is set whole and read back by the screens.
 * Access goes through methods synchronized on the instance, but getters return the stored list
 * itself, so callers share it. Lookups by id scan the campaigns list and match only
 * WMPromotionObject entries, since the list may hold screen objects instead.
 */
package abbi.io.abbisdk;

import abbi.io.abbisdk.model.WMPromotionObject;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * What power mode lists for the editor: the app's campaigns (or, for simulation, its goals as
 * screen objects), their labels, and the captured screens and elements.
 */
public class LocalCampaignStore {

    private static final LocalCampaignStore INSTANCE = new LocalCampaignStore();

    /**
     * Raw List because it holds either WMPromotionObject entries or screen objects.
     */
    @Nullable private List campaigns;
    @Nullable private ArrayList<CampaignLabel> labels;
    @Nullable private List<ScreenObject> screens;
    @Nullable private List<PayloadHolder> promotions;

    public static LocalCampaignStore getInstance() {
        return INSTANCE;
    }

    /** The listed items: campaigns (WMPromotionObject), or screen objects; null until loaded. */
    @Nullable
    public synchronized List getCampaigns() {
        return campaigns;
    }

    public synchronized void setCampaigns(@Nullable List campaigns) {
        this.campaigns = campaigns;
    }

    @Nullable
    public synchronized WMPromotionObject findById(@Nullable String promotionId) {
        if (campaigns == null || promotionId == null) {
            return null;
        }
        for (Object item : campaigns) {
            if (item instanceof WMPromotionObject && promotionId.equals(((WMPromotionObject) item).getPromotionId())) {
                return (WMPromotionObject) item;
            }
        }
        return null;
    }

    @Nullable
    public WMPromotionObject findPromotion(@Nullable String promotionId) {
        // Not synchronized itself; the lock is taken inside findById.
        return findById(promotionId);
    }

    @Nullable
    public WMPromotionObject getPromotion(@Nullable String promotionId) {
        return findById(promotionId);
    }

    /** Replaces the listed campaign of the same id with the refreshed copy. */
    public synchronized void updateCampaign(WMPromotionObject campaign) {
        if (campaigns == null) {
            return;
        }
        // Replaces in place at the same index, so the list's order and size stay the same. Only
        // the first match is replaced. Nothing is added when nothing is loaded or no entry has
        // that id.
        for (int i = 0; i < campaigns.size(); i++) {
            Object item = campaigns.get(i);
            if (item instanceof WMPromotionObject && ((WMPromotionObject) item).getPromotionId().equals(campaign.getPromotionId())) {
                //noinspection unchecked
                campaigns.set(i, campaign);
                return;
            }
        }
    }

    @Nullable
    public synchronized ArrayList<CampaignLabel> getLabels() {
        return labels;
    }

    public synchronized void setLabels(@Nullable ArrayList<CampaignLabel> labels) {
        this.labels = labels;
    }

    @Nullable
    public synchronized List<ScreenObject> getScreens() {
        return screens;
    }

    public synchronized void setScreens(@Nullable List<ScreenObject> screens) {
        this.screens = screens;
    }

    @Nullable
    public synchronized List<PayloadHolder> getPromotions() {
        return promotions;
    }

    public synchronized void setPromotions(@Nullable List<PayloadHolder> promotions) {
        this.promotions = promotions;
    }
}
