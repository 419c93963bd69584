package abbi.io.abbisdk;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.GradientDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Dims the screen, highlights a view and shows a capture button next to it.
 */
public abstract class TouchOverlayController implements Overlay {

    /**
     * The root view that holds the tip layout.
     */
    @Nullable
    public ViewGroup rootView;

    /**
     * A Spotlight that overlays the tapped view.
     */
    @Nullable
    public ViewHighlight spotlight;

    /**
     * A clear layout that is used to capture taps.
     */
    @Nullable
    public RelativeLayout tipLayout;
    @Nullable
    public RelativeLayout dimLayout;
    @Nullable
    public ImageButton captureButton;
    /**
     * The size is in pixels, so positionButton's arithmetic mixes it directly with view
     * coordinates.
     */
    public final int buttonSize = ViewUtils2.dpToPx(30);  // capture button size, 30dp in pixels
    public final int touchTagKey = R.id.abbi_CaptureViewsMapperAndTouchListener_onTouch_isOnDialog;
    @Nullable
    public OverlayListener listener;

    /**
     * Creates the controller with an optional listener.
     */
    public TouchOverlayController(@Nullable OverlayListener listener) {
        this.listener = listener;
    }

    public static ViewGroup getRootView(TouchOverlayController controller) {
        return controller.rootView;
    }

    public static ViewHighlight getSpotlight(TouchOverlayController controller) {
        return controller.spotlight;
    }

    public static RelativeLayout getTipLayout(TouchOverlayController controller) {
        return controller.tipLayout;
    }

    public static RelativeLayout getDimLayout(TouchOverlayController controller) {
        return controller.dimLayout;
    }

    public static ImageButton setCaptureButton(TouchOverlayController controller, ImageButton captureButton) {
        controller.captureButton = captureButton;
        return captureButton;
    }

    public static ImageButton getCaptureButton(TouchOverlayController controller) {
        return controller.captureButton;
    }

    /**
     * Detaches the dim layer from whatever parent holds it, and detaches the tip layout from
     * rootView. Once both are detached, calling this again does nothing.
     */
    public void removeOverlays() {
        if (dimLayout != null && dimLayout.getParent() != null) {
            ((ViewGroup) dimLayout.getParent()).removeView(dimLayout);
        }
        if (rootView != null) {
            if (tipLayout != null && tipLayout.getParent() != null) {
                rootView.removeView(tipLayout);
            }
        }
    }

    /**
     * Runs after both overlays are removed. It receives the x and y passed to showSpotlight, not
     * the coordinates of the touch.
     */
    public abstract void onSpotlightTapped(int x, int y, View inView);

    public void onHide() {
    }

    public void onShow() {
    }

    public abstract void displaySpotlight(@NonNull View view, @Nullable PromotionData info, int touchX, int touchY, boolean dismissOnTap);

