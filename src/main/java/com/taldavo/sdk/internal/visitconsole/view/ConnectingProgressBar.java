/*
 * Progress bar whose indeterminate animation is fixed to one drawable resource, installed by every
 * constructor through a private helper that calls the superclass setter directly. The public
 * setIndeterminateDrawable is overridden to log a warning and ignore its argument. Because of
 * dynamic dispatch, this also blocks any call the ProgressBar superclass makes through that
 * setter, so nothing can replace the drawable later. A data-binding adapter recolors the first
 * layer of that drawable.
 */
package com.taldavo.sdk.internal.visitconsole.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RotateDrawable;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;
import androidx.databinding.BindingAdapter;

import com.taldavo.sdk.R;
import com.taldavo.sdk.internal.util.AppLogger;

public class ConnectingProgressBar extends ProgressBar {
    private static final String TAG = ConnectingProgressBar.class.getName();

    public ConnectingProgressBar(Context context) {
        super(context);
        setIndeterminateDrawable(context);
    }

    public ConnectingProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setIndeterminateDrawable(context);
    }

    public ConnectingProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setIndeterminateDrawable(context);
    }

    public ConnectingProgressBar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        setIndeterminateDrawable(context);
    }

    private void setIndeterminateDrawable(Context context) {
        super.setIndeterminateDrawable(context.getDrawable(R.drawable.awsdk_connecting_animation));
    }

    /**
     * Assumes the drawable is a rotate drawable wrapping a layer list whose first layer is a
     * rotate drawable around a gradient shape; any other structure throws ClassCastException. A
     * color of 0 is not a resource ID and is skipped. mutate() gives this view its own drawable
     * state, so the color change does not spread to other views using the same resource. Only
     * layer 0 is recolored.
     */
    @BindingAdapter("indeterminateColor")
    public static void setIndeterminateColor(ConnectingProgressBar view, @ColorRes int color) {
        Drawable indeterminateDrawable = view.getIndeterminateDrawable();
        if (indeterminateDrawable != null && color != 0) {
            RotateDrawable rotateDrawable = (RotateDrawable) indeterminateDrawable.mutate();
            LayerDrawable layerDrawable = (LayerDrawable) rotateDrawable.getDrawable();
            RotateDrawable rotateDrawableLayer0 = (RotateDrawable) layerDrawable.getDrawable(0);
            GradientDrawable gradientDrawable = (GradientDrawable) rotateDrawableLayer0.getDrawable();
            gradientDrawable.setColor(ContextCompat.getColor(view.getContext(), color));
        }
    }

    @Override
    public void setIndeterminateDrawable(Drawable d) {
        AppLogger.warn(TAG, "setIndeterminateDrawable() can not be called - no update");
    }
}
