/*
 * Click handler for the capture button. It tears down the current overlay and shows a fresh
 * spotlight for the same touch point. It reads and clears the controller's views through
 * TouchOverlayController's static accessors. It then either spotlights the highlighted view's
 * parent at once or, when the view is tracked and the promotion data carries an element event,
 * captures the element first and lets CaptureResultCallback show the spotlight from the result.
 */
package abbi.io.abbisdk;

import android.view.View;
import android.view.ViewGroup;

public class CaptureButtonListener implements View.OnClickListener {
    public final TouchOverlayController outer;
    public final PromotionData info;
    public final int touchX;
    public final int touchY;
    public final boolean dismissOnTap;

    public CaptureButtonListener(TouchOverlayController outer, PromotionData info, int touchX, int touchY, boolean dismissOnTap) {

        this.outer = outer;
        this.info = info;
        this.touchX = touchX;
        this.touchY = touchY;
        this.dismissOnTap = dismissOnTap;

    }

    @Override
    public void onClick(View v) {
        try {

            // Acts only while the highlighted view is still attached to a parent; otherwise the
            // click does nothing.
            if (TouchOverlayController.getSpotlight(outer) != null && TouchOverlayController.getSpotlight(outer).getView() != null && TouchOverlayController.getSpotlight(outer).getView().getParent() != null) {

                if (TouchOverlayController.getDimLayout(outer) != null && TouchOverlayController.getDimLayout(outer).getParent() != null) {
                    ((ViewGroup) TouchOverlayController.getDimLayout(outer).getParent()).removeView(TouchOverlayController.getDimLayout(outer));
                }

                if (TouchOverlayController.getCaptureButton(outer) != null) {
                    ((ViewGroup) TouchOverlayController.getCaptureButton(outer).getParent()).removeView(TouchOverlayController.getCaptureButton(outer));
                }
                if (TouchOverlayController.getRootView(outer) != null) {
                    TouchOverlayController.getRootView(outer).removeView(TouchOverlayController.getTipLayout(outer));
                }

                // Clearing this reference is what lets showSpotlight build a new button, since it
                // creates one only when the field is null.
                TouchOverlayController.setCaptureButton(outer, null);

                if (TouchOverlayController.getSpotlight(outer).getView() != null) {
                    // When capture isn't possible, it falls back to spotlighting the parent view
                    // with no promotion data.
                    if (!ElementTracker.getInstance().isTracked(TouchOverlayController.getSpotlight(outer).getView()) || info == null || info.getElementEvent() == null) {
                        outer.showSpotlight(touchX, touchY, (View) TouchOverlayController.getSpotlight(outer).getView().getParent(), null, dismissOnTap);
                    } else {
                        // Capture completes through the callback, which reads this listener's
                        // touch point and dismiss flag.
                        ElementTracker.getInstance().captureElement(TouchOverlayController.getSpotlight(outer).getView(), info.getElementEvent(), new CaptureResultCallback(this));
                    }

                }
            }
        } catch (Exception ignored) {

        }
    }
}
