/*
 * Keeps per-campaign display bookkeeping and checks: it records when a promotion was seen and
 * raises its impression count, tests impression caps against the app's max_session_static_imps
 * setting, and reports whether a trigger promotion is waiting.
 */
package abbi.io.abbisdk;

import abbi.io.abbisdk.model.WMPromotionObject;

import androidx.annotation.NonNull;

public class PromotionUtils {

    /**
     * Stores the current time in milliseconds under the promotion id's text.
     */
    public static void markPromotionSeen(@NonNull WMPromotionObject prom) {
        long timestamp = System.currentTimeMillis();
        PreferenceStore.getInstance().putValue("ABBI_SDK_PROMOS_SEEN_TIMESTAMP",
                String.valueOf(prom.getPromotionId()), Long.valueOf(timestamp));
    }

    public static boolean isSdkReady() {
        return PromoManager.getInstance().getTriggerPromotion() != null
                && StateManager2.getInstance().isInteractiveState();
    }

    /**
     * Valid while the session count is below the cap and this template's count is at most the cap
     * (3 when the setting is unset). With cap 3, session count 2 and template count 3 pass, while
     * session count 3 fails. No app data means invalid, while an exception is logged and leaves
     * the result valid.
     */
    public static boolean isCappingValid(String templateId, @NonNull ImpressionTracker.ImpressionState impressionState) {
        boolean result = true;
        try {
            int imps = impressionState.getCount();
            int staticImps = 0;
            if (impressionState.getImpressionMap().containsKey(templateId)) {
                Integer n = impressionState.getImpressionMap().get(templateId);
                if (n != null) {
                    staticImps = n;
                }
            }
            AppDefinition config = AppInspector.getInstance().getAppData();
            if (config == null) return false;
            int maxImps = config.getSettings().optInt("max_session_static_imps", 3);
            result = imps < maxImps && staticImps <= maxImps;
        } catch (Exception e) {
            Logger2.error("isValidCapping failed for campaign " + templateId + " with error: " + e.getMessage());
        }
        return result;
    }

    /**
     * Counts one more showing of the campaign toward its cap and keeps the time it was seen (for
     * the between-session frequency).
     */
    public static void updateCapping(@NonNull WMPromotionObject promotion) {
        markPromotionSeen(promotion);
        PreferenceStore.getInstance().increaseImpressionCount(promotion.getPromotionId());
    }

    /** True while a trigger-API campaign waits to be played. */
    public static boolean hasPendingTrigger() {
        return PromoManager.getInstance().getTriggerPromotion() != null;
    }
}
