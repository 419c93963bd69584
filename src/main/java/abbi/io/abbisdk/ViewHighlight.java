/*
 * Works out and paints the highlight drawn over a target view or a given screen area inside an
 * activity. The position is taken relative to the content area, and the shape, center, padding,
 * bounds and radius are derived from it. draw then paints either a padded rounded rectangle or an
 * oval around the center. A highlight built from an area keeps its geometry, while one built from
 * a view re-reads the view's position and size on each draw.
 */
package abbi.io.abbisdk;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;

public class ViewHighlight {

    /**
     * Weak so the highlight does not keep the view alive; getView returns null once the view is
     * collected.
     */
    @NonNull public WeakReference<View> viewRef;

    public int defaultPadding;
    /**
     * Size of the activity's content view, or of the screen when there is none; used by the shape
     * test and to keep the drawn rectangle inside.
     */
    public int containerHeight;
    public int containerWidth;
    /**
     * When true, draw paints a rounded rectangle, otherwise an oval; set from isRoundShape.
     */
    public boolean circular;
    /**
     * Radius of a circle enclosing the bounds, used only for the oval.
     */
    public int cornerRadius;
    public int width;
    public int height;
    public int left;
    public int top;
    public WeakReference<Activity> activityRef;
    public RectF bounds = new RectF();
    public Point center = new Point();
    /**
     * 8dp in pixels, the lower limit for defaultPadding.
     */
    public int margin;
    /**
     * Once true, updateFromView does nothing; only the area constructor sets it.
     */
    public boolean initialized = false;

    /**
     * Pixels converted from dp by the setters; null means defaultPadding is used.
     */
    @Nullable public Integer horizontalPadding = null;
    @Nullable public Integer verticalPadding = null;

    public ViewHighlight(@NonNull Activity activity, @NonNull View view) {
        activityRef = new WeakReference<>(activity);
        ViewGroup content = (ViewGroup) ViewUtils2.getContentView(activity);
        if (content != null) {
            containerWidth = content.getWidth();
            containerHeight = content.getHeight();
        } else {
            Point screenSize = ViewUtils2.getScreenSize();
            containerWidth = screenSize.x;
            containerHeight = screenSize.y;
        }
        viewRef = new WeakReference<>(view);
        // initialized is still false, so this reads the view's location and size now.
        updateFromView();
    }

    public ViewHighlight(@NonNull Activity activity, View previewView, @NonNull RectF area) {
        activityRef = new WeakReference<>(activity);
        viewRef = new WeakReference<>(previewView);

        Point relPos;
        // The left and top insets are subtracted here, as in updateFromView.
        if (ButtonFactory.isActionBarActivity(activity) && !ViewConfiguration.get(activity.getApplicationContext()).hasPermanentMenuKey()) {
            //No permanent keys & has an actionbar
            relPos = new Point((int) area.left - ViewUtils2.getLeftInset(activity),
                    (int) area.top - ViewUtils2.getTopInset(activity));
        } else {
            relPos = ViewUtils2.toRelativePoint((int) area.left, (int) area.top);
        }

        left = (int) relPos.x;
        top = (int) relPos.y;
        width = (int) area.width();
        height = (int) area.height();
        margin = ViewUtils2.dpToPx(8);

        ViewGroup content = (ViewGroup) ViewUtils2.getContentView(activity);
        if (content != null) {
            containerWidth = content.getWidth();
            containerHeight = content.getHeight();
        } else {
            Point screenSize = ViewUtils2.getScreenSize();
            containerWidth = screenSize.x;
            containerHeight = screenSize.y;
        }

        // Order matters: calculateCornerRadius reads bounds, and defaultPadding reads margin, both
        // set just above.
        circular = isRoundShape();
        center = new Point(left + width / 2, top + height / 2);
        defaultPadding = calculateDefaultPadding();
        bounds = calculateBounds();
        cornerRadius = calculateCornerRadius();

        initialized = true;
    }

