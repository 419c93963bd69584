/*
 * Keeps process-wide impression bookkeeping for promotions in one shared singleton: a total count
 * of static-trigger impressions, a count per promotion id and the time of the last impression.
 * onImpression is the entry point for a shown promotion; it stamps the time first and then updates
 * the counters. Starting and stopping sampling hand off to the campaign manager's refresh
 * scheduling, and stopping also clears the timestamp. Both sampling calls catch and log any
 * exception instead of throwing.
 */
package abbi.io.abbisdk;

import abbi.io.abbisdk.model.PromotionTrigger;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.Map;

import unnamed.StringHashUtils;

public class ImpressionTracker {
    public static final ImpressionTracker INSTANCE = new ImpressionTracker();
    /**
     * Replaced wholesale by reset(), so a caller that kept the object from getImpressions() is
     * left holding the old, detached state afterwards.
     */
    public ImpressionState impressions = new ImpressionState();

    @NonNull
    public static ImpressionTracker getInstance() {
        return INSTANCE;
    }

    public ImpressionState getImpressions() {
        return this.impressions;
    }

    public void startSampling() {
        try {
            Logger2.debug("startSampling() called.");
            CampaignManager.getInstance().scheduleRefresh();
        } catch (Exception e) {
            Logger2.debug(StringHashUtils.appendMessage(e, new StringBuilder("startSampling#run() error: ")));
        }
    }

    public void stopSampling() {
        try {
            CampaignManager.getInstance().cancelRefresh();
            Logger2.debug("stopSampling() called. Stopping PromotionDecider.");
            // Zero marks that no impression time is recorded once sampling stops.
            ImpressionState.setLastTimestamp(this.impressions, 0L);
        } catch (Exception e) {
            Logger2.error(StringHashUtils.appendMessage(e, new StringBuilder("stopSampling#run() error: ")));
        }
    }

    public final void recordStaticImpression(String promotionId, PromotionTrigger promotionTrigger) {
        // Only static-trigger impressions add to the shared cap count; every call, whatever the
        // trigger, still bumps the per-promotion count below.
        if (promotionTrigger == PromotionTrigger.STATIC) {
            ImpressionState.incrementCount(this.impressions, 1);
            Logger2.verbose("increaseImpressionsCounter() -- promotion : " + promotionId + " , static, increase capping. cap= %d", Integer.valueOf(ImpressionState.getCountOf(this.impressions)));
        }
        // The first impression of a promotion reads 0 and stores 1, and a second one stores 2.
        int intValue = this.impressions.getImpressionMap().containsKey(promotionId) ? this.impressions.getImpressionMap().get(promotionId).intValue() : 0;
        this.impressions.getImpressionMap().put(promotionId, Integer.valueOf(intValue + 1));
    }

    public void onImpression(String promotionId, PromotionTrigger promotionTrigger) {
        // The timestamp is set before counting, so it updates for non-static triggers too.
        ImpressionState.setLastTimestamp(this.impressions, ViewUtils2.getCurrentTimestamp());
        Logger2.verbose("updateLastImpressionTimestamp() new timestamp: %s", Long.valueOf(ImpressionState.getLastTimestamp(this.impressions)));
        recordStaticImpression(promotionId, promotionTrigger);
    }

    public void resetCounters() {
        // Unlike reset(), this keeps the last impression timestamp and the same state object.
        ImpressionState.setCount(this.impressions, 0);
        this.impressions.getImpressionMap().clear();
    }

    public void reset() {
        this.impressions = new ImpressionState();
    }

    /**
     * Plain mutable holder; the static setters return the value they assign, and incrementCount
     * returns the new total, e.g. count 2 plus delta 1 returns 3.
     */
    public static class ImpressionState {
        public int count;
        public long lastTimestamp;
        @NonNull
        public Map<String, Integer> impressionsByPromotion = new HashMap();

        public ImpressionState() {
        }

        public int getCount() {
            return this.count;
        }

        public static int setCount(ImpressionState state, int count) {
            state.count = count;
            return count;
        }

        public static long getLastTimestamp(ImpressionState state) {
            return state.lastTimestamp;
        }

        public static long setLastTimestamp(ImpressionState state, long timestamp) {
            state.lastTimestamp = timestamp;
            return timestamp;
        }

        public static int incrementCount(ImpressionState state, int delta) {
            return state.count += delta;
        }

        @NonNull
        public Map<String, Integer> getImpressionMap() {
            return this.impressionsByPromotion;
        }

        public static int getCountOf(ImpressionState state) {
            return state.count;
        }
    }
}
