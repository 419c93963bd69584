/*
 * Builds the floating views on the main thread once a current activity exists, and routes drags
 * and taps on the bubble container and the progress tracker. After construction posts the view
 * creation, refreshLayoutPositions adds the views to the activity, reapplies any stored
 * BubbleState and re-centers a bubble that has left the visible area. onTouch keeps the touch-down
 * point and the views' start positions across events, and uses the moved flag to tell a drag from
 * a tap. powerMode decides whether the tracker is pinned under the status bar or placed below the
 * bubble. A configuration-change broadcast clears translations and runs the positioning again.
 */
package abbi.io.abbisdk;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;

import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.StringHashUtils;

/**
 * Holds the overlay views of the SDK (bubble container, result view, label, progress tracker
 * and capture overlay), attaches them to the current activity and handles dragging and taps on them.
 */
public class WalkMeOverlayController implements View.OnTouchListener, BubbleLayout.Listener, ActionBubbleView.Listener, CloseBubbleView.Listener, BroadcastManager.BroadcastListener {
    /**
     * This tag is set on the result view, the label, the wrapper layout and the progress tracker.
     * captureOverlay and the bubble container itself get none.
     */
    public static final String TAG_WALKME_VIEW = "WALKME_VIEW";

    @Nullable
    public ActionBubbleView captureOverlay;

    @Nullable
    public CloseBubbleView resultView;

    @Nullable
    public TrackerLabelLayout labelView;
    @Nullable
    public ProgressTrackerView progressTrackerView;

    @Nullable
    public BubbleLayout bubbleContainer;

    @Nullable
    public RelativeLayout wrapperLayout;

    /**
     * These hold the raw screen point of the last ACTION_DOWN and the view positions at that
     * moment. ACTION_MOVE offsets the start positions by how far the finger has travelled from the
     * touch-down point.
     */
    public float touchDownX,touchDownY;
    public int containerStartX,containerStartY;
    public int progressStartY;
    /**
     * moved is set once a move strays more than 50 pixels on either axis, and cleared on ACTION_UP
     * or ACTION_CANCEL. A gesture that ends with it unset counts as a tap.
     */
    @NonNull
    public AtomicBoolean moved = new AtomicBoolean(false);

    @Nullable
    public BubbleEventListener bubbleListener = null;

    /**
     * This is a copy-on-write list, so the loop in removeViews runs over a snapshot and adds made
     * meanwhile don't break it. addListener skips duplicates.
     */
    public final java.util.List<BubbleListener> attachedListeners = new java.util.concurrent.CopyOnWriteArrayList<>();
    @Nullable
    public CaptureEventListener captureListener = null;
    /**
     * Holds the last state given to setReadyCallback. refreshLayoutPositions reapplies it to the
     * views, and onCapturingChanged(false) clears it.
     */
    @Nullable
    public BubbleState readyCallback = null;
    /**
     * When true, the tracker sits just under the status bar and touches on the tracker don't drag
     * the bubble. When false, the tracker is placed below the bubble and follows the vertical part
     * of drags. A tap inside the tracker flips the mode.
     */
    @NonNull
    public Boolean powerMode = true;

