package abbi.io.abbisdk;

import androidx.annotation.Nullable;

/** A completed step, with the target it acted on. */
public class StepEventData extends PlaybackEvent {

    @Nullable private final StepInteraction event;

    public StepEventData(@Nullable StepInteraction event) {
        this.event = event;
    }

    @Nullable
    public StepInteraction getEvent() {
        return event;
    }
}
