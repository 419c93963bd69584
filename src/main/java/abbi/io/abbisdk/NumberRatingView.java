package abbi.io.abbisdk;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import androidx.annotation.Nullable;
import androidx.core.widget.TextViewCompat;

/**
 * A row of round numbered buttons. value stays -1 until a number is chosen.
 */
public class NumberRatingView extends LinearLayout implements Rateable, View.OnClickListener {

    public int selectedColor = Color.WHITE, textColor = Color.BLUE;
    public int value = -1, strokeWidth = ViewUtils2.dpToPx(1);

    @Nullable
    public RatingBar.OnRatingBarChangeListener ratingChangeListener;

    public NumberRatingView(Context context, ElementStyle style) {
        super(context);
        try {
            // The shadow's off color becomes selectedColor and its on color becomes textColor. An
            // unparsable color throws, the error is logged, and the colors set so far are kept.
            if (style.getShadow() != null) {
                ColorConfig colorTheme = style.getShadow();
                if (!TextUtils.isEmpty(colorTheme.getOffColor())) {
                    selectedColor = Color.parseColor(colorTheme.getOffColor());
                }
                if (!TextUtils.isEmpty(colorTheme.getOnColor())) {
                    textColor = Color.parseColor(colorTheme.getOnColor());
                }
            }
        } catch (Exception e) {
            Logger2.error(e.getMessage());
        }
    }

    public void layoutNumberButtons(int start, int end, int width, int height) {
        try {
            int padding = ViewUtils2.dpToPx(4);
            // Count of numbers, inclusive. For example, 1 to 5 gives 5.
            int offset = end + 1 - start;
            if (offset < 7) {
                this.setOrientation(HORIZONTAL);
                this.setGravity(Gravity.CENTER);
                // Buttons are square. For example, 600 px wide with 5 buttons and 8 px padding
                // gives 600 / 5 - 16 = 104. If that exceeds the height, it becomes height minus
                // twice the padding.
                int btnWidth = width / offset - 2 * padding;
                if (btnWidth > height) {
                    btnWidth = height - 2 * padding;
                }

                addButtons(start, end, btnWidth, padding, this);
            } else {
                // more than six numbers are split over two rows
                this.setOrientation(VERTICAL);
                LinearLayout linearLayout = new LinearLayout(getContext());
                linearLayout.setOrientation(HORIZONTAL);
                linearLayout.setGravity(Gravity.CENTER);
                // Each row gets half the height less 4 px.
                int subHeight = (height / 2) - 4;
                linearLayout.setLayoutParams(new LayoutParams(width, subHeight));

                // The top row takes the larger half. For example, 0 to 10 is 11 numbers: 6 on top
                // (0 to 5) and 5 below (6 to 10).
                if (offset % 2 == 0) {
                    offset = offset / 2;
                } else {
                    offset = offset / 2 + 1;
                }
                int btnWidth = width / offset - 2 * padding;
                if (btnWidth > subHeight) {
                    btnWidth = subHeight - 2 * padding;
                }

                addButtons(start, offset - 1 + start, btnWidth, padding, linearLayout);
                this.addView(linearLayout);

                linearLayout = new LinearLayout(getContext());
                linearLayout.setOrientation(HORIZONTAL);
                linearLayout.setGravity(Gravity.CENTER);
                linearLayout.setLayoutParams(new LayoutParams(width, subHeight));
                addButtons(offset + start, end, btnWidth, padding, linearLayout);
                this.addView(linearLayout);

            }
        } catch (Exception e) {
            Logger2.error(e.getMessage());
        }
    }

    public final void addButtons(int start, int end, int btnWidth, int padding, LinearLayout linearLayout) {
        Typeface typeface = ViewFactory.loadTypeface("regular");
        while (start <= end) {
            Button button = new Button(getContext());
            button.setBackgroundTintList(null);
            button.setText(String.valueOf(start));
            // Inner padding is a quarter of the button size on each side.
            button.setPadding(btnWidth / 4, btnWidth / 4, btnWidth / 4, btnWidth / 4);
            button.setTypeface(typeface);

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(btnWidth, btnWidth);
            params.setMargins(padding, padding, padding, padding);
            // The tag holds the number as an Integer. onClick and updateButtonStyle cast it back,
            // so it must stay an Integer.
            button.setTag(start);
            button.setOnClickListener(this);
            button.setTextColor(textColor);
            TextViewCompat.d(button, (int) button.getTextSize());
            // Unselected look: transparent fill (color 0) with a selectedColor outline.
            ViewUtils2.setBackground(button, createBackground(0, selectedColor));
            linearLayout.addView(button, params);

            start++;
        }
    }

    public final Drawable createBackground(int color, int stroke) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.OVAL);
        drawable.setColor(color);
        drawable.setStroke(strokeWidth, stroke);
        return drawable;
    }

    private void setSelectedNumber(int value) {
        // Children are buttons (one row) or row layouts (two rows). Any other child type fails the
        // cast.
        for (int j = 0; j < this.getChildCount(); j++) {
            if (this.getChildAt(j) instanceof Button) {
                Button elem = (Button) this.getChildAt(j);
                updateButtonStyle(elem, value);
            } else {
                LinearLayout linearLayout = (LinearLayout) this.getChildAt(j);
                for (int k = 0; k < linearLayout.getChildCount(); k++) {
                    Button elem = (Button) linearLayout.getChildAt(k);
                    updateButtonStyle(elem, value);
                }
            }
        }
    }


    public final void updateButtonStyle(Button elem, int value) {
        // The selected button gets a textColor fill and outline with selectedColor text. The
        // others get the reverse.
        elem.setTextColor(((Integer) elem.getTag()) != value ? textColor : selectedColor);
        ViewUtils2.setBackground(elem, createBackground(((Integer) elem.getTag()) != value ? 0 : textColor, ((Integer) elem.getTag()) != value ? selectedColor : textColor));
    }

    @Override
    public int getValue() {
        return value;
    }

    @Override
    public void setListener(RatingBar.OnRatingBarChangeListener ratingChangeListener) {
        this.ratingChangeListener = ratingChangeListener;
    }

    @Override
    public void onClick(View v) {
        try {
            int num = (int) v.getTag();
            setValue(num);
            if (ratingChangeListener != null) {
                // The listener receives a null RatingBar, the chosen number as the rating, and
                // fromUser false.
                ratingChangeListener.onRatingChanged(null, this.value, false);
            }
        } catch (Exception e) {
            Logger2.error(e.getMessage());
        }
    }

    @Override
    public void setValue(int value) {
        // A value that matches no button leaves every button unselected.
        this.value = value;
        setSelectedNumber(value);
    }
}
