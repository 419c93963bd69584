package abbi.io.abbisdk;

import abbi.io.abbisdk.model.PromotionStep;

import androidx.annotation.Nullable;

/** Step events of a walkthrough as its controller plays it. */
public class StepTracker {

    public static void trackStepShown(WalkthroughPromotion promotion, @Nullable PromotionStep current, @Nullable PromotionStep previous) {
        WalkThroughTracker.trackStepTransition(promotion, current, previous);
    }

    public static void trackStepCompleted(WalkthroughPromotion promotion, @Nullable PromotionStep current, @Nullable PromotionStep previous, int actionTaken) {
        WalkThroughTracker.trackStepInteraction(promotion, current, previous, actionTaken);
    }
}