    public WalkMeOverlayController() {
        // Creation waits for the main thread and needs a current activity at that moment. With no
        // activity, the view fields stay null.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                Activity activity = AppInspector.getInstance().getCurrentActivity();

                if (activity != null) {
                    // The bubble is built before the tracker because createProgressTracker runs
                    // layoutProgressTracker, which reads the bubble's position when powerMode is
                    // off.
                    createBubbleContainer(activity);
                    createCaptureLabel(activity);
                    createResultView(activity);
                    createProgressTracker(activity);
                    createCaptureOverlay(activity);
                    refreshLayoutPositions();
                }
            }
        });

        // Registration runs at once rather than in the posted task, so configuration changes are
        // received even when no views were created.
        BroadcastManager.getInstance().register(this, "walkme.sdk.BUS_KEY_CONFIGURATION_CHANGED");
    }

    public void refreshLayoutPositions() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                Activity activity = AppInspector.getInstance().getCurrentActivity();

                if (activity != null) {
                    ViewUtils2.addToActivity(activity, resultView, true);
                    ViewUtils2.addToActivity(activity, labelView, false);
                    ViewUtils2.addToActivity(activity, captureOverlay, false);
                    ViewUtils2.addToActivity(activity, wrapperLayout, true);
                    ViewUtils2.addToActivity(activity, progressTrackerView, false);
                }

                // Passing the stored state back through setReadyCallback posts another main-thread
                // task. That task reapplies the state to the views just attached, after this one
                // finishes.
                if (readyCallback != null){
                    setReadyCallback(readyCallback);
                }

                // This is skipped until the bubble has a measured size, because repositionBubble
                // centers it using its width and height.
                if (bubbleContainer != null && bubbleContainer.getWidth()>0 && bubbleContainer.getHeight()>0) {
                    repositionBubble();
                }

            }
        });
    }

    public void removeViews() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                ViewUtils2.removeFromParent(resultView);
                ViewUtils2.removeFromParent(labelView);
                ViewUtils2.removeFromParent(captureOverlay);
                ViewUtils2.removeFromParent(wrapperLayout);
                ViewUtils2.removeFromParent(progressTrackerView);
                // Each attached listener gets onDestroy once, and then the list is emptied. A
                // later addListener with the same listener therefore calls onAttach again.
                for (BubbleListener listener : attachedListeners) {
                    listener.onDestroy();
                }
                attachedListeners.clear();
            }
        });
    }

    @Override
    public void onPreciseCaptureStateChanged(int state,boolean ready) {

        // The reset callback runs at once on the calling thread, before the button update posted
        // below.
        if (captureListener != null && state == 0) {
            captureListener.onLevelReset();
        }

        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (bubbleContainer!=null) {
                    // The state maps as follows: 0 and ready gives 5, a positive state and ready
                    // gives 6, and a positive state and not ready gives 7. State 0 while not
                    // ready, or a negative state, leaves the buttons unchanged.
                    if (state == 0 && ready) {
                        bubbleContainer.getPreciseCaptureButtonsLayout().setPreciseCaptureLevelsState(5);
                    } else if (state > 0 && ready) {
                        bubbleContainer.getPreciseCaptureButtonsLayout().setPreciseCaptureLevelsState(6);
                    } else if (state > 0 && !ready) {
                        bubbleContainer.getPreciseCaptureButtonsLayout().setPreciseCaptureLevelsState(7);
                    }
                }
            }
        });
    }

    public final void createResultView(Context context) {
        this.resultView = new CloseBubbleView(context,this);
        this.resultView.setTag(TAG_WALKME_VIEW);
        this.resultView.setVisibility(View.GONE);
    }

    public final void createCaptureOverlay(Context context) {
        // The overlay fills its parent and gets Z 5, the highest set here, against 3 for the label
        // and wrapper and 2 for the tracker.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,RelativeLayout.LayoutParams.MATCH_PARENT);
        this.captureOverlay = new ActionBubbleView(context,this);
        this.captureOverlay.setLayoutParams(layoutParams);
        ViewCompat.setZ(this.captureOverlay,5);
        this.captureOverlay.setVisibility(View.GONE);
    }

    public final void createCaptureLabel(@NonNull Context context) {
        // These params center the label horizontally at the top, pushed down by the status bar
        // height so it sits just below the status bar.
        RelativeLayout.LayoutParams layoutParams = buildCenteredLayoutParams(context);

        this.labelView = new TrackerLabelLayout(context);
        this.labelView.setTag(TAG_WALKME_VIEW);
        this.labelView.setLayoutParams(layoutParams);

        ViewCompat.setZ(this.labelView, 3);
        this.labelView.setVisibility(View.GONE);
    }

    public final void createBubbleContainer(Context context) {
        // The bubble sits inside a full-size RelativeLayout, and the wrapper is what
        // refreshLayoutPositions attaches. Drags move the bubble within the wrapper through setX
        // and setY.
        this.bubbleContainer = new BubbleLayout(context,this);

        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,RelativeLayout.LayoutParams.MATCH_PARENT);

        wrapperLayout = new RelativeLayout(context);
        wrapperLayout.setLayoutParams(layoutParams);
        wrapperLayout.addView(bubbleContainer);
        wrapperLayout.setTag(TAG_WALKME_VIEW);

        // Touches on both the bubble and the progress tracker reach onTouch, which tells them
        // apart by its view argument.
        bubbleContainer.setOnTouchListener(this);
        ViewCompat.setZ(wrapperLayout,3);
    }

    public final void createProgressTracker(Context context) {
        this.progressTrackerView = new ProgressTrackerView(context);
        this.progressTrackerView.setTag(TAG_WALKME_VIEW);
        // The tracker is sized at once for the current powerMode. Its translation is still zero at
        // this point, so there is nothing to compensate.
        layoutProgressTracker();

        this.progressTrackerView.setOnTouchListener(this);
        ViewCompat.setZ(this.progressTrackerView,2);

    }

    @NonNull
    public final RelativeLayout.LayoutParams buildCenteredLayoutParams(@NonNull Context context) {
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
        layoutParams.topMargin = ViewUtils2.getStatusBarHeight(context);
        return layoutParams;
    }

    @Nullable
    public StepResult getStepResult() {
        if (this.resultView != null) {
            return resultView.getResult();
        }
        return null;
    }

    @Override
    public boolean onTouch(View v, @NonNull MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                this.touchDownX = event.getRawX();
                this.touchDownY = event.getRawY();
                if (this.bubbleContainer != null) {
                    this.containerStartX = (int) this.bubbleContainer.getX();
                    this.containerStartY = (int) this.bubbleContainer.getY();
                }
                if (this.progressTrackerView != null) {
                    this.progressStartY = (int) this.progressTrackerView.getY();
                }
                break;
            }

            case MotionEvent.ACTION_MOVE: {
                // A gesture becomes a drag only past 50 pixels on either axis from the touch-down
                // point. Smaller jitter still moves the bubble below but leaves the gesture a tap.
                if (Math.abs(event.getRawX() - this.touchDownX) > 50 || Math.abs(event.getRawY() - this.touchDownY) > 50) {
                    this.moved.set(true);
                }

                // The bubble moves for any touch on itself, and for touches on the tracker only
                // when powerMode is off; both views must exist. Example: touch-down at raw
                // (100,200) with the bubble at (40,60), then a move to (130,260), places the
                // bubble at (70,120).
                if (this.bubbleContainer != null && this.progressTrackerView != null &&
                        (v == this.progressTrackerView && !powerMode || v != this.progressTrackerView)) {
                    this.bubbleContainer.setX((int) (event.getRawX() - this.touchDownX + this.containerStartX));
                    this.bubbleContainer.setY((int) (event.getRawY() - this.touchDownY + this.containerStartY));
                    // Outside powerMode the tracker takes only the vertical part of the drag,
                    // measured from its own Y at touch-down.
                    if (!powerMode) {
                        this.progressTrackerView.setY((int) (event.getRawY() - this.touchDownY + this.progressStartY));
                    }
                }
                break;
            }

            case MotionEvent.ACTION_CANCEL: {
                this.moved.set(false);
                break;
            }

            case MotionEvent.ACTION_UP: {
                // getAndSet reads and clears the flag in one step, so the next gesture starts as a
                // tap.
                if (!this.moved.getAndSet(false)) {
                    if (v == progressTrackerView) {
                        try {
                            // The tracker's own start and end coordinates bound the tap target.
                            // The event's x and y are relative to the touched view, which is the
                            // tracker here.
                            Rect trackerRect = new Rect(this.progressTrackerView.getStartX(), this.progressTrackerView.getStartY(), this.progressTrackerView.getEndX(), this.progressTrackerView.getEndY());
                            if(this.progressTrackerView.getVisibility() == View.VISIBLE && trackerRect.contains((int)event.getX(), (int)event.getY())){

                                // Translation is zeroed before the toggle so that
                                // layoutProgressTracker, which subtracts translationY, computes
                                // margins from zero.
                                progressTrackerView.setTranslationY(0);
                                progressTrackerView.toggleExpanded();
                                powerMode = !powerMode;
                                layoutProgressTracker();
                            }
                        } catch (Exception e) {
                            Logger2.error(StringHashUtils.appendMessage(e, new StringBuilder("failed to handle with set new LayoutParams to mProgressTrackerView")));
                        }
                    } else if (bubbleContainer != null && bubbleListener != null) {
                        // Hit tests run main, secondary, then navigate, and fire at most one
                        // callback. The main bubble needs only to be enabled, while the other two
                        // must be visible.
                        Rect rect = new Rect();
                        bubbleContainer.getMainBubbleView().getHitRect(rect);
                        if (bubbleContainer.getMainBubbleView().isEnabled() && rect.contains((int) event.getX(), (int) event.getY())) {
                            bubbleListener.onMainBubbleClicked();
                        } else {
                            bubbleContainer.getSecondaryBubbleView().getHitRect(rect);
                            if (bubbleContainer.getSecondaryBubbleView().getVisibility() == View.VISIBLE && rect.contains((int) event.getX(), (int) event.getY())) {
                                bubbleListener.onSecondaryBubbleClicked();
                            } else {
                                bubbleContainer.getNavigateBubbleView().getHitRect(rect);
                                if (bubbleContainer.getNavigateBubbleView().getVisibility() == View.VISIBLE && rect.contains((int) event.getX(), (int) event.getY())) {
                                    bubbleListener.onNavigateBubbleClicked(bubbleContainer.getNavigateBubbleView().getTarget());
                                }
                            }
                        }
                    }
                }
                break;
            }
        }

        // Returning true consumes every event, so the touched views' own touch handling never runs
        // for these gestures.
        return true;
    }

    public final void layoutProgressTracker(){
        try {
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,FrameLayout.LayoutParams.MATCH_PARENT);

            // Example on a 2000px-tall screen with a 60px status bar, no translation,
            // dpToPx(20)=40 and dpToPx(7)=14: topMargin is 60 and bottomMargin is 2000-40-60-14 =
            // 1886. That leaves a 54px band for the tracker.
            if(powerMode) {
                int bottomMargin;
                Application application = AbbiSdk.getOrFindApplication();

                // With no application found, both margins stay zero and the tracker fills its
                // parent.
                if(application!=null) {
                    int translateCompensation = 0;
                    if(progressTrackerView != null){
                        // The current vertical translation is subtracted from topMargin and added
                        // to bottomMargin, which cancels it so the tracker lands where the base
                        // margins put it.
                        translateCompensation = (int)progressTrackerView.getTranslationY();
                    }
                    layoutParams.topMargin = ViewUtils2.getStatusBarHeight(application) - translateCompensation;
                    bottomMargin = ViewUtils2.getScreenSize().y - ViewUtils2.dpToPx(20) - ViewUtils2.getStatusBarHeight(application) - ViewUtils2.dpToPx(7) + translateCompensation;
                    layoutParams.bottomMargin = bottomMargin;
                }
            }else {
                // Example with the bubble at Y 300, height 100, dpToPx(15)=30, dpToPx(20)=40 and a
                // 2000px screen: topMargin is 30+400 = 430 and bottomMargin is 2000-40-400-30 =
                // 1530.
                int bubbleBottomMargin = 0;
                int bubbleHeight = 0;

                // Without a bubble the offset is 0, so the tracker starts 15dp from the top.
                if(bubbleContainer!=null) {
                    bubbleBottomMargin = (int) bubbleContainer.getY();
                    bubbleHeight = bubbleContainer.getHeight();
                }

                int topMargin = bubbleBottomMargin + bubbleHeight;
                layoutParams.topMargin = ViewUtils2.dpToPx(15) + topMargin;
                int bottomMargin = ViewUtils2.getScreenSize().y - ViewUtils2.dpToPx(20) - topMargin - ViewUtils2.dpToPx(15);
                layoutParams.bottomMargin = bottomMargin;
            }

            if(progressTrackerView != null) {
                progressTrackerView.setLayoutParams(layoutParams);
            }
        }catch (Exception e){
            Logger2.error(StringHashUtils.appendMessage(e,new StringBuilder("handleWithProgressTrackerLayout failed ")));
        }
    }

    public final void repositionBubble(){
        try {
            Activity activity = AppInspector.getInstance().getCurrentActivity();
            if (activity == null){
                return;
            }

            // The first child of the activity's root view is the reference. A bubble whose
            // top-left corner lies outside that child's visible area is centered in it, while one
            // still inside is left in place.
            View rootContainer = ViewUtils2.getRootView(activity);

            if (bubbleContainer != null && rootContainer instanceof ViewGroup && ((ViewGroup) rootContainer).getChildCount() > 0) {
                View rootView = ((ViewGroup) rootContainer).getChildAt(0);
                int[] location = new int[2];
                bubbleContainer.getLocationOnScreen(location);
                Rect outRect = new Rect();
                rootView.getGlobalVisibleRect(outRect);
                // An empty visible rectangle, such as for a child not yet laid out, leaves the
                // bubble untouched.
                if (outRect.width() > 0 && outRect.height() > 0) {
                    if (!outRect.contains(location[0], location[1])){
                        // Example: a visible rect of 0,0 to 1080,1920 and a 200 by 100 bubble give
                        // x = 540-100 = 440 and y = 960-50 = 910.
                        int x = outRect.centerX() - (bubbleContainer.getWidth() / 2);
                        int y = outRect.centerY() - (bubbleContainer.getHeight() / 2);

                        bubbleContainer.setX(x);
                        bubbleContainer.setY(y);
                    }
                }
            }

        }catch (Exception e){
            Logger2.error(StringHashUtils.appendMessage(e,new StringBuilder("failed to handleWithPowerModeLayout ")));
        }
    }

    @Override
    public void onAccept() {
        if (this.resultView != null) {
            this.resultView.accept();
        }
    }

    @Override
    public void onReject() {
        if (this.resultView != null) {
            this.resultView.reject();
        }
    }

    /**
     * Returns true only when it closed an open overlay, so the caller can tell whether anything
     * was dismissed.
     */
    public boolean hideCaptureOverlayIfShown() {
        if (this.captureOverlay != null && this.captureOverlay.isOpen()) {
            this.captureOverlay.close();
            return true;
        }

        return false;
    }

    /**
     * Attaches a presenter to the overlay: it is told at once (onAttach) and again when the views
     * are removed (onDestroy).
     */
    public void addListener(@Nullable BubbleListener listener) {
        if (listener != null && !attachedListeners.contains(listener)) {
            attachedListeners.add(listener);
            listener.onAttach();
        }
    }

    public void setBubbleListener(@Nullable BubbleEventListener bubbleListener) {
        this.bubbleListener = bubbleListener;
    }

    public void setCaptureListener(@Nullable CaptureEventListener captureListener) {
        this.captureListener = captureListener;
        // The listener reaches the precise-capture buttons only if the bubble already exists. If
        // it is set before creation, it is stored here but not passed on.
        if(this.bubbleContainer != null && this.bubbleContainer.getPreciseCaptureButtonsLayout() != null){
            this.bubbleContainer.getPreciseCaptureButtonsLayout().setPreciseCaptureListener(captureListener);
        }
    }

    public void setReadyCallback(BubbleState callback) {
        // The state is stored first and read only when the posted task runs. A later call, or
        // onCapturingChanged(false) before then, changes or cancels what gets applied.
        this.readyCallback = callback;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                try {
                    if (readyCallback != null) {
                        if (bubbleContainer != null) {
                            readyCallback.applyState(bubbleContainer);
                        }
                        if (resultView != null) {
                            readyCallback.applyState(resultView);
                        }
                        if (labelView != null) {
                            readyCallback.applyState(labelView);
                        }
                        if(progressTrackerView != null){
                            readyCallback.applyState(progressTrackerView);
                        }
                        if (captureOverlay != null) {
                            readyCallback.applyState(captureOverlay);
                        }
                    }
                } catch (Exception e) {
                    // A failure on one view stops the remaining views from receiving the state,
                    // and the error is only logged.
                    Logger2.error(e.getMessage());
                }
            }
        });
    }

    @Override
    public void onCapturingChanged(boolean capturing) {
        // Only leaving capture clears the stored state; entering capture keeps it.
        if (!capturing) {
            this.readyCallback = null;
        }
    }

    /**
     * Event bus callbacks
     */
    @Override
    public void onBroadcastEvent(@NonNull String key, Bundle data) {
        Logger2.debug("onBroadcastEvent() called with key: %s", key);

        try{
            // Only the configuration-change key is acted on. Any other key is logged above and
            // otherwise ignored.
            switch (key) {
                case "walkme.sdk.BUS_KEY_CONFIGURATION_CHANGED":
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                // Translations are cleared first so that repositionBubble and
                                // layoutProgressTracker work from the views' base positions after
                                // the configuration change.
                                if (bubbleContainer != null) {
                                    bubbleContainer.setTranslationX(0);
                                    bubbleContainer.setTranslationY(0);
                                }

                                repositionBubble();

                                // The tracker is laid out again only while it is visible. A hidden
                                // tracker keeps its old margins and translation.
                                if(progressTrackerView != null && progressTrackerView.getVisibility() == View.VISIBLE){
                                    progressTrackerView.setTranslationY(0);
                                    progressTrackerView.setTranslationX(0);

                                    layoutProgressTracker();
                                }
                            }catch (Exception e){
                                Logger2.error(StringHashUtils.appendMessage(e,new StringBuilder("failed to handleWithPowerModeLayout ")));
                            }
                        }
                    });
                    break;
            }
        }catch (Exception e){
            Logger2.error(StringHashUtils.appendMessage(e,new StringBuilder("Failed to handle with broadcast event ")));
        }
    }
}