    /**
     * For a 600 x 400 view, 400 / 20 = 20 pixels, used only if it exceeds the 8dp margin.
     */
    public final int calculateDefaultPadding() {
        return Math.max(Math.min(width, height) / 20, margin);
    }

    /**
     * Only left changes; center, bounds, shape and radius are rebuilt by setTop, so call setLeft
     * first. On a view-based highlight the next draw replaces both with the view's position.
     */
    public void setLeft(int left) {
        this.left = left;
    }

    public void setTop(int top) {
        this.top = top;
        circular = isRoundShape();
        center = new Point(left + width / 2, top + height / 2);
        defaultPadding = calculateDefaultPadding();
        bounds = calculateBounds();
        cornerRadius = calculateCornerRadius();
    }

    public void setHorizontalPadding(@Nullable Integer horizontalPadding) {
        this.horizontalPadding = horizontalPadding != null
                ? ViewUtils2.dpToPx(horizontalPadding) : null;
    }

    public void setVerticalPadding(@Nullable Integer verticalPadding) {
        this.verticalPadding = verticalPadding != null
                ? ViewUtils2.dpToPx(verticalPadding) : null;
    }

    public final boolean isRoundShape() {
        // minDimen is the average of width and height. The shape is round when it exceeds 40% of
        // the container's shorter side, in integers: for a 1080-pixel side, 1080 / 10 * 4 = 432.
        int minDimen = (width + height) / 2;
        if (minDimen > Math.min(containerHeight, containerWidth) / 10 * 4) return true;

        // Otherwise each side must lie outside 0.8 to 1.2 times the other and the average must
        // reach 40dp; a 100 x 100 view fails the first test.
        int minSize = ViewUtils2.dpToPx(40);
        // near-square views are drawn as an oval
        return !((width * 1.2 > height && height > width * 0.8) || (height * 1.2 > width && width > height * 0.8)) && minDimen >= minSize;
    }

    public final int calculateCornerRadius() {

        // Casts come before halving, so bounds of 100 x 61 give max(50, 30) = 50 and (int)(0.707 *
        // 50 * 2) = 70, about half the diagonal of a square on the longer side, so the circle
        // encloses the view.
        double maxDimen = Math.max(((int) bounds.width()) / 2, ((int) bounds.height()) / 2);
        return (int)((Math.sqrt(2)/2) * maxDimen * 2);

    }

    @NonNull public final RectF calculateBounds() {
        return new RectF(left, top, left + width, top + height);
    }

    /**
     * Refreshes the geometry first, so a view-based highlight follows the view if it moved or
     * resized.
     */
    public void draw(@NonNull Canvas canvas, @NonNull Paint paint) {
        updateFromView();
        if (isCircular()) {
            // Explicit paddings win over defaultPadding; they also serve as the corner radii
            // below.
            int renderHPadding = horizontalPadding != null ? horizontalPadding : defaultPadding;
            int renderVPadding = verticalPadding != null ? verticalPadding : defaultPadding;
            boolean isHCentered = false;
            boolean isVCentered = false;
            int right;
            int bottom;
            //check bounds
            right = left - renderHPadding;
            // right first holds the padded left edge. Padding goes on both sides only when that
            // edge is above 0 and the padded right edge is below the container width; otherwise
            // this axis gets none. With left 10 and padding 24, 10 - 24 is negative, so it spans
            // 10 to 10 + width.
            if (right > 0 && left + renderHPadding + width < containerWidth) {
                isHCentered = true;
            }

            // The same rule is applied vertically, with the vertical padding and container height.
            bottom = top - renderVPadding;
            if (bottom > 0 && top + renderVPadding + height < containerHeight) {
                isVCentered = true;
            }

            int x = isHCentered ? right : left;
            int y = isVCentered ? bottom : top;

            right = isHCentered ? left + renderHPadding + width : x + width;
            bottom = isVCentered ? top + renderVPadding + height : y + height;

            // Clamped so the rectangle stays within the container.
            if (x < 0) x = 0;
            if (y < 0) y = 0;
            if (right > containerWidth) right = containerWidth;
            if (bottom > containerHeight) bottom = containerHeight;

            canvas.drawRoundRect(new RectF(x, y, right, bottom), renderHPadding, renderVPadding, paint);

        } else {
            // The oval is centered on the view; an explicit padding adds in full, the default only
            // half: radius 70 with defaultPadding 24 gives 82 on each axis.
            int circleRadiusX = cornerRadius + (horizontalPadding != null ? horizontalPadding : defaultPadding / 2);
            int circleRadiusY = cornerRadius + (verticalPadding != null ? verticalPadding : defaultPadding / 2);
            RectF r = new RectF(center.x - circleRadiusX, center.y - circleRadiusY,
                    center.x + circleRadiusX, center.y + circleRadiusY);
            canvas.drawOval(r, paint);
        }

    }

