/*
 * Draws a ripple at one point: a filled circle and an outlined circle in the same colour that grow
 * from minRadius to maxRadius while fading from full to zero alpha. startAnimation runs two 600 ms
 * ValueAnimators whose update listeners write the current radius and alpha into the view's fields
 * and call invalidate, and onDraw paints whatever those fields hold. The two circles differ only
 * in easing, so they move apart as they grow. Until startAnimation is called both radii stay at -1
 * and nothing is drawn.
 */
package abbi.io.abbisdk;

import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.interpolator.view.animation.FastOutLinearInInterpolator;
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;

public class RippleView extends View {
    /**
     * Both bounds are converted from dp once, when the class loads, and are shared by every
     * instance; changing them affects only animations started afterwards.
     */
    public static int minRadius = ViewUtils2.dpToPx(3);
    public static int maxRadius = ViewUtils2.dpToPx(40);
    public int centerX;
    public int centerY;
    /**
     * -1 means the circle has not started and onDraw skips it; any other value is a radius in
     * pixels.
     */
    public int fillRadius = -1;
    public Paint fillPaint;
    public int strokeRadius = -1;
    public Paint strokePaint;

    public void startAnimation() {
        try {
            // The animator has no target object, so "opacity" and "radius" serve only as keys for
            // reading the interpolated values back with getAnimatedValue in the listener.
            ValueAnimator fillAnimator = ValueAnimator.ofPropertyValuesHolder(
                    new PropertyValuesHolder[]{PropertyValuesHolder.ofInt("opacity", new int[]{255, 0}),
                            PropertyValuesHolder.ofInt("radius", new int[]{minRadius, maxRadius})});
            fillAnimator
                    .setInterpolator(new FastOutLinearInInterpolator());
            fillAnimator.setDuration(600);
            fillAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator valueAnimator) {
                    fillRadius = ((Integer) valueAnimator.getAnimatedValue("radius")).intValue();
                    fillPaint.setAlpha(((Integer) valueAnimator.getAnimatedValue("opacity")).intValue());
                    invalidate();
                }
            });
            fillAnimator.start();
            ValueAnimator strokeAnimator = ValueAnimator.ofPropertyValuesHolder(
                    new PropertyValuesHolder[]{PropertyValuesHolder.ofInt("opacity", new int[]{255, 0}),
                            PropertyValuesHolder.ofInt("radius", new int[]{minRadius, maxRadius})});
            strokeAnimator
                    .setInterpolator(new LinearOutSlowInInterpolator());
            strokeAnimator.setDuration(600);
            strokeAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator valueAnimator) {
                    strokeRadius = ((Integer) valueAnimator.getAnimatedValue("radius")).intValue();
                    strokePaint.setAlpha(((Integer) valueAnimator.getAnimatedValue("opacity")).intValue());
                    invalidate();
                }
            });
            strokeAnimator.start();
        } catch (Exception e) {
            // A failure is only logged, which can leave one or both circles without an animation.
            Logger2.error(e.getMessage());
        }
    }

    /**
     * Only stores the point; it takes effect at the next onDraw, which the running animators
     * trigger through invalidate.
     */
    public void setCenter(int centerX, int centerY) {
        this.centerX = centerX;
        this.centerY = centerY;
    }

    public RippleView(Context context, int centerX, int centerY) {
        super(context);
        // Filling the parent lets centerX and centerY be given as positions within the parent's
        // area.
        setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        this.centerX = centerX;
        this.centerY = centerY;
        this.fillPaint = new Paint();
        this.fillPaint.setColor(Color.parseColor("#3393D2"));
        this.fillPaint.setStyle(Paint.Style.FILL);
        this.strokePaint = new Paint();
        this.strokePaint.setColor(Color.parseColor("#3393D2"));
        this.strokePaint.setStyle(Paint.Style.STROKE);
        // The stroke width is in pixels, not dp.
        this.strokePaint.setStrokeWidth(4.0f);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // When the animation ends the radii stay at maxRadius with alpha 0, so both circles are
        // still drawn but invisible.
        if (this.fillRadius != -1) {
            canvas.drawCircle((float) this.centerX, (float) this.centerY, (float) this.fillRadius, this.fillPaint);
        }
        if (this.strokeRadius != -1) {
            canvas.drawCircle((float) this.centerX, (float) this.centerY, (float) this.strokeRadius, this.strokePaint);
        }
    }
}
