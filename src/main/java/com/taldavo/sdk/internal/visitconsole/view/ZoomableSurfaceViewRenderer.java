package com.taldavo.sdk.internal.visitconsole.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import com.taldavo.sdk.internal.util.AppLogger;

import org.webrtc.EglBase;
import org.webrtc.RendererCommon;
import org.webrtc.SurfaceViewRenderer;

/**
 * SurfaceViewRenderer that adds pinch zoom clamped to 1.0–1.75, drag panning while zoomed, and a
 * double tap that cycles the scaling type.
 */
public class ZoomableSurfaceViewRenderer extends SurfaceViewRenderer {
    private static final String TAG = "com.taldavo.sdk.internal.visitconsole.view.i";

    private RendererCommon.ScalingType scalingType = RendererCommon.ScalingType.SCALE_ASPECT_BALANCED;

    private float scale = 1.0f;
    private float lastScaleFactor = 0f;
    private boolean scaling = false;
    private double translationX = 0;
    private double translationY = 0;
    private double displayWidth = 0;
    private double displayHeight = 0;
    private double contentHeight = 0;
    private double contentWidth = 0;
    private EglBase eglBase;

    private ScaleGestureDetector scaleDetector;
    private GestureDetector gestureDetector;

    public ZoomableSurfaceViewRenderer(Context context, EglBase eglBase) {
        super(context);
        this.eglBase = eglBase;
        initView();
    }

    /**
     * initialize view, create gesture detectors to listen for user input.
     */
    public void initView() {
        AppLogger.debug("VIDEO", TAG, "initializing ZoomableSurfaceViewRenderer");
        init(eglBase.getEglBaseContext(), null);
        setEnableHardwareScaler(true);
        setScalingType(scalingType);
        scaleDetector = new ScaleGestureDetector(getContext(), new ScaleListener());
        gestureDetector = new GestureDetector(getContext(), new GestureListener());
    }

    public class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {

        /**
         * Called when the scale gesture starts
         * @param detector ScaleGestureDetector tracking event
         * @return whether to continue tracking scale gestures
         */
        @Override
        public boolean onScaleBegin(ScaleGestureDetector detector) {
            super.onScaleBegin(detector);
            AppLogger.debug("VIDEO", TAG, "starting view scaling");
            scaling = true;
            return true;
        }

        /**
         * Called during the scaling gesture to handle the size change
         * @param detector ScaleGestureDetector tracking event
         * @return whether to continue tracking scale gestures
         */
        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            float scaleFactor = detector.getScaleFactor();

            if (lastScaleFactor != 0f && Math.signum(scale) != Math.signum(lastScaleFactor)) {
                lastScaleFactor = 0f;
            } else {
                // Worked example: scale 1.5 times factor 1.3 gives 1.95, which is clamped to 1.75.
                // A pinch that would shrink below 1.0 stays at 1.0, so the video never gets
                // smaller than the view.
                scale *= scaleFactor;
                scale = Math.max(1.0f, Math.min(scale, 1.75f));
                lastScaleFactor = scaleFactor;
                applyTransform();
            }
            AppLogger.debug("VIDEO", TAG, "scaling view - scaleFactor= " + scale);
            return true;
        }

        /**
         * Applies the current scale to the renderer
         */
        private void applyTransform() {
            AppLogger.debug("VIDEO", TAG, "applying scale and translation");
            // Scale is applied through the view's scale properties, so the view's pivot stays put
            // and only translation moves the content.
            setScaleX(scale);
            setScaleY(scale);
            invalidate();
        }

