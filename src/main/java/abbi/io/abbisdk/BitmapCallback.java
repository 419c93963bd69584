package abbi.io.abbisdk;

import android.graphics.Bitmap;

/** Told when an image ImageCache loads is ready; holds the target it loads into. */
public abstract class BitmapCallback<T> {

    private final T holder;

    public BitmapCallback(T holder) {
        this.holder = holder;
    }

    public T getTarget() {
        return holder;
    }

    public abstract void onBitmapLoaded(Bitmap bitmap);
}
