/*
 * Lets a launcher promotion view be dragged by touch, moving a sibling FrameLayout along with it
 * when one sits first in the same parent. A drag starts once the finger travels more than 50 px on
 * either axis. In drag mode it also shows a close circle near the bottom of the screen, vibrates
 * when the finger enters it, and asks the CTA listener to close the promotion on a release inside
 * it. On release, the drag direction decides whether the view stays where it was dropped or
 * springs back on one or both axes, and what position, if any, is saved on the promotion.
 */
package abbi.io.abbisdk;

import abbi.io.abbisdk.model.WMPromotionObject;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.StringHashUtils;

public class PromotionDragListener implements View.OnTouchListener {
    public Context context;
    public WMPromotionObject promotion;
    /**
     * These hold the raw screen coordinates of ACTION_DOWN. Each move offsets the view's and
     * frame's start positions by the finger's travel since then.
     */
    public float downRawX;
    public float downRawY;
    public int viewStartX;
    public int viewStartY;
    public int frameStartX;
    public int frameStartY;
    public View view;
    @Nullable
    public View frameView;
    @Nullable
    public WeakReference<CtaEvent.CtaListener> listenerRef;
    @Nullable
    public String direction;
    @Nullable
    public String dragMode;
    @Nullable
    public ImageView closeCircle;
    /**
     * Set once the threshold is crossed and kept until UP or CANCEL, so later small moves keep
     * following the finger.
     */
    @NonNull
    public AtomicBoolean moved = new AtomicBoolean(false);
    /**
     * Allows one vibration per entry into the close circle. It is cleared after vibrating and set
     * again once the finger is outside.
     */
    public boolean canVibrate = true;

    /**
     * Builds the close circle from the application context, or from the current activity when no
     * application is found. Returns null when neither exists or building fails. The icon loads
     * asynchronously, so the view is returned before its bitmap is set.
     */
    @Nullable
    public static ImageView createCloseCircle() {

        try {

            Context context = AbbiSdk.getOrFindApplication();

            if (context != null) {
                context = context.getApplicationContext();
            } else {
                context = AppInspector.getInstance().getCurrentActivity();
            }

            if (context != null) {
                ImageView closeCircle = new ImageView(context);

                GradientDrawable shape = new GradientDrawable();
                shape.setColor(Color.LTGRAY);
                shape.setShape(GradientDrawable.OVAL);
                // A light gray oval with a 5 px red border, drawn at 40% opacity.
                shape.setStroke(5, Color.RED);
                closeCircle.setAlpha(0.4f);

                ViewUtils2.setBackground(closeCircle, shape);
                closeCircle.setColorFilter(Color.RED);


                // The callback holds the view as its target and sets the bitmap only if getTarget
                // still returns it.
                BitmapCallback<ImageView> callback = new BitmapCallback<ImageView>(closeCircle) {
                    @Override
                    public void onBitmapLoaded(Bitmap response) {
                        ImageView cv = getTarget();
                        if (cv != null) {
                            cv.setImageBitmap(response);
                        }
                    }
                };
                ImageCache.getInstance().loadImage(ResourcePaths.cancelWhitePath, callback);
                return closeCircle;
            }

        } catch (Exception e) {
            Logger2.errorFormat("Failed creating close circle. message: %s. ", e.getMessage());
        }
        return null;
    }