    /** The colour the highlighted area is tinted with, from the step's style; null for none. */
    @Nullable public Integer tintColor;
    /** The colour of the highlight's outline, from the step's style; null for none. */
    @Nullable public Integer strokeColor;

    public void setTintColor(@Nullable Integer tintColor) {
        this.tintColor = tintColor;
    }

    public void setStrokeColor(@Nullable Integer strokeColor) {
        this.strokeColor = strokeColor;
    }

    public int getDefaultPadding() {
        return defaultPadding;
    }

    public int getContainerHeight() {
        return containerHeight;
    }

    public int getContainerWidth() {
        return containerWidth;
    }

    public int getHeight() {
        return height;
    }

    public int getWidth() {
        return width;
    }

    public int getLeft() {
        return left;
    }

    public int getTop() {
        return top;
    }

    @Nullable public Activity getActivity() {
        return activityRef != null ? activityRef.get() : null;
    }

    @Nullable public View getView() {
        return viewRef.get();
    }

    @NonNull public Rect getBoundsRect() {
        Rect rect = new Rect();
        bounds.round(rect);
        return rect;
    }

    /**
     * Returns the field itself; recomputation assigns a new RectF, so a reference a caller kept
     * holds the older values.
     */
    public RectF getBounds() {
        return bounds;
    }

    public final boolean isCircular() {
        return circular;
    }

    /**
     * Does nothing once initialized is set or after the view or activity is collected, keeping the
     * last geometry; errors are logged, not thrown.
     */
    public void updateFromView() {
        try {
            if (viewRef.get() != null && !initialized && activityRef.get() != null) {
                Activity activity = activityRef.get();
                View previewView = viewRef.get();
                int[] drawableLocation = DrawableUtils.getViewLocation(previewView);

                Point relPos;
                if (ButtonFactory.isActionBarActivity(activity) && !ViewUtils2.hasPermanentMenuKey()) {
                    //Has an actionbar/toolbar and does not have a permanent menu key
                    relPos = new Point(drawableLocation[0] - ViewUtils2.getLeftInset(previewView.getContext()),
                            drawableLocation[1] - ViewUtils2.getTopInset(activity));
                } else {
                    relPos = ViewUtils2.toRelativePoint(drawableLocation[0], drawableLocation[1]);
                }

                // Taken from the view's laid-out size; a view not yet laid out gives 0 x 0.
                width = previewView.getWidth();
                height = previewView.getHeight();
                left = (int) relPos.x;
                top = (int) relPos.y;
                margin = ViewUtils2.dpToPx(8);

                circular = isRoundShape();
                center = new Point(left + width / 2, top + height / 2);
                defaultPadding = calculateDefaultPadding();
                bounds = calculateBounds();
                cornerRadius = calculateCornerRadius();
            }

        } catch (Exception e) {
            Logger2.error(e.getMessage());
        }
    }
}
