/*
 * A horizontal row of tappable stars where tapping star n sets the rating to n and fills stars 1
 * to n. addStars creates stars tagged 1 to count, onClick reads the tapped star's tag back as the
 * value, updateStars repaints the fills, and the listener is told of each tap. The fill colour is
 * read once, from the style's shadow on-colour, before addStars passes it to each star.
 */
package abbi.io.abbisdk;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RatingView extends LinearLayout implements Rateable, View.OnClickListener {

    /**
     * -1 means nothing chosen; updateStars then leaves every star as it is.
     */
    public int value = -1;

    @Nullable
    public RatingBar.OnRatingBarChangeListener listener;

    /**
     * Stays 0 when the style has no shadow or on-colour, or when parsing fails.
     */
    public int color;

    public RatingView(Context context, @NonNull ElementStyle style) {
        super(context);
        setOrientation(LinearLayout.HORIZONTAL);

        try {
            if (style.getShadow() != null) {
                ColorConfig colorConfig = style.getShadow();
                if (!TextUtils.isEmpty(colorConfig.getOnColor())) {
                    this.color = Color.parseColor(colorConfig.getOnColor());
                }
            }
        } catch (Exception e) {
            Logger2.logError(e.getMessage());
        }

    }

    @Override
    public int getValue() {
        return value;
    }

    @Override
    public void onClick(@NonNull View v) {
        // The tag set in addStars is the star's 1-based position, so tapping the third star gives
        // 3; the listener receives a null bar and fromUser true.
        this.value = (int) v.getTag();

        updateStars();

        if (listener != null) listener.onRatingChanged(null, value, true);
    }

    public final void updateStars() {
        if (this.value == -1) {
            return;
        }

        for (int i = 0; i < getChildCount(); i++) {
            StarView child = ((StarView) getChildAt(i));
            // With value 3 and five stars, stars 1 to 3 are filled and 4 to 5 emptied.
            child.setIsFilled((int) (child.getTag()) <= value);
        }
    }

    @Override
    public void setListener(RatingBar.OnRatingBarChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public void setValue(int value) {
        this.value = value;
        updateStars();
    }

    public void addStars(int count, int sizeDp, int maxSize) {
        int px = ViewUtils2.dpToPx(4);

        this.setGravity(Gravity.CENTER);

        // Example with px = 8: 300 and 5 stars give 300 / 5 = 60, minus 16 = 44; with maxSize 40
        // the size becomes 40 - 16 = 24.
        sizeDp /= count;
        sizeDp -= (2 * px);
        if (sizeDp > maxSize) {
            sizeDp = maxSize - (2 * px);
        }

        for (int i = 1; i <= count; i++) {
            View v = new StarView(this.getContext(), this.color);
            v.setContentDescription(Integer.toString(i));
            LayoutParams params = new LinearLayout.LayoutParams(sizeDp, sizeDp);
            params.setMargins(px, px, px, px);
            v.setTag(i);
            v.setOnClickListener(this);
            this.addView(v, params);
        }
    }
}
