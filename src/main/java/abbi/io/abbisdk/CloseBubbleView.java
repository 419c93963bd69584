/*
 * Shows a reject and an accept button after a capture and forwards the taps to a Listener. The
 * chosen result is only recorded when a caller invokes accept, reject or reset, and getResult
 * reads it back.
 */
package abbi.io.abbisdk;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

/** Accept / reject buttons shown after a capture; keeps the answer as a StepResult. */
public class CloseBubbleView extends LinearLayout {

    public interface Listener {
        void onAccept();

        void onReject();
    }

    @Nullable private final Listener listener;
    /**
     * Starts as NONE; the button taps alone never change it, because they only call the listener.
     */
    private StepResult result = StepResult.NONE;

    public CloseBubbleView(Context context, @Nullable Listener listener) {
        super(context);
        this.listener = listener;
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        Button accept = new Button(context);
        // The accept glyph is coloured with SdkDefaults.successColor, and the reject glyph below
        // with errorColor.
        accept.setText("\u2713");
        accept.setTextColor(Color.parseColor(SdkDefaults.successColor));
        Button reject = new Button(context);
        reject.setText("\u2715");
        reject.setTextColor(Color.parseColor(SdkDefaults.errorColor));
        // Reject is added first, so it sits on the left of accept.
        addView(reject);
        addView(accept);
        accept.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a null listener both buttons do nothing.
                if (CloseBubbleView.this.listener != null) {
                    CloseBubbleView.this.listener.onAccept();
                }
            }
        });
        reject.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CloseBubbleView.this.listener != null) {
                    CloseBubbleView.this.listener.onReject();
                }
            }
        });
    }

    public void accept() {
        result = StepResult.ACCEPTED;
    }

    public void reject() {
        result = StepResult.REJECTED;
    }

    /**
     * Returns the view to NONE so it can be used again for the next capture.
     */
    public void reset() {
        result = StepResult.NONE;
    }

    public StepResult getResult() {
        return result;
    }
}
