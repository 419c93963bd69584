package abbi.io.abbisdk;

import android.graphics.Bitmap;

import androidx.annotation.Nullable;

/** A slot for an icon loaded later. */
public class BitmapHolder {

    @Nullable
    private Bitmap bitmap;

    @Nullable
    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(@Nullable Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