    /**
     * Highlights the given view and shows the capture button next to it.
     *
     * @param view The view to highlight.
     * @param info promotion info, may be null
     */
    public void showSpotlight(int x, int y, @NonNull View view, @Nullable PromotionData info, boolean dismissOnTap) {
        // Without a current activity nothing is built and no field changes.
        Activity activity = AppInspector.getInstance().getCurrentActivity();
        if (activity == null) {
            return;
        }
        // All bounds below are made relative to this reference view, which positionButton also
        // uses for its height limit.
        final View findViewReferenceView = ViewUtils2.findReferenceView(view);
        final int[] locationInWindow = new int[2];
        findViewReferenceView.getLocationInWindow(locationInWindow);

        Rect bounds = new Rect();
        // Element bounds from the promotion win over the view's visible rect. Fractional edges are
        // cut toward zero, so 10.7 becomes 10.
        if (info != null && info.getElement() != null) {
            RectF rectF = info.getElement().getBounds();
            bounds = new Rect((int) rectF.left, (int) rectF.top, (int) rectF.right, (int) rectF.bottom);
        } else {
            view.getGlobalVisibleRect(bounds);
        }
        // Shifts the bounds to the reference view's origin. With the reference at (100, 300), a
        // left and top of (120, 340) become (20, 40).
        bounds.left -= locationInWindow[0];
        bounds.right -= locationInWindow[0];
        bounds.top -= locationInWindow[1];
        bounds.bottom -= locationInWindow[1];
        spotlight = new ViewHighlight(activity, view, new RectF(bounds));
        spotlight.setLeft(bounds.left);
        spotlight.setTop(bounds.top);

        SpotlightDrawable spotlightDrawable = new SpotlightDrawable(spotlight);

        tipLayout = new RelativeLayout(activity);
        tipLayout.setTag("WALKME_VIEW");
        // Layout direction is pinned to left-to-right. A failure here is only logged and the
        // overlay is still built.
        try {
            tipLayout.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        } catch (Throwable e) {
            Logger2.error(e.getMessage());
        }

        dimLayout = new RelativeLayout(activity);
        dimLayout.setTag("WALKME_VIEW");
        // Alpha 200 of 255 gives black at about 78% opacity.
        dimLayout.setBackgroundColor(Color.argb(200, 0, 0, 0));
        ViewGroup activityRoot = ViewUtils2.getActivityRoot(activity);
        if (activityRoot != null) {
            // If there is no activity root, the dim layer is never attached, but the tip layout
            // and button are still shown.
            activityRoot.addView(dimLayout); // add the dim layout on top of the entire app
        }

        RelativeLayout.LayoutParams tipLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        try {
            tipLayoutParams.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        } catch (Throwable e) {
            Logger2.error(e.getMessage());
        }

        tipLayout.setLayoutParams(tipLayoutParams);
        ViewUtils2.applyBackground(tipLayout, spotlightDrawable);
        // Only an ACTION_DOWN inside the highlight counts as a tap. Every other event is consumed,
        // so touches outside the highlight never reach the app below.
        tipLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, @NonNull MotionEvent event) {

                boolean wasTapped = false;
                boolean shouldConsume = true;
                try {
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        if (rootView != null && spotlight != null) {

                            if (spotlight.getHighlightRect().contains(event.getX(), event.getY())) {

                                // The overlays are removed before onSpotlightTapped runs, so the
                                // subclass sees the app without them.
                                if (tipLayout != null && tipLayout.getParent() != null) {
                                    ((ViewGroup) tipLayout.getParent()).removeView(tipLayout);
                                }

                                if (dimLayout != null && dimLayout.getParent() != null) {
                                    ((ViewGroup) dimLayout.getParent()).removeView(dimLayout);
                                }

                                // Tags the highlighted view under touchTagKey before the subclass
                                // callback runs.
                                view.setTag(touchTagKey, 2);

                                TouchOverlayController.this.onSpotlightTapped(x, y, view);
                                wasTapped = true;

                                if (captureButton != null) {
                                    ((ViewGroup) captureButton.getParent()).removeView(captureButton);
                                    captureButton = null;
                                }

                                TouchViewMapper.getInstance().markIgnored(event);
                            }
                        }
                    }
                } catch (Exception e) {
                    Logger2.error(e.getMessage());
                }
                // With dismissOnTap, a tap returns false and the event is not consumed here. An
                // exception thrown before wasTapped is set leaves the event consumed.
                if (dismissOnTap && wasTapped) {
                    shouldConsume = false;
                }
                return shouldConsume;
            }
        });

        // Whenever the tip layout leaves the window, by any path, the dim layer is taken down with
        // it.
        tipLayout.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {

            }

            @Override
            public void onViewDetachedFromWindow(View v) {

                if (dimLayout != null && dimLayout.getParent() != null) {
                    ((ViewGroup) dimLayout.getParent()).removeView(dimLayout);
                }
            }
        });


        // Prefers the content root and falls back otherwise. With neither, the tip layout is never
        // attached.
        rootView = (ViewGroup) ViewUtils2.getContentRoot();

        if (rootView == null) {
            rootView = (ViewGroup) ViewUtils2.getFallbackRoot();
        }

        if (rootView != null) {
            // Adding it at the last index puts it above all existing children.
            rootView.addView(tipLayout, rootView.getChildCount());
            ViewCompat.setElevation(tipLayout, 100f);
        }

        // A button is only built when none exists. The tap handler and the capture click reset the
        // field to null.
        if (captureButton == null) {

            captureButton = UiUtils.createImageButton(0, ResourcePaths.capturePlusPath, activity.getApplicationContext());
            captureButton.setId(R.id.abbi_walk_me_capture_plus_button);
            captureButton.setTag("WALKME_VIEW");
            GradientDrawable shape = new GradientDrawable();
            shape.setColor(Color.parseColor(SdkDefaults.errorColor));
            // A radius of half the size turns the square background into a circle.
            shape.setCornerRadius(buttonSize >> 1);
            captureButton.setBackground(shape);

            RelativeLayout.LayoutParams buttonLayoutParams = new RelativeLayout.LayoutParams(buttonSize, buttonSize);
            try {

                buttonLayoutParams.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
            } catch (Throwable e) {
                Logger2.error(e.getMessage());
            }
            captureButton.setLayoutParams(buttonLayoutParams);
            // The listener keeps this call's info, point and dismissOnTap so that a click can
            // rebuild the spotlight with them.
            captureButton.setOnClickListener(new CaptureButtonListener(this, info, x, y, dismissOnTap));

            try {

                captureButton.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
            } catch (Throwable e) {
                Logger2.error(e.getMessage());
            }

            positionButton(captureButton, spotlight.getBoundsRect(), findViewReferenceView);
            tipLayout.addView(captureButton);
        }

    }

    public void setListener(@Nullable OverlayListener listener) {
        this.listener = listener;
    }


    /**
     * Centres the button on the bounds. It goes below them when it fits within root's height,
     * otherwise above. With a size of 90, padding of 10, bottom at 500 and root height 1000: 500 +
     * 90 + 20 < 1000, so y = 520 and x = centerX - 45.
     */
    public final void positionButton(@NonNull View button, @NonNull Rect bounds, @NonNull View root) {

        float x = bounds.centerX() - (buttonSize >> 1);
        float y = bounds.bottom + buttonSize + 2 * (spotlight != null ? spotlight.getDefaultPadding() : 0) < root.getHeight() ? bounds.bottom
                + 2 * (spotlight != null ? spotlight.getDefaultPadding() : 0) : bounds.top - buttonSize - 2 * (spotlight != null ? spotlight.getDefaultPadding() : 0);

        button.setX(x);
        button.setY(y);

    }

    public interface OverlayListener {
        void onSpotlightAction(@Nullable PromotionData info, View view);

        void onDismissed();

        void onItemsLoaded(@Nullable ArrayList<ItemData> cachedScreenElements,
                           HashMap<String, byte[]> results);
    }
}
