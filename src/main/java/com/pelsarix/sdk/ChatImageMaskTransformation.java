package com.pelsarix.sdk;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.Drawable;

import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;

import com.squareup.picasso.Transformation;

/**
 * Cuts a chat image to the shape of a bubble drawable: the mask is drawn at the bitmap's size and
 * the image is kept only where the mask is opaque.
 */
final class ChatImageMaskTransformation implements Transformation {

    private static final Paint MASK_PAINT = new Paint(Paint.ANTI_ALIAS_FLAG);

    static {
        MASK_PAINT.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
    }

    private final Context context;
    @DrawableRes private final int maskId;

    ChatImageMaskTransformation(Context context, @DrawableRes int maskId) {
        this.context = context.getApplicationContext();
        this.maskId = maskId;
    }

    @Override
    public Bitmap transform(Bitmap source) {
        int width = source.getWidth();
        int height = source.getHeight();
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);

        Drawable mask = ContextCompat.getDrawable(context, maskId);
        Canvas canvas = new Canvas(result);
        if (mask != null) {
            mask.setBounds(0, 0, width, height);
            mask.draw(canvas);
        }
        canvas.drawBitmap(source, 0, 0, MASK_PAINT);

        // Picasso expects the source to be recycled when a new bitmap is returned.
        source.recycle();
        return result;
    }

    @Override
    public String key() {
        return "ChatImageMaskTransformation(maskId=" + context.getResources().getResourceEntryName(maskId) + ")";
    }
}
