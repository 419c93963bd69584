package abbi.io.abbisdk;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * A power-mode state that puts the capture overlay over the app: the bubble shows the task in its
 * label.
 */
public abstract class OverlayPresenter extends DialogPresenter {

    public OverlayPresenter(@NonNull PromotionComponentHolder sdkManager) {
        super(sdkManager);
    }

    /** The task the bubble's label names. */
    @NonNull
    public abstract String getLabel();

    @Override
    public void register() {
        super.register();
        if (getSessionHelper() != null) {
            forwardEvent(BubbleStateFactory.createPreciseCaptureState(false, true, getLabel(), View.VISIBLE, false));
        }
    }
}
