/*
 * Draws three black dots in a row whose alpha pulses between 0 and 85 (out of 255) without end, as
 * a typing indicator. A ValueAnimator started in the constructor sets the paint alpha and redraws
 * on every update. The animator is cancelled on detach and started again on attach. The view's
 * height is derived from its measured width.
 */
package com.pelsarix.sdk;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

public final class IsTypingView extends View {

  private static final int FROM = 0;
  private static final int TO = 85;
  private static final int DURATION = 300;

  private static final float PERCENT_60 = 0.6f;
  private static final float PERCENT_90 = 0.9f;

  private final ValueAnimator anim;
  private final Paint paint;

  public IsTypingView(Context context) {
    this(context, null);
  }

  public IsTypingView(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    this.paint = new Paint();
    this.paint.setColor(Color.BLACK);
    this.paint.setStyle(Paint.Style.FILL_AND_STROKE);
    this.paint.setAntiAlias(true);

    anim = ValueAnimator.ofInt(FROM, TO);
    anim.addUpdateListener(valueAnimator -> {
      int value = (int) valueAnimator.getAnimatedValue();
      // Only the transparency changes. With REVERSE repeat mode each 300 ms rise is followed by a
      // fall back to 0.
      paint.setAlpha(value);
      invalidate();
    });
    anim.setDuration(DURATION);
    anim.setRepeatMode(ValueAnimator.REVERSE);
    anim.setRepeatCount(ValueAnimator.INFINITE);
    setBackgroundColor(Color.TRANSPARENT);

    anim.start();
  }

  private float centerX(int position) {
    // getHeight()/2 is integer division done before the float multiply, so a height of 21 gives a
    // radius of 10 * 0.9 = 9.
    float radius = getHeight() / 2 * PERCENT_90;
    float space = radius * PERCENT_60;
    // Each dot takes one diameter plus a gap of 60% of the radius. With radius 9 the gap is 5.4
    // and the centres fall at 9, 32.4 and 55.8.
    return (2 * radius + space) * position + radius;
  }

  @Override
  public void onAttachedToWindow() {
    super.onAttachedToWindow();
    if (!anim.isStarted()) {
      anim.start();
    }
  }

  @Override
  public void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    // The animator stops while the view is detached and starts again when it is attached.
    anim.cancel();
  }

  @Override
  public void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    float radius = getHeight() / 2 * PERCENT_90;
    float centerY = getHeight() / 2;
    canvas.drawCircle(centerX(0), centerY, radius, paint);
    canvas.drawCircle(centerX(1), centerY, radius, paint);
    canvas.drawCircle(centerX(2), centerY, radius, paint);
  }

  @Override
  public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    int heightSize = getMeasuredWidth();
    // The height is 3% of the measured width, truncated to an int, so the dots scale with the
    // width; for example, a width of 400 gives a height of 12.
    setMeasuredDimension(heightSize, (int) (heightSize * 0.03));
  }
}
