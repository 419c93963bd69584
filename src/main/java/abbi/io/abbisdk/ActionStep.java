package abbi.io.abbisdk;

import androidx.annotation.NonNull;

import abbi.io.abbisdk.model.PromotionStep;

/** A step the app carries out (action steps): run until the callback reports completion. */
public interface ActionStep {
    int getPriority();

    /** How long to wait before running it again while it is not done (ms). */
    int getTimeout();

    void execute(@NonNull PromotionStep step, @NonNull WalkThroughPlayer.StepCallback completion);
}
