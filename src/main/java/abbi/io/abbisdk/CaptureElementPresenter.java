package abbi.io.abbisdk;

import androidx.annotation.NonNull;

/** Capturing an element of the app (tap it under the overlay). */
public class CaptureElementPresenter extends OverlayPresenter {

    public CaptureElementPresenter(@NonNull PromotionComponentHolder sdkManager) {
        super(sdkManager);
    }

    @NonNull
    @Override
    public String getLabel() {
        return "Capture element";
    }
}
