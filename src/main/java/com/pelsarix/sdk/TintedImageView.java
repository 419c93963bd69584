/*
 * Image view tinted with the theme's accent color, with the tint shown only while tintEnabled is
 * true. Every constructor calls init to store the accent color. Only the constructors that take
 * attributes then read tintEnabled from XML. setTintColor and setTintEnabled each reapply the tint
 * list through updateTintColor and redraw.
 */
package com.pelsarix.sdk;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

public class TintedImageView extends AppCompatImageView {
    /**
     * Defaults to false, so a view built with only a Context shows its image untinted until
     * setTintEnabled(true) is called.
     */
    private boolean tintEnabled = false;
    private ColorStateList colorList;

    public TintedImageView(Context context) {
        super(context, null);
        init();
    }

    public TintedImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
        customize(attrs);
    }

    public TintedImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
        customize(attrs);
    }

    private void customize(AttributeSet attributeSet)
    {
        // The tintEnabled attribute defaults to false when it is absent from the XML, and the
        // TypedArray is recycled once it has been read.
        TypedArray a = getContext().
                obtainStyledAttributes(attributeSet, R.styleable.TintedImageView);
        setTintEnabled(a.getBoolean(R.styleable.TintedImageView_tintEnabled, false));
        a.recycle();
    }

    private int getAccentColor() {
        TypedValue typedValue = new TypedValue();
        // A new TypedValue has data 0, so no style resource is passed and colorAccent is resolved
        // against the context's theme; if it is not found, the default 0 is returned.
        TypedArray a = getContext().obtainStyledAttributes(typedValue.data,
                new int[]{androidx.appcompat.R.attr.colorAccent});
        int color = a.getColor(0, 0);
        a.recycle();
        return color;
    }

    private void init(){
        setTintColor(getAccentColor());
    }

    private void updateTintColor(){
        // Passing null removes the tint, while colorList is kept, so enabling the tint again
        // restores the last color set.
        setImageTintList(tintEnabled ? colorList : null);
        invalidate();
    }

    public void setTintColor (int accentColor){
        colorList = ColorStateList.valueOf(accentColor);
        updateTintColor();
    }

    public void setTintEnabled (boolean enabled) {
        tintEnabled = enabled;
        updateTintColor();
    }
}
