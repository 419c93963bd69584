package abbi.io.abbisdk;

/**
 * A look of the power-mode overlay. WalkMeOverlayController hands each of its views to the current
 * state as the view becomes ready (BubbleStateFactory builds the presets).
 */
public interface BubbleState {
    void applyState(BubbleLayout bubbleLayout);

    void applyState(ActionBubbleView actionBubble);

    void applyState(CloseBubbleView closeBubbleView);

    void applyState(ProgressTrackerView tracker);

    void applyState(TrackerLabelLayout labelView);
}
