package abbi.io.abbisdk;

import androidx.annotation.NonNull;

/** Capturing the steps of a smart walk-thru, one element at a time. */
public class CaptureWalkThruPresenter extends OverlayPresenter {

    public CaptureWalkThruPresenter(@NonNull PromotionComponentHolder sdkManager) {
        super(sdkManager);
    }

    @NonNull
    @Override
    public String getLabel() {
        return "Capture Smart Walk-Thru";
    }
}
