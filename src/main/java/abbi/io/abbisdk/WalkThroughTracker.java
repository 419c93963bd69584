/*
 * Builds JSON payloads for campaign analytics events and hands them to AnalyticsManager2. Every
 * public method starts from base(), which holds the campaign's id, name, class display name and,
 * when event data exists, its trigger and key. Step methods then add step ids and names through
 * putStep, and each method adds its own fields. All events pass through send(), which drops them
 * while StateManager2 reports the interactive state. Each public method catches any exception and
 * logs it, so a bad payload never reaches the caller.
 */
package abbi.io.abbisdk;

import abbi.io.abbisdk.api.AnalyticsManager2;
import abbi.io.abbisdk.model.PromotionEventsData;
import abbi.io.abbisdk.model.PromotionStep;
import abbi.io.abbisdk.model.WMPromotionObject;

import androidx.annotation.Nullable;

import org.json.JSONObject;

/**
 * Reports what the user sees and does with campaigns to the stats server: promotion impressions
 * and clicks (promo_imp, promo_clk) and walkthrough steps shown and clicked (step_imp, step_clk).
 * Nothing is reported while power mode previews a campaign.
 */
public class WalkThroughTracker {

    private static JSONObject base(WMPromotionObject promotion) throws Exception {
        JSONObject data = new JSONObject();
        data.put("promo_id", promotion.getPromotionId());
        data.put("promo_name", promotion.getName());
        // With org.json, putting null removes the key, so a campaign with no class sends no
        // promo_cls at all rather than a JSON null.
        data.put("promo_cls", promotion.getCls() == null ? null : promotion.getCls().getDisplayName());
        PromotionEventsData events = promotion.getPromotionEventsData();
        // Without event data, the payload has no trigger or key fields.
        if (events != null) {
            data.put("trigger", events.getTriggerName());
            data.put("key", events.getKey());
        }
        return data;
    }

    /**
     * A null step adds nothing. The prefix gives the key names, so "step" yields step_id and
     * step_name, and "prev_step" yields prev_step_id and prev_step_name.
     */
    private static void putStep(JSONObject data, String prefix, @Nullable PromotionStep step) throws Exception {
        if (step != null) {
            data.put(prefix + "_id", step.getStepId());
            data.put(prefix + "_name", step.getStepName());
        }
    }

    private static void send(AnalyticsManager2.AnalyticsEvent event, JSONObject data) {
        // The event is dropped silently here, but any work the caller did before calling send has
        // already happened.
        if (StateManager2.getInstance().isInteractiveState()) {
            return;
        }
        AnalyticsManager2.getInstance().sendAnalyticsEvent(event, data);
    }

    /**
     * Also counts the showing: toward the session's impression cap, and toward the campaign's
     * in-session cap, which takes a static campaign out of the session's queue once reached.
     */
    public static void trackImpression(WMPromotionObject promotion) {
        try {
            String id = promotion.getPromotionId();
            // These three calls run before base() and send(). The counting and the PromoManager
            // updates therefore still take effect when the payload fails to build or the event is
            // dropped in the interactive state.
            ImpressionTracker.getInstance().onImpression(id, promotion.getTrigger());
            PromoManager.getInstance().removePromo(id);
            PromoManager.getInstance().markPromoCompleted(id);
            send(AnalyticsManager2.AnalyticsEvent.PROMO_IMP, base(promotion));
        } catch (Exception e) {
            Logger2.error("trackImpression failed " + e.getMessage());
        }
    }

    /**
     * Sends the same PROMO_IMP event with displayed set to 1, but without the impression counting
     * and PromoManager updates done by trackImpression.
     */
    public static void trackDisplay(WMPromotionObject promotion) {
        try {
            JSONObject data = base(promotion);
            data.put("displayed", 1);
            send(AnalyticsManager2.AnalyticsEvent.PROMO_IMP, data);
        } catch (Exception e) {
            Logger2.error("trackDisplay failed " + e.getMessage());
        }
    }