        /**
         * Called when a scale gesture is detected as completing
         * @param detector ScaleGestureDetector tracking event
         */
        @Override
        public void onScaleEnd(ScaleGestureDetector detector) {
            super.onScaleEnd(detector);
            AppLogger.debug("VIDEO", TAG, "ending view scaling");
            scaling = false;
            // The clamp stores exactly 1.75f, so this equality holds whenever the pinch ended at
            // the upper bound. Only then is the pan offset kept; any smaller zoom snaps back to
            // center.
            if (scale != 1.75f) recenterView();
        }
    }

    public class GestureListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onDoubleTap(MotionEvent event) {
            // cycle BALANCED -> FILL -> FIT -> BALANCED
            switch (scalingType) {
                case SCALE_ASPECT_BALANCED:
                    scalingType = RendererCommon.ScalingType.SCALE_ASPECT_FILL;
                    break;
                case SCALE_ASPECT_FILL:
                    scalingType = RendererCommon.ScalingType.SCALE_ASPECT_FIT;
                    break;
                default:
                    scalingType = RendererCommon.ScalingType.SCALE_ASPECT_BALANCED;
                    break;
            }
            AppLogger.debug("VIDEO", TAG, "toggleVideoScalingType - videoScalingType=" + scalingType.toString());
            // Old offsets were bounded for the previous content size, so the view is recentered
            // after switching scaling type.
            setScalingType(scalingType);
            recenterView();
            return true;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            // don't allow scrolling during a scale gesture
            if (!scaling) {
                // setup display and content paramaters
                if (displayHeight == 0 && displayWidth == 0) {
                    displayWidth = getDisplay().getWidth();
                    displayHeight = getDisplay().getHeight();
                }

                // Content height depends on the scaling type: BALANCED assumes half the display
                // height, so a 1920 display gives 960.
                switch (scalingType) {
                    case SCALE_ASPECT_BALANCED:
                        contentHeight = displayHeight / 2.0;
                        break;
                    case SCALE_ASPECT_FILL:
                        contentHeight = displayHeight;
                        break;
                    case SCALE_ASPECT_FIT:
                        contentHeight = getHeight();
                        break;
                }

                // Content width is taken from the view width on the first scroll only.
                if (contentWidth == 0) {
                    contentWidth = getWidth();
                }
                // max number of pixels the content can be scrolled in each direction
                double scaledContentWidth = contentWidth * scale;
                double scaledContentHeight = contentHeight * scale;
                // Example: content 1080 wide at scale 1.5 is 1620, so on a 1080 display the limit
                // is (1620-1080)/2 = 270. When the scaled content is narrower than the display,
                // the limit is negative and no move passes the check.
                double maxTranslateX = (scaledContentWidth - displayWidth) / 2.0;
                double maxTranslateY = (scaledContentHeight - displayHeight) / 2.0;

                // subtract from translationX/Y the number of pixels scrolled in each dimension
                double newTranslationX = translationX - ((displayWidth * distanceX) / scaledContentWidth);
                double newTranslationY = translationY - ((displayHeight * distanceY) / scaledContentHeight);
                // if the translated content won't extend past the display then move the content, otherwise don't let the scroll happen
                if (newTranslationX >= -maxTranslateX && newTranslationX <= maxTranslateX) {
                    translationX = newTranslationX;
                    setTranslationX((float) translationX);
                }
                if (newTranslationY >= -maxTranslateY && newTranslationY <= maxTranslateY ) {
                    translationY = newTranslationY;
                    setTranslationY((float) translationY);
                }
                AppLogger.debug("VIDEO", TAG, "translating view - x: " + maxTranslateX + " y: " + maxTranslateY);
            }
            return super.onScroll(e1, e2, distanceX, distanceY);
        }
    }

    /**
     * Recenter view by setting the translation to 0
     */
    private void recenterView() {
        this.translationY = 0;
        this.translationX = 0;
        setTranslationX((float) translationX);
        setTranslationY((float) translationY);
        AppLogger.debug("VIDEO", TAG, "centering view");
    }

    /**
     * Listen to touch events and pass them to the scale and gesture detectors.
     * @param event The MotionEvent
     * @return always true
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        AppLogger.debug("VIDEO", TAG, "ZoomableSurfaceViewRenderer touched");
        // Both detectors see every event. Returning true from ACTION_DOWN is what keeps the rest
        // of the gesture coming to this view.
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        return true;
    }
}
