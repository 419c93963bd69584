/*
 * Shows a round coloured bubble with an icon that reflects one of three integer states. The
 * constructor builds an oval GradientDrawable and a centred ImageView of the same diameter, and
 * setState later recolours that drawable, attaches it as the image view's background and loads the
 * state's image asynchronously through ImageCache. No background is shown until setState has been
 * called at least once, since it is only attached there.
 */
package abbi.io.abbisdk;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.view.ViewCompat;

public class StatusBubbleView extends RelativeLayout {
    /**
     * The three known states; setState accepts any int, but only these select a colour and an
     * image.
     */
    private static final int CIRCLE = 3;
    private static final int SMILE = 4;
    private static final int LOADING_CIRCLE = 2;
    public ImageView imageView;
    public GradientDrawable background;
    public int state;

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
        String imagePath;
        // Circle and smile share padding and image and differ only in colour; the loading state
        // keeps whatever padding the image view already has.
        if (state != LOADING_CIRCLE) {
            if (state != CIRCLE) {
                if (state != SMILE) {
                    // An unknown state leaves the path null, so no image is loaded and an error is
                    // logged, while the background is still reapplied with the colour it last had.
                    imagePath = null;
                } else {
                    int padding = ViewUtils2.dpToPx(7);
                    this.imageView.setPadding(ViewUtils2.dpToPx(5), padding, padding, padding);
                    this.background.setColor(Color.parseColor(SdkDefaults.smileColor));
                    imagePath = ResourcePaths.bubbleImage;
                }
            } else {
                int padding = ViewUtils2.dpToPx(7);
                this.imageView.setPadding(ViewUtils2.dpToPx(5), padding, padding, padding);
                this.background.setColor(Color.parseColor(SdkDefaults.circleColor));
                imagePath = ResourcePaths.bubbleImage;
            }
        } else {
            this.background.setColor(Color.parseColor(SdkDefaults.loadingColor));
            imagePath = ResourcePaths.loadingImage;
        }
        // Done on every call so the recoloured drawable is attached even on the first one.
        ViewUtils2.setBackgroundDrawable(this.imageView, this.background);
        if (imagePath != null) {
            // The bitmap arrives later through a callback that holds the image view; the null
            // check covers getTarget returning no view.
            ImageCache.getInstance().loadImage(imagePath, new BitmapCallback<ImageView>(imageView) {
                @Override
                public void onBitmapLoaded(Bitmap bitmap) {
                    ImageView imageView = getTarget();
                    if (imageView != null) {
                        imageView.setImageBitmap(bitmap);
                    }
                }
            });
        } else {
            Logger2.error("Failed to load secondary bubble image");
        }
    }

    /**
     * diameterDp is the bubble diameter and marginDp the left and right margin, both in dp.
     */
    public StatusBubbleView(Context context, int diameterDp, int marginDp) {
        super(context);
        // LinearLayout params mean the bubble is placed in a LinearLayout; both side margins are
        // converted from dp to pixels.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.leftMargin = ViewUtils2.dpToPx(marginDp);
        layoutParams.rightMargin = ViewUtils2.dpToPx(marginDp);
        setLayoutParams(layoutParams);
        int diameter = ViewUtils2.dpToPx(diameterDp);
        this.background = new GradientDrawable();
        this.background.setShape(GradientDrawable.OVAL);
        // The oval and the image view use the same pixel diameter, so with diameterDp 40 the icon
        // sits centred in a 40 dp circle.
        this.background.setSize(diameter, diameter);
        this.imageView = new ImageView(context);
        RelativeLayout.LayoutParams imageParams = new RelativeLayout.LayoutParams(diameter, diameter);
        imageParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        this.imageView.setLayoutParams(imageParams);
        // Elevation is given in pixels and lets the image view cast a shadow over its neighbours.
        ViewCompat.setElevation(this.imageView, 12.0f);
        addView(this.imageView);
    }
}
