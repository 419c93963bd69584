/*
 * A survey rating question that wraps either stars or numbered buttons behind Rateable, gives the
 * survey the current value, and passes each change on to its WidgetData. Until setup has run,
 * getValue returns null and setValue does nothing. isValid depends on the mandatory flag set by
 * the survey.
 */
package abbi.io.abbisdk;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;

/**
 * A survey rating question: stars (RatingView) or, for the "number" icon, numbered buttons
 * (NumberRatingView), count of them, sized to the given width and height.
 */
public class RatingView2 extends LinearLayout implements ActionWidget, RatingBar.OnRatingBarChangeListener {

    @Nullable private Rateable rateable;
    private long ctaId;
    private boolean mandatory;
    /**
     * Held weakly, so this view does not keep the widget data alive; a collected widget simply
     * stops receiving changes.
     */
    @Nullable private WeakReference<WidgetData> widgetRef;

    public RatingView2(Context context) {
        super(context);
    }

    public void setup(@Nullable String icon, int count, @Nullable String selectedIcon, int width, int height, ElementStyle style) {
        // Clearing the views lets setup run again, with the new input replacing the old one and
        // its Rateable.
        removeAllViews();
        if ("number".equals(icon)) {
            NumberRatingView numbers = new NumberRatingView(getContext(), style);
            // The count is clamped to at least 1, so 0 or a negative count still lays out one
            // button; the first argument passed is 1.
            numbers.layoutNumberButtons(1, Math.max(1, count), width, height);
            rateable = numbers;
            addView(numbers);
        } else {
            RatingView stars = new RatingView(getContext(), style);
            stars.addStars(Math.max(1, count), width, height);
            rateable = stars;
            addView(stars);
        }
        // Registering here sends every change of either input kind to onRatingChanged.
        rateable.setListener(this);
    }

    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        if (widgetRef != null && widgetRef.get() != null) {
            // The widget receives getValue, which is null while the input holds a negative value.
            widgetRef.get().onValueChanged(getValue());
        }
    }

    public void setMandatory(boolean mandatory) {
        this.mandatory = mandatory;
    }

    public void setCtaId(long ctaId) {
        this.ctaId = ctaId;
    }

    @Override
    public void setWidget(WidgetData widget) {
        widgetRef = new WeakReference<>(widget);
    }

    @Override
    public void setListener(SurveyListener listener) {
        // SurveyListener has no rating callback: a rating reaches the survey through its
        // WidgetData (setWidget), which onRatingChanged tells.
    }

    @Nullable
    @Override
    public Object getValue() {
        // A negative value from the input means no rating and maps to null; otherwise the int is
        // boxed, so 4 gives Integer 4.
        return rateable == null || rateable.getValue() < 0 ? null : rateable.getValue();
    }

    @Override
    public void setValue(@Nullable Object o) {
        if (rateable != null && o != null) {
            try {
                // Accepts any object whose text is an int, so both 3 and "3" set a rating; text
                // such as "3.5" or "abc" is ignored and leaves the rating unchanged.
                rateable.setValue(Integer.parseInt(String.valueOf(o)));
            } catch (NumberFormatException ignored) {
                // not a rating value
            }
        }
    }

    @Override
    public boolean isValid() {
        // A question that is not mandatory is always valid; a mandatory one is valid only once
        // getValue is non-null.
        return !mandatory || getValue() != null;
    }

    @Override
    public long getCtaId() {
        return ctaId;
    }

    @Override
    public String getType() {
        return "rate";
    }
}
