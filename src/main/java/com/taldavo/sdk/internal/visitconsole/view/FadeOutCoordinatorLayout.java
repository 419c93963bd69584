/*
 * Hides chosen controls after a period without taps. Child views carrying an awsdk_fadeOut tag
 * animate to transparent when a timer ends, and a tap fades them back in and restarts the timer.
 * The layout's own awsdk_fadeOut tag records whether the children are faded. fadeTimer holds the
 * one running countdown; it is cancelled on detach and restarted on reattach. Touches are only
 * watched for taps, never consumed, and fade-out is skipped while touch exploration is enabled.
 */
package com.taldavo.sdk.internal.visitconsole.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.taldavo.sdk.R;
import com.taldavo.sdk.internal.util.AppLogger;
import com.taldavo.sdk.internal.util.AppUtils;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.operators.completable.CompletableTimer;

import java.util.concurrent.TimeUnit;

public class FadeOutCoordinatorLayout extends CoordinatorLayout
        implements SingleTapGestureListener.SingleTapListener {

    private static final String logTag =
            FadeOutCoordinatorLayout.class.getName();
    private GestureDetector gestureDetector;

    public FadeOutCoordinatorLayout(Context context) {
        super(context, null);
        initAttributes(null);
    }

    public FadeOutCoordinatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(attrs);
    }

    public FadeOutCoordinatorLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initAttributes(attrs);
    }

    /**
     * At most one countdown exists at a time; each new schedule disposes the previous one.
     */
    private Disposable fadeTimer;
    /**
     * Set when detaching stops a running countdown, so that attaching again restarts it.
     */
    private boolean fadePendingOnDetach;
    /**
     * Counted in seconds, because scheduleFadeOut uses TimeUnit.SECONDS; it is 5 unless the layout
     * attribute sets another value.
     */
    private int delayBeforeFade;
    private int fadeDuration;


    /**
     * Called from every constructor. fadeDuration is the platform's long animation time in
     * milliseconds, and the TypedArray is recycled once read.
     */
    private void initAttributes(@Nullable AttributeSet attrs) {
        gestureDetector = new GestureDetector(getContext(), new SingleTapGestureListener(this));
        fadeDuration = getResources().getInteger(android.R.integer.config_longAnimTime);
        TypedArray a = getContext().obtainStyledAttributes(attrs,
                R.styleable.AwsdkFadeOutCoordinatorLayout);
        delayBeforeFade = a.getInteger(R.styleable.AwsdkFadeOutCoordinatorLayout_awsdkDelayBeforeFade, 5);
        a.recycle();
    }

    @Override
    public void onSingleTap(MotionEvent event) {
        final float controlBarHeight = getResources().getDimension(R.dimen.awsdk_video_control_bar_height);
        // Only taps below the control bar height can fade the children back in. A tap in the band
        // above it, for example at y=40 when the bar is 100 pixels tall, only restarts the
        // countdown.
        if (event.getY() > controlBarHeight) {
            Boolean isFadedOut = (Boolean) getTag(R.id.awsdk_fadeOut);
            AppLogger.debug(logTag, "onGesture wasFadedOut=" + isFadedOut);
            if (isFadedOut != null && isFadedOut) {
                applyFade(false);
                scheduleFadeOut();
            }
        }
        // Every tap ends here: the state is marked as not faded and the countdown restarts,
        // disposing any timer scheduled just above.
        setTag(R.id.awsdk_fadeOut, false);
        scheduleFadeOut();
    }

    private void fadeView(View view, boolean fadeOut) {
        AppLogger.debug(logTag, "fadeView id=" + view.getId() + " fadeOut=" + fadeOut);
        float to = fadeOut ? 0 : 1;
        view.animate().alpha(to).setDuration(fadeDuration);
    }

    /**
     * A visible child with the tag, whatever its value, is animated as a whole, and its own
     * children are not visited. Visible untagged groups are searched deeper, and hidden or gone
     * views are skipped.
     */
    private void fadeChildren(ViewGroup group, boolean fadeOut) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View view = group.getChildAt(i);
            if (view != null && view.getTag(R.id.awsdk_fadeOut) != null &&
                    view.getVisibility() == View.VISIBLE) {
                fadeView(view, fadeOut);
            } else if (view instanceof ViewGroup && view.getVisibility() == View.VISIBLE) {
                fadeChildren((ViewGroup) view, fadeOut);
            }
        }
    }

    /**
     * Only fading out is blocked by touch exploration; fading in always runs.
     */
    public void applyFade(boolean fadeOut) {
        if (fadeOut && AppUtils.isTouchExplorationEnabled(getContext())) {
            AppLogger.debug(logTag, "Screen reader is enabled, fade out will not be applied.");
            return;
        }
        AppLogger.debug(logTag, "apply fade to children fadeout=" + fadeOut);
        setTag(R.id.awsdk_fadeOut, fadeOut);
        fadeChildren(this, fadeOut);
    }

    public void fadeOutNow() throws Exception {
        applyFade(true);
    }

    /**
     * Passes the event to the gesture detector but returns false, so children still receive the
     * touch.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        gestureDetector.onTouchEvent(e);
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        gestureDetector.onTouchEvent(e);
        return false;
    }

    /**
     * After delayBeforeFade seconds on the main thread the timer completes and fadeOutNow fades
     * the children; with the default that is 5 seconds after the last call.
     */
    private void scheduleFadeOut() {
        if (fadeTimer != null) {
            fadeTimer.dispose();
        }

        TimeUnit unit = TimeUnit.SECONDS;
        Scheduler scheduler = AndroidSchedulers.mainThread();
        if (unit == null) {
            throw new NullPointerException("unit is null");
        }
        fadeTimer = new CompletableTimer(delayBeforeFade, unit, scheduler)
                .subscribe(this::fadeOutNow);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (fadePendingOnDetach) {
            fadePendingOnDetach = false;
            scheduleFadeOut();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        // Only a countdown still running when the view leaves the window is carried over. On
        // reattach it starts again with the full delay, not the time that was left.
        if (fadeTimer != null && !fadeTimer.isDisposed()) {
            fadeTimer.dispose();
            fadePendingOnDetach = true;
        }
        super.onDetachedFromWindow();
    }

    /**
     * Fades the children back in and restarts the fade-out timer unless the connection view is visible.
     *
     * @param state Connection View State
     */
    public void setConnectionViewVisibility(final int state) {
        // INVISIBLE and GONE both count as not visible here.
        if (state != View.VISIBLE) {
            applyFade(false);
            scheduleFadeOut();
        }
    }
}
