/*
 * Shows a full-screen overlay with a bar along its bottom that holds the current promotion's text,
 * and tapping the bar flips it between open and closed. Opening tints the whole overlay with the
 * overlay colour and closing makes it transparent; each change is reported to the optional
 * listener as capturing on or off. show and hide only change visibility and leave the open state
 * as it was.
 */
package abbi.io.abbisdk;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

/**
 * The full-screen capture overlay of power mode, with a bar that names the promotion being edited.
 * Tapping the bar opens or closes capturing.
 */
public class ActionBubbleView extends FrameLayout {

    public interface Listener {
        void onCapturingChanged(boolean capturing);
    }

    @Nullable private final Listener listener;
    private final TextView bar;
    private boolean open;
    @Nullable private PromotionInfo2 promotion;

    public ActionBubbleView(Context context, @Nullable Listener listener) {
        super(context);
        this.listener = listener;
        bar = new TextView(context);
        bar.setTextColor(Color.WHITE);
        bar.setBackgroundColor(Color.parseColor(SdkDefaults.primaryColor));
        int pad = SdkDefaults.spacingMedium;
        bar.setPadding(pad, pad, pad, pad);
        addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        // The tap reads the open flag, so the first tap opens and the next one closes.
        bar.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (open) {
                    close();
                } else {
                    open();
                }
            }
        });
    }

    public void setPromotion(@Nullable PromotionInfo2 promotion) {
        this.promotion = promotion;
        // A null promotion clears the bar's text rather than leaving the old text.
        bar.setText(promotion == null ? "" : promotion.toString());
    }

    public void show() {
        setVisibility(VISIBLE);
    }

    public void hide() {
        setVisibility(GONE);
    }

    public boolean isOpen() {
        return open;
    }

    /**
     * The listener is told on every call, even when already open, so two calls in a row report
     * true twice.
     */
    public void open() {
        open = true;
        setBackgroundColor(Color.parseColor(SdkDefaults.overlayColor));
        if (listener != null) {
            listener.onCapturingChanged(true);
        }
    }

    public void close() {
        open = false;
        setBackgroundColor(Color.TRANSPARENT);
        if (listener != null) {
            listener.onCapturingChanged(false);
        }
    }
}
