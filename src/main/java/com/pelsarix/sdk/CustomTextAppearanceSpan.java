package com.pelsarix.sdk;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.TextAppearanceSpan;

import androidx.annotation.Nullable;

/**
 * A text appearance that also draws in the given typeface and, when one is set, the given colour
 * (the link colour of LinkTextView).
 */
final class CustomTextAppearanceSpan extends TextAppearanceSpan {

    private final Typeface typeface;
    @Nullable private final Integer textColor;

    CustomTextAppearanceSpan(Context context, int appearance, Typeface typeface, @Nullable Integer textColor) {
        super(context, appearance);
        this.typeface = typeface;
        this.textColor = textColor;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        if (textColor != null) {
            ds.setColor(textColor);
        }
    }

    @Override
    public void updateMeasureState(TextPaint ds) {
        super.updateMeasureState(ds);
        ds.setTypeface(typeface);
    }
}
