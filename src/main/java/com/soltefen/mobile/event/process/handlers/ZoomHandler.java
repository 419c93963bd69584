package com.soltefen.mobile.event.process.handlers;

import android.view.ScaleGestureDetector;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import com.soltefen.mobile.event.EventAction;
import com.soltefen.mobile.event.process.EventInfo;
import com.soltefen.mobile.event.process.Struggle;
import com.soltefen.mobile.event.process.Struggle.StruggleType;
import com.soltefen.mobile.view.ViewUtils;

/**
 * The basic tasks of this handler are simple.
 * First,
 * it is required to participate in the test to ensure that the {@link EventInfo} is valid candidate.
 * Second,
 * on a positive answer execute the {@link #emit(EventInfo)}.
 */
public class ZoomHandler implements StruggleDetector.StruggleHandler {
    /*
     * Allows interaction with the detector to query specifics during the operation.
     */
    public final StruggleDetector detector;

    public ZoomHandler(StruggleDetector detector)
    {
        this.detector = detector;
    }

    /**
     * @return The pretty name.
     */
    @Override
    public String toString()
    {
        return "zoom";
    }

    @Override
    public void emit(EventInfo event)
    {
        detector.getLogger().log('d', "ZOOM action %s", StruggleType.ZOOM);
        event.setStruggle(new Struggle(StruggleType.ZOOM, true, null));
    }

    /**
     * Static so it can be passed as a method reference predicate.
     */
    public static boolean isScaleGestureListener(View view) {
        return (view instanceof ScaleGestureDetector.OnScaleGestureListener);
    }

    /**
     * A view counts as zoomable if it is a WebView, an ImageView using MATRIX scale type, or has
     * an OnScaleGestureListener within zoomParentDepth ancestors.
     */
    public final boolean isZoomable(View view) {
        if (view instanceof WebView) {
            return true;
        }
        if (view instanceof ImageView) {
            ImageView imageView = (ImageView) view;
            if (ImageView.ScaleType.MATRIX == imageView.getScaleType()) {
                return true;
            }
        }
        // Look up the view hierarchy for a view implementing ScaleGestureDetector.OnScaleGestureListener
        return ViewUtils.getParentViewGroupByCondition(view, StruggleDetector.zoomParentDepth, ZoomHandler::isScaleGestureListener) != null;
    }

    @Override
    public boolean accepts(EventInfo event) {
        // A struggle is a zoom gesture on something that cannot zoom.
        boolean result = isZoomEvent(event.getAction()) &&
                !isZoomable(event.getTargetView());
        detector.getLogger().log('d', "zoom accept %s", result);
        return result;
    }

    private boolean isZoomEvent(EventAction action) {
        // Only ZoomIn and ZoomOut count; any other action is rejected before the view is
        // inspected.
        return EventAction.ZoomIn.equals(action) || EventAction.ZoomOut.equals(action);
    }
}
