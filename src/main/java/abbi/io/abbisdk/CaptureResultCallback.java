/*
 * Receives the result of an element capture started by CaptureButtonListener. A returned event is
 * wrapped in new PromotionData and the spotlight is shown again on the highlighted view, while a
 * null result or a failure is ignored.
 */
package abbi.io.abbisdk;

import androidx.annotation.Nullable;

public class CaptureResultCallback implements ElementCapture.ImageLoadCallback {
    public final CaptureButtonListener buttonListener;

    public CaptureResultCallback(CaptureButtonListener buttonListener) {
        this.buttonListener = buttonListener;
    }

    @Override
    public void onResult(@Nullable ElementEvent item, boolean isChanged) {
        if (item != null) {
            PromotionData info = new PromotionData();
            info.setEvent(item);
            buttonListener.outer.showSpotlight(buttonListener.touchX, buttonListener.touchY, TouchOverlayController.getSpotlight(buttonListener.outer).getView(), info, buttonListener.dismissOnTap);
        }
    }

    @Override
    public void onFailed() {

    }
}