    public static void trackCtaClick(WMPromotionObject promotion, long duration, String action) {
        try {
            JSONObject data = base(promotion);
            data.put("cta", action);
            data.put("duration", duration);
            send(AnalyticsManager2.AnalyticsEvent.PROMO_CLK, data);
        } catch (Exception e) {
            Logger2.error("trackCtaClick failed " + e.getMessage());
        }
    }

    /**
     * On a first step with previous set to null, the payload carries only step_id and step_name.
     */
    public static void trackStepTransition(WalkthroughPromotion promotion, @Nullable PromotionStep current, @Nullable PromotionStep previous) {
        try {
            JSONObject data = base(promotion);
            putStep(data, "step", current);
            putStep(data, "prev_step", previous);
            send(AnalyticsManager2.AnalyticsEvent.STEP_IMP, data);
        } catch (Exception e) {
            Logger2.error("trackStepTransition failed " + e.getMessage());
        }
    }

    /**
     * Reports a STEP_CLK with the step pair and the caller's action_taken code.
     */
    public static void trackStepInteraction(WalkthroughPromotion promotion, @Nullable PromotionStep current, @Nullable PromotionStep previous, int actionTaken) {
        try {
            JSONObject data = base(promotion);
            putStep(data, "step", current);
            putStep(data, "prev_step", previous);
            data.put("action_taken", actionTaken);
            send(AnalyticsManager2.AnalyticsEvent.STEP_CLK, data);
        } catch (Exception e) {
            Logger2.error("trackStepInteraction failed " + e.getMessage());
        }
    }

    /**
     * Reports the same payload as trackStepInteraction, plus the CTA's duration and action.
     */
    public static void trackStepCta(WalkthroughPromotion promotion, @Nullable PromotionStep current, @Nullable PromotionStep previous, int actionTaken, long duration, String action) {
        try {
            JSONObject data = base(promotion);
            putStep(data, "step", current);
            putStep(data, "prev_step", previous);
            data.put("action_taken", actionTaken);
            data.put("duration", duration);
            data.put("cta", action);
            send(AnalyticsManager2.AnalyticsEvent.STEP_CLK, data);
        } catch (Exception e) {
            Logger2.error("trackStepCta failed " + e.getMessage());
        }
    }

    /**
     * Identifies steps by index instead of by step object. A null index drops its key:
     * currentStepIndex 2 with previousStepIndex null sends step_index 2 and no prev_step_index.
     */
    public static void trackStepProgress(WMPromotionObject promotion, @Nullable Integer currentStepIndex, @Nullable Integer previousStepIndex, int stepAction, int actionStatus, int actionType) {
        try {
            JSONObject data = base(promotion);
            data.put("step_index", currentStepIndex);
            data.put("prev_step_index", previousStepIndex);
            data.put("step_action", stepAction);
            data.put("action_status", actionStatus);
            data.put("action_type", actionType);
            send(AnalyticsManager2.AnalyticsEvent.STEP_CLK, data);
        } catch (Exception e) {
            Logger2.error("trackStepProgress failed " + e.getMessage());
        }
    }

    public static void trackStepProgressEvent(WMPromotionObject promotion, @Nullable Integer currentStepIndex, @Nullable Integer previousStepIndex, int stepAction, int actionStatus, int actionType) {
        // Sends exactly the same payload as trackStepProgress.
        trackStepProgress(promotion, currentStepIndex, previousStepIndex, stepAction, actionStatus, actionType);
    }

    /**
     * Sends the PROMO_CLK event that trackCtaClick sends, but with completed set to 1 and no
     * duration.
     */
    public static void trackWalkthroughCompleted(WalkthroughPromotion promotion, String action) {
        try {
            JSONObject data = base(promotion);
            data.put("cta", action);
            data.put("completed", 1);
            send(AnalyticsManager2.AnalyticsEvent.PROMO_CLK, data);
        } catch (Exception e) {
            Logger2.error("trackWalkthroughCompleted failed " + e.getMessage());
        }
    }
}
