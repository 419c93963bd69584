package com.pelsarix.sdk;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;

/**
 * Gestures of a full-screen image: pinch or double tap to zoom (and drag to pan while zoomed), and,
 * at normal size, a vertical drag to dismiss. A drag past a quarter of the container's height, or
 * a fast fling, dismisses the image; a shorter one springs it back. The listener hears when a drag
 * starts, how far the image has moved (0 at rest, 1 at the container's edge), and whether the drag
 * ended in a dismiss or a restore.
 */
final class Loupe {

    interface OnViewTranslateListener {
        void onStart(ImageView view);

        void onViewTranslate(ImageView view, float amount);

        void onDismiss(ImageView view);

        void onRestore(ImageView view);
    }

    private static final float MAX_ZOOM = 5f;
    private static final float DOUBLE_TAP_ZOOM = 2.5f;
    private static final float DISMISS_THRESHOLD = 0.25f;
    private static final float DISMISS_FLING_VELOCITY = 3000f;
    private static final long ANIMATION_DURATION = 250L;

    private final ImageView imageView;
    private final ViewGroup container;
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;

    private OnViewTranslateListener onViewTranslateListener;
    private ValueAnimator animator;
    private boolean dragging;
    private boolean flingDismiss;

    @SuppressLint("ClickableViewAccessibility")
    Loupe(ImageView imageView, ViewGroup container) {
        this.imageView = imageView;
        this.container = container;
        scaleDetector = new ScaleGestureDetector(container.getContext(), new ScaleListener());
        gestureDetector = new GestureDetector(container.getContext(), new GestureListener());
        container.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return onTouchEvent(event);
            }
        });
    }

    void setOnViewTranslateListener(OnViewTranslateListener onViewTranslateListener) {
        this.onViewTranslateListener = onViewTranslateListener;
    }

    /**
     * Stops any running animation and detaches from the views.
     */
    @SuppressLint("ClickableViewAccessibility")
    void cleanup() {
        cancelAnimation();
        container.setOnTouchListener(null);
        onViewTranslateListener = null;
    }

    private boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        int action = event.getActionMasked();
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && dragging) {
            dragging = false;
            if (flingDismiss || Math.abs(imageView.getTranslationY()) > container.getHeight() * DISMISS_THRESHOLD) {
                animateDismiss();
            } else {
                animateRestore();
            }
            flingDismiss = false;
        }
        return true;
    }

    private boolean isZoomed() {
        return imageView.getScaleX() > 1f;
    }

    private void zoomTo(float scale) {
        imageView.setScaleX(scale);
        imageView.setScaleY(scale);
        if (scale <= 1f) {
            imageView.setTranslationX(0f);
            imageView.setTranslationY(0f);
        } else {
            clampPan();
        }
    }

    private void clampPan() {
        float maxX = (imageView.getWidth() * imageView.getScaleX() - container.getWidth()) / 2f;
        float maxY = (imageView.getHeight() * imageView.getScaleY() - container.getHeight()) / 2f;
        imageView.setTranslationX(clamp(imageView.getTranslationX(), Math.max(0f, maxX)));
        imageView.setTranslationY(clamp(imageView.getTranslationY(), Math.max(0f, maxY)));
    }

    private static float clamp(float value, float limit) {
        return Math.max(-limit, Math.min(limit, value));
    }

    private float translateAmount() {
        int height = container.getHeight();
        return height == 0 ? 0f : Math.min(1f, Math.abs(imageView.getTranslationY()) / height);
    }

    private void notifyTranslate() {
        if (onViewTranslateListener != null) {
            onViewTranslateListener.onViewTranslate(imageView, translateAmount());
        }
    }

    private void animateDismiss() {
        float target = imageView.getTranslationY() >= 0 ? container.getHeight() : -container.getHeight();
        animateTranslationTo(target, true);
    }

    private void animateRestore() {
        animateTranslationTo(0f, false);
    }

    private void animateTranslationTo(float target, final boolean dismiss) {
        cancelAnimation();
        animator = ValueAnimator.ofFloat(imageView.getTranslationY(), target);
        animator.setDuration(ANIMATION_DURATION);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                imageView.setTranslationY((float) animation.getAnimatedValue());
                notifyTranslate();
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (cancelled || onViewTranslateListener == null) {
                    return;
                }
                if (dismiss) {
                    onViewTranslateListener.onDismiss(imageView);
                } else {
                    onViewTranslateListener.onRestore(imageView);
                }
            }
        });
        animator.start();
    }

    private void cancelAnimation() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }

    private final class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            if (dragging) {
                return false;
            }
            float scale = imageView.getScaleX() * detector.getScaleFactor();
            zoomTo(Math.max(1f, Math.min(MAX_ZOOM, scale)));
            return true;
        }
    }

    private final class GestureListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onDown(MotionEvent e) {
            return true;
        }

        @Override
        public boolean onDoubleTap(MotionEvent e) {
            if (dragging) {
                return false;
            }
            cancelAnimation();
            zoomTo(isZoomed() ? 1f : DOUBLE_TAP_ZOOM);
            return true;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            if (scaleDetector.isInProgress() || e2.getPointerCount() > 1) {
                return false;
            }
            if (isZoomed()) {
                imageView.setTranslationX(imageView.getTranslationX() - distanceX);
                imageView.setTranslationY(imageView.getTranslationY() - distanceY);
                clampPan();
                return true;
            }
            if (!dragging) {
                if (Math.abs(distanceY) <= Math.abs(distanceX)) {
                    return false;
                }
                cancelAnimation();
                dragging = true;
                if (onViewTranslateListener != null) {
                    onViewTranslateListener.onStart(imageView);
                }
            }
            imageView.setTranslationY(imageView.getTranslationY() - distanceY);
            notifyTranslate();
            return true;
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            if (dragging && Math.abs(velocityY) > DISMISS_FLING_VELOCITY) {
                flingDismiss = true;
            }
            return dragging;
        }
    }
}
