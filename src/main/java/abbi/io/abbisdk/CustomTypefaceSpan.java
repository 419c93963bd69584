/*
 * Applies a custom font to spanned text: the constructor loads the typeface for the given family
 * through FontCache using the current activity, and both span callbacks hand it to applyTypeface,
 * which swaps the paint's typeface while faking any bold or italic the paint had but the new font
 * lacks.
 */
package abbi.io.abbisdk;

import android.app.Activity;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.TypefaceSpan;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CustomTypefaceSpan extends TypefaceSpan {
    @Nullable
    public Typeface typeface;

    public CustomTypefaceSpan(String family) {
        super(family);
        Activity activity = AppInspector.getInstance().getCurrentActivity();
        // With no current activity the typeface stays null, and applyTypeface then leaves every
        // paint untouched.
        this.typeface = activity != null ? FontCache.getInstance().loadTypeface(activity, family) : null;
    }

    public static void applyTypeface(@Nullable Paint paint, @Nullable Typeface tf) {
        if (paint == null || tf == null) return;

        int current = paint.getTypeface() != null ? paint.getTypeface().getStyle() : 0;
        int needed = tf.getStyle();
        // Keeps only the styles the paint had that the new typeface lacks; e.g. current
        // BOLD_ITALIC (3) and needed BOLD (1) give 3 & ~1 = 2, so only a fake italic skew is
        // applied.
        int faux = current & ~needed;

        if ((faux & Typeface.BOLD) != 0) {
            paint.setFakeBoldText(true);
        }
        if ((faux & Typeface.ITALIC) != 0) {
            paint.setTextSkewX(-0.25f);
        }

        paint.setTypeface(tf);
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        applyTypeface(ds, typeface);
    }

    @Override
    public void updateMeasureState(@NonNull TextPaint paint) {
        applyTypeface(paint, typeface);
    }
}
