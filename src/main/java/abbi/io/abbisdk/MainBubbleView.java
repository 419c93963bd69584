/*
 * A 56dp bubble with a 28dp icon centered in it. The icon image loads asynchronously from
 * ImageCache for the current state. Setting the same state again does nothing.
 */
package abbi.io.abbisdk;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

/**
 * The round main bubble of power mode. Its state picks the icon: 0 logo, 1 capture, 2 capturing,
 * 3 navigate, 4 navigating, 5 preview, 6 simulate, 7 info, 8 edit.
 */
public class MainBubbleView extends RelativeLayout {

    private final ImageView icon;
    /**
     * -1 is not a valid state, so the first setMainBubbleState call, even with 0, loads an icon.
     */
    private int state = -1;

    public MainBubbleView(Context context) {
        super(context);
        icon = new ImageView(context);
        int size = ViewUtils2.dpToPx(28);
        LayoutParams params = new LayoutParams(size, size);
        params.addRule(CENTER_IN_PARENT, TRUE);
        addView(icon, params);
        setLayoutParams(new LayoutParams(ViewUtils2.dpToPx(56), ViewUtils2.dpToPx(56)));
    }

    public int getMainBubbleState() {
        return state;
    }

    public void setMainBubbleState(int state) {
        if (this.state == state) {
            return;
        }
        this.state = state;
        // The callback holds the icon view. The bitmap is applied only when one arrived and
        // getTarget() returns a view.
        ImageCache.getInstance().loadImage(iconFor(state), new BitmapCallback<ImageView>(icon) {
            @Override
            public void onBitmapLoaded(@Nullable Bitmap bitmap) {
                if (bitmap != null && getTarget() != null) {
                    getTarget().setImageBitmap(bitmap);
                }
            }
        });
    }

    /**
     * Maps a state to its icon path. For example, 4 gives navigatingPwmPath. 0 and any unlisted
     * value, including -1, fall through to the logo.
     */
    public static String iconFor(int state) {
        switch (state) {
            case 1: return ResourcePaths.capturePath;
            case 2: return ResourcePaths.capturingPwmPath;
            case 3: return ResourcePaths.navigatePath;
            case 4: return ResourcePaths.navigatingPwmPath;
            case 5: return ResourcePaths.previewPath;
            case 6: return ResourcePaths.simulatePath;
            case 7: return ResourcePaths.infoPath;
            case 8: return ResourcePaths.editPath;
            default: return ResourcePaths.walkmeLogoPath;
        }
    }
}
