package abbi.io.abbisdk;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Capturing the element of a walkthrough step (the step at index, reached from step from, with the
 * action that leads there).
 */
public class StepRequest extends OverlayPresenter {

    @NonNull public final WalkthroughPromotion promotion;
    public final int stepIndex;
    public final int fromIndex;
    public final int action;
    @Nullable public final Object extra;

    public StepRequest(@NonNull PromotionComponentHolder sdkManager, @NonNull WalkthroughPromotion promotion, int stepIndex,
                       int fromIndex, int action, @Nullable Object extra) {
        super(sdkManager);
        this.promotion = promotion;
        this.stepIndex = stepIndex;
        this.fromIndex = fromIndex;
        this.action = action;
        this.extra = extra;
    }

    @NonNull
    @Override
    public String getLabel() {
        return "Capture step " + (stepIndex + 1) + " of " + promotion.getName();
    }
}
