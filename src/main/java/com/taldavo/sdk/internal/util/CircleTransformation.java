package com.taldavo.sdk.internal.util;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;

import com.squareup.picasso.Transformation;

/**
 * Takes a {@link Bitmap} and converts it into a circular image.
 */
public class CircleTransformation implements Transformation {

    @Override
    public String key() {
        // Picasso uses this key in its cache key, so it must change if the output of transform
        // ever changes.
        return "circle";  // Return some value that is uniquely tied with your Transformation.
    }

    @Override
    public Bitmap transform(Bitmap source) {
        // Crops to the shorter side, e.g. a 300x200 source gives size 200, x 50 and y 0.
        int size = Math.min(source.getWidth(), source.getHeight());

        int x = (source.getWidth() - size) / 2;
        int y = (source.getHeight() - size) / 2;

        //Create a new bitmap
        Bitmap output = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);

        //Create a Canvas to draw on
        Canvas canvas = new Canvas(output);

        // draw a circle
        final Paint paint = new Paint();
        BitmapShader shader = new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);

        if (x != 0 || y != 0) {
            // source isn't square, move viewport to center
            Matrix matrix = new Matrix();
            // Shifting the shader by -x, -y draws the centred square; CLAMP only matters outside
            // the source bounds.
            matrix.setTranslate(-x, -y);
            shader.setLocalMatrix(matrix);
        }

        paint.setShader(shader);
        paint.setAntiAlias(true);

        float r = size / 2.0f;

        canvas.drawCircle(r, r, r, paint);

        // The circular copy replaces the source, so release the source bitmap
        source.recycle();

        return output;
    }
}
