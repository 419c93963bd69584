/*
 * Exposes one eagerly created singleton that forwards promotion queries and updates to a
 * PromotionManager store. setPromoData keeps the raw server JSON in promoData, feeds it to the
 * store and persists it. restart rebuilds a fresh store from that saved JSON, while reset empties
 * both. It also holds the trigger and launcher promotions that the fire methods hand to
 * CampaignManager, plus the default-mode flag.
 */
package abbi.io.abbisdk;

import abbi.io.abbisdk.model.PromotionEventsData;
import abbi.io.abbisdk.model.WMPromotionObject;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class PromoManager {

    public static final PromoManager instance = new PromoManager();
    /**
     * Holds the last JSON given to setPromoData; restart replays it into a new store.
     */
    public JSONObject promoData = new JSONObject();
    /**
     * Replaced by restart and reset, so a reference kept from before those calls points at the old
     * store.
     */
    public @NonNull PromotionManager store = new PromotionManager();
    public boolean defaultMode = false;
    public @Nullable WMPromotionObject triggerPromotion;
    public @Nullable WMPromotionObject launcherPromotion;

    public @Nullable String getPromoValue(String key) {
        return store.getPromotionTag(key);
    }

    public long getPromoNumber(String key) {
        return store.getPromotionPriority(key);
    }

    public @Nullable WMPromotionObject getTriggerPromotion() {
        return triggerPromotion;
    }

    public @Nullable WMPromotionObject getPromotion(String key) {
        return store.loadPromotion(key);
    }

    /**
     * Never returns null: a null list from the store becomes a new empty list.
     */
    public @NonNull List<String> getPromoList(@NonNull String key) {
        List<String> res = store.getCtasForPromotion(key);
        if (res != null) {
            return res;
        } else {
            return new ArrayList<>();
        }
    }

    public @Nullable String getPromoKey() {
        return store.getContextId();
    }

    public List<String> getPromoKeys() {
        return store.getStaticPromotionIds();
    }

    /**
     * reloadPromos and refresh both only trigger ConfigHolder's reload.
     */
    public final void reloadPromos() {
        ConfigHolder.getInstance().reload();
    }

    public void restart() {
        // If processing throws, the error is logged and the new store stays in place, however far
        // processing got.
        try {
            defaultMode = false;
            store = new PromotionManager();
            store.processServerResponse(promoData, false);
        } catch (Exception e) {
            Logger2.error("restartPromoData() crashed. error: " + e.getMessage());
        }
    }

    public static @NonNull PromoManager getInstance() {
        return instance;
    }

    public void clearPromos() {
        store.clearPromotionLists();
    }

    public void addPromotion(@NonNull WMPromotionObject promotion) {
        store.fetchLinkedPromotions(promotion);
    }

    public List<String> getPromoNames() {
        return store.getLauncherPromotionIds();
    }

    public void refresh() {
        ConfigHolder.getInstance().reload();
    }

    public @NonNull Map<Map<String, String>, String> getPromoMap() {
        return store.getOnboardingGoals();
    }

    public void removePromo(String key) {
        store.onPromotionShown(key);
    }

    public void markPromoShown(@NonNull String messageId) {
        store.updateAbTestGroup(messageId);
    }

    public void markPromoDismissed(@NonNull String id) {
        store.removeLauncherPromotion(id);
    }

    public void markPromoCompleted(@NonNull String messageId) {
        store.removeStaticPromotion(messageId);
    }

    public void savePromo(@NonNull WMPromotionObject promotion) {
        store.processPromotion(promotion);
    }

    /**
     * Null is ignored. A launcher promotion is skipped while CampaignManager reports a promotion
     * already showing; any other promotion plays regardless, using the trigger type from its own
     * events data.
     */
    public final void launchPromotion(@Nullable WMPromotionObject promotion) {
        if (promotion != null) {
            if (promotion.isLauncher() && CampaignManager.getInstance().isPromotionShowing()) {
                return;
            }
            CampaignManager.getInstance().playPromotion(promotion, promotion.getPromotionEventsData().getTriggerType());
        }
    }

    public void triggerPromo(String trigger) {
        store.fetchFirstPromotion(trigger, PromotionEventsData.TriggerType.TRIGGER_API);
    }

    public void setTriggerPromotion(@Nullable WMPromotionObject promotion) {
        // Passing null clears the trigger promotion, the same as clearTriggerPromotion.
        if (promotion == null) {
            clearTriggerPromotion();
        } else {
            triggerPromotion = promotion;
        }
    }

    public void setLauncherPromotion(@Nullable WMPromotionObject promotion) {
        launcherPromotion = promotion;
    }

    public void putPromoNumber(String key, long value) {
        store.setPromotionTimestamp(key, value);
    }

    public void putPromoString(String key, String value) {
        store.setPromotionTag(key, value);
    }

    /**
     * Synchronized, so concurrent calls store and process their data one at a time. The JSON is
     * saved in SecureStore under "PROMOTION_DATA" except in video state. An exception is logged,
     * and promoData stays replaced.
     */
    public synchronized void setPromoData(@NonNull JSONObject data, boolean isLaunch) {
        try {
            promoData = data;
            store.processServerResponse(data, isLaunch);
            if (!StateManager2.getInstance().isVideoState()) {
                SecureStore.getInstance().saveSecureString("PROMOTION_DATA", data.toString());
            }
        } catch (Exception e) {
            Logger2.error("setPromoData() crashed. error: " + e.getMessage());
        }
    }

    public void enableDefaultMode() {
        // The flag is set before the reload and the broadcast, so anything reading isDefaultMode
        // during either already sees true.
        defaultMode = true;
        Logger2.info("====================== DEFAULT  MODE ====================");
        // In video state a second banner marks simulate mode; the steps are otherwise the same.
        if (StateManager2.getInstance().isVideoState()) {
            Logger2.info("====================== SIMULATE  MODE ====================");
        }
        reloadPromos();
        BroadcastManager.getInstance().send("walkme.sdk.DATA_FETCHED", null);
    }

    public void showLauncherPromotion() {
        fireLauncherPromotion();
    }

    public boolean isDefaultMode() {
        return defaultMode;
    }

    public void flushPromos() {
        store.notifyDataFetched();
    }

    public void clearTriggerPromotion() {
        triggerPromotion = null;
    }

    public void clearLauncherPromotion() {
        launcherPromotion = null;
    }

    public void reset() {
        // Unlike restart, this drops the saved JSON too, so a later restart replays an empty
        // JSONObject.
        promoData = new JSONObject();
        store = new PromotionManager();
        defaultMode = false;
    }

    /**
     * Both fire methods go through launchPromotion, so a null stored promotion does nothing.
     */
    public void fireTriggerPromotion() {
        launchPromotion(triggerPromotion);
    }

    public void fireLauncherPromotion() {
        launchPromotion(launcherPromotion);
    }
}
