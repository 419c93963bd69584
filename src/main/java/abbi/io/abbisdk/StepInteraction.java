package abbi.io.abbisdk;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The target of a walkthrough step found on screen: the step's captured element (match) and the
 * view it was found as. A target found only by its bounds (Compose, web) has no view.
 */
public class StepInteraction extends PlaybackEvent {

    @NonNull private final PromotionItem match;
    @Nullable private final View view;
    private final boolean itemTarget;

    public StepInteraction(@NonNull PromotionItem match, @Nullable View view, boolean itemTarget) {
        this.match = match;
        this.view = view;
        this.itemTarget = itemTarget;
    }

    @NonNull
    public PromotionItem getMatch() {
        return match;
    }

    @NonNull
    public PromotionItem getItem() {
        return match;
    }

    @Nullable
    public View getView() {
        return view;
    }

    @Nullable
    public View getTargetView() {
        return view;
    }

    /** The target is a list item (its index chooses it). */
    public boolean isItemTarget() {
        return itemTarget;
    }

    /** No view, but the captured element's bounds place it. */
    public boolean hasElementBounds() {
        PromotionData data = match.getData();
        return view == null && data != null && data.getElementEvent() != null && data.getElementEvent().getBounds() != null;
    }
}
