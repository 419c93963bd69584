/*
 * A 40dp image bubble that stores a target string and shows the navigating icon for state 1 and
 * the navigate icon for any other state. The image loads through ImageCache. Setting the same
 * state again does nothing.
 */
package abbi.io.abbisdk;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.annotation.Nullable;

/**
 * The small bubble beside the main one that takes the user to a target screen. State 0 idle,
 * 1 navigating.
 */
public class NavigateBubbleView extends ImageView {

    @Nullable
    private String target;
    /**
     * -1 makes the first setState call load an icon, even for 0.
     */
    private int state = -1;

    public NavigateBubbleView(Context context) {
        super(context);
        int size = ViewUtils2.dpToPx(40);
        setLayoutParams(new android.widget.RelativeLayout.LayoutParams(size, size));
    }

    @Nullable
    public String getTarget() {
        return target;
    }

    /**
     * Only stored; the icon does not change.
     */
    public void setTarget(@Nullable String target) {
        this.target = target;
    }

    public void setState(int state) {
        if (this.state == state) {
            return;
        }
        this.state = state;
        ImageCache.getInstance().loadImage(state == 1 ? ResourcePaths.navigatingPwmPath : ResourcePaths.navigatePath,
                new BitmapCallback<ImageView>(this) {
                    @Override
                    public void onBitmapLoaded(@Nullable Bitmap bitmap) {
                        if (bitmap != null) {
                            getTarget().setImageBitmap(bitmap);
                        }
                    }
                });
    }
}