    @SuppressLint("MissingPermission")
    @Override
    public boolean onTouch(View v, @NonNull MotionEvent event) {

        // Rechecked on every event: when the parent's first child is a FrameLayout, it becomes the
        // frame that moves with this view. The field is never cleared, so a frame found once stays
        // set.
        if(view.getParent() != null && ((ViewGroup) view.getParent()).getChildAt(0) instanceof FrameLayout){
            frameView = ((ViewGroup) view.getParent()).getChildAt(0);
        }

        switch (event.getAction()) {
            // Returns false so the view's own touch handling, such as clicks, still sees the
            // press.
            case MotionEvent.ACTION_DOWN:
                downRawX = event.getRawX();
                downRawY = event.getRawY();
                viewStartX = (int) view.getX();
                viewStartY = (int) view.getY();
                if(frameView != null){
                    frameStartX = (int) frameView.getX();
                    frameStartY = (int) frameView.getY();
                }
                return false;
            case MotionEvent.ACTION_MOVE:
                try {
                    // Example: down at raw (100, 200) with the view at (40, 60). A move to (180,
                    // 210) travels 80 px on x, past the 50 px threshold, so the view goes to (120,
                    // 70). The frame gets the same offset from its own start.
                    if (moved.get() || Math.abs(event.getRawX() - downRawX) > 50 || Math.abs(event.getRawY() - downRawY) > 50) {
                        moved.set(true);
                        view.setX((int) (event.getRawX() - downRawX + viewStartX));
                        view.setY((int) (event.getRawY() - downRawY + viewStartY));

                        if (frameView != null) {
                            frameView.setX((int) (event.getRawX() - downRawX + frameStartX));
                            frameView.setY((int) (event.getRawY() - downRawY + frameStartY));
                        }

                        // Created once per drag, and only in drag mode.
                        if (closeCircle == null && dragMode != null && dragMode.equals("drag")) {
                            closeCircle = createCloseCircle();
                            if (closeCircle != null) {
                                RelativeLayout.LayoutParams cParams =
                                        new RelativeLayout.LayoutParams(ViewUtils2.dpToPx(70), ViewUtils2.dpToPx(70));
                                // The circle is 70 dp wide and centred by subtracting half its
                                // width. It starts at the screen's bottom edge and slides up 105
                                // dp in 500 ms, ending with its bottom 35 dp above that edge.
                                closeCircle.setX(ViewUtils2.getScreenSize().x / 2f - ViewUtils2.dpToPx(35));
                                closeCircle.setY(ViewUtils2.getScreenSize().y);
                                if (view.getParent() != null) {
                                    // The parent must be a RelativeLayout for this cast.
                                    RelativeLayout parent = (RelativeLayout) view.getParent();
                                    parent.addView(closeCircle, cParams);
                                    parent.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
                                }

                                closeCircle.animate().y(closeCircle.getY() - ViewUtils2.dpToPx(105)).setDuration(500).start();

                            }
                        }

                        // Both sides are screen coordinates: the raw touch point against
                        // isInside's on-screen rect.
                        if (closeCircle != null && isInside(closeCircle, (int) (event.getRawX()), (int) (event.getRawY()))) {
                            if (canVibrate) {
                                try {
                                    // Vibrates for 350 ms, using VibrationEffect on API 26 and
                                    // later and the older call below that. canVibrate is cleared
                                    // even without the permission, so nothing is retried until the
                                    // finger leaves the circle.
                                    if (ContextCompat.checkSelfPermission(context, Manifest.permission.VIBRATE) == PackageManager.PERMISSION_GRANTED) {
                                        Vibrator v1 = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
                                        if (v1 != null) {
                                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                                v1.vibrate(VibrationEffect.createOneShot(350, VibrationEffect.DEFAULT_AMPLITUDE));
                                            } else {
                                                v1.vibrate(350);
                                            }
                                        }
                                    }
                                    canVibrate = false;
                                } catch (Exception e) {
                                    Logger2.error("can't handle with vibrate " + e.getMessage());
                                }
                            }
                        } else {
                            canVibrate = true;
                        }
                    }
                } catch (Exception e) {
                    Logger2.error(StringHashUtils.appendMessage(e, new StringBuilder("Cant handle Action Move ")));
                }
                return false;
            case MotionEvent.ACTION_CANCEL:
                // A cancelled gesture ends the drag and removes the close circle, without moving
                // the view back or saving its position.
                moved.set(false);
                if (closeCircle != null) {
                    if (closeCircle.getParent() instanceof ViewGroup) {
                        ((ViewGroup) closeCircle.getParent()).removeView(closeCircle);
                    }
                    closeCircle = null;
                }
                return false;
            case MotionEvent.ACTION_UP:
                try {

                    // Only a completed drag is consumed here
                    if (moved.getAndSet(false)) {

                        if (dragMode != null && dragMode.equals("drag") && closeCircle != null) {
                            // A drop inside the circle sends the close action with the promotion's
                            // id. The circle is removed either way, but only while the view still
                            // has a parent.
                            if (isInside(closeCircle, (int) (event.getRawX()), (int) (event.getRawY()))) {
                                Logger2.debug("I'm in the x circle - dismiss campaign");
                                if (listenerRef != null && listenerRef.get() != null) {
                                    listenerRef.get().onCtaAction(-1, "abbi://close", promotion.getPromotionId());
                                }
                            }
                            if(view.getParent() != null){
                                ((RelativeLayout) view.getParent()).removeView(closeCircle);
                                closeCircle = null;
                            }

                        }

                        // A null or unrecognised direction leaves the view where it was dropped
                        // and saves nothing.
                        if (direction != null) {
                            switch (direction) {
                                // none keeps the dropped spot and saves it as x and y percentages
                                // through pxToPercent.
                                case "none":
                                    ((LauncherPromotion) promotion).setPositionX(ButtonFactory.pxToPercent(view.getX(), "x"));
                                    ((LauncherPromotion) promotion).setPositionY(ButtonFactory.pxToPercent(view.getY(), "y"));
                                    break;
                                // horizontal keeps the dropped vertical position, slides x back to
                                // the start over 500 ms, and saves the start x with the new y.
                                // vertical below mirrors this on the other axis.
                                case "horizontal":
                                    view.setY((int) (event.getRawY() - downRawY + viewStartY));
                                    view.animate().x(viewStartX).setDuration(500).start();
                                    if (frameView != null) {
                                        frameView.setY((int) (event.getRawY() - downRawY + frameStartY));
                                        frameView.animate().x(frameStartX).setDuration(500).start();
                                    }
                                    ((LauncherPromotion) promotion).setPositionX(ButtonFactory.pxToPercent(viewStartX, "x"));
                                    ((LauncherPromotion) promotion).setPositionY(ButtonFactory.pxToPercent(view.getY(), "y"));
                                    break;
                                case "vertical":
                                    view.setX((int) (event.getRawX() - downRawX + viewStartX));
                                    view.animate().y(viewStartY).setDuration(500).start();
                                    if (frameView != null) {
                                        frameView.setX((int) (event.getRawX() - downRawX + frameStartX));
                                        frameView.animate().y(frameStartY).setDuration(500).start();
                                    }
                                    ((LauncherPromotion) promotion).setPositionX(ButtonFactory.pxToPercent(view.getX(), "x"));
                                    ((LauncherPromotion) promotion).setPositionY(ButtonFactory.pxToPercent(viewStartY, "y"));
                                    break;
                                // both animates the view and frame back to where the drag began
                                // and saves no position.
                                case "both":
                                    view.animate().x(viewStartX).setDuration(500).start();
                                    view.animate().y(viewStartY).setDuration(500).start();
                                    if (frameView != null) {
                                        frameView.animate().x(frameStartX).setDuration(500).start();
                                        frameView.animate().y(frameStartY).setDuration(500).start();
                                    }
                                    break;
                            }
                        }
                        return true;
                    }
                } catch (Exception e) {
                    Logger2.error(StringHashUtils.appendMessage(e, new StringBuilder("Can't handle Action Up")));
                }
        }
        return false;
    }

    /**
     * Offsets the view's drawing rect by its on-screen location, giving screen coordinates that
     * match MotionEvent raw values. Example: a 70×70 px view at screen (505, 1700) contains the
     * raw point (540, 1730).
     */
    public final boolean isInside(@NonNull View targetView, int x, int y) {
        Rect rect = new Rect();
        int loc[] = new int[2];
        targetView.getDrawingRect(rect);
        targetView.getLocationOnScreen(loc);
        rect.offset(loc[0], loc[1]);
        return rect.contains(x, y);
    }

    /**
     * promotion must be a LauncherPromotion: its drag direction and mode are read here, and its
     * position is set on release. The listener is held weakly, so it can be collected while this
     * listener stays attached to the view.
     */
    public PromotionDragListener(Context context, WMPromotionObject promotion, View view, @Nullable CtaEvent.CtaListener listener, ElementStyle elementStyle) {
        this.promotion = promotion;
        this.view = view;
        this.listenerRef = new WeakReference<>(listener);
        this.context = context;
        this.direction = ((LauncherPromotion) promotion).getDragDirection();
        this.dragMode = ((LauncherPromotion) promotion).getDragMode();
    }
}
