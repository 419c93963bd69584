/*
 * Builds the power-mode bubble as one horizontal row: the main bubble, the edit badge, the
 * secondary status bubble, the navigate bubble and a column of precise-capture buttons. Only the
 * main bubble is visible at first, and callers reach each part through the getters to show and
 * update it. The nested PreciseCaptureLayout counts level changes from its "+" and "-" taps. It
 * reports each tap's delta to a CaptureEventListener and the new level to the Listener passed in
 * here. The levels state decides which buttons are enabled and can reset the count.
 */
package abbi.io.abbisdk;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

/**
 * The draggable power-mode bubble: the main bubble, a secondary status bubble, the navigate bubble,
 * the edit badge and the precise-capture buttons, in one row.
 */
public class BubbleLayout extends LinearLayout {

    /**
     * The constructor's listener is handed straight to PreciseCaptureLayout, and changeLevel
     * reports ready as true on every tap.
     */
    public interface Listener {
        /** The precise-capture level changed; ready tells whether an element is selected. */
        void onPreciseCaptureStateChanged(int state, boolean ready);
    }

    private final MainBubbleView mainBubbleView;
    private final StatusBubbleView secondaryBubbleView;
    private final NavigateBubbleView navigateBubbleView;
    private final TextView editWtBadge;
    private final PreciseCaptureLayout preciseCaptureButtonsLayout;

    public BubbleLayout(Context context, @Nullable Listener listener) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        mainBubbleView = new MainBubbleView(context);
        secondaryBubbleView = new StatusBubbleView(context, 40, 4);
        navigateBubbleView = new NavigateBubbleView(context);
        editWtBadge = new TextView(context);
        editWtBadge.setGravity(Gravity.CENTER);
        editWtBadge.setMinWidth(ViewUtils2.dpToPx(20));
        preciseCaptureButtonsLayout = new PreciseCaptureLayout(context, listener);
        // The order of these calls sets the left-to-right order, and the hiding loop below depends
        // on the main bubble being child 0.
        addView(mainBubbleView);
        addView(editWtBadge);
        addView(secondaryBubbleView);
        addView(navigateBubbleView);
        addView(preciseCaptureButtonsLayout);
        // The loop starts at index 1, so only the main bubble stays visible; adding a child before
        // the main bubble would hide the main bubble instead.
        for (int i = 1; i < getChildCount(); i++) {
            getChildAt(i).setVisibility(GONE);
        }
    }

    public MainBubbleView getMainBubbleView() {
        return mainBubbleView;
    }

    public StatusBubbleView getSecondaryBubbleView() {
        return secondaryBubbleView;
    }

    public NavigateBubbleView getNavigateBubbleView() {
        return navigateBubbleView;
    }

    public TextView getEditWtBadge() {
        return editWtBadge;
    }

    public PreciseCaptureLayout getPreciseCaptureButtonsLayout() {
        return preciseCaptureButtonsLayout;
    }

    /**
     * Level up / level down buttons of precise capture. Buttons state 0 shows both; the levels
     * state tells which are usable: 5 at the first level, 6 deeper with a selection, 7 deeper
     * without one.
     */
    public static class PreciseCaptureLayout extends LinearLayout {
        private final Button up;
        private final Button down;
        @Nullable private final Listener stateListener;
        @Nullable private CaptureEventListener captureListener;
        /**
         * Up taps minus down taps, never below 0, and set back to 0 by levels state 5.
         */
        private int level;

        public PreciseCaptureLayout(Context context, @Nullable Listener stateListener) {
            super(context);
            this.stateListener = stateListener;
            setOrientation(VERTICAL);
            up = new Button(context);
            up.setText("+");
            down = new Button(context);
            down.setText("-");
            up.setTextColor(Color.WHITE);
            down.setTextColor(Color.WHITE);
            addView(up);
            addView(down);
            up.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    changeLevel(1);
                }
            });
            down.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    changeLevel(-1);
                }
            });
        }

        private void changeLevel(int delta) {
            // Example: at level 0 a "-" tap gives max(0, -1) = 0, but the capture listener below
            // still receives the delta -1.
            level = Math.max(0, level + delta);
            if (captureListener != null) {
                captureListener.onLevelChanged(delta);
            }
            if (stateListener != null) {
                stateListener.onPreciseCaptureStateChanged(level, true);
            }
        }

        public void setPreciseCaptureListener(@Nullable CaptureEventListener listener) {
            this.captureListener = listener;
        }

        /**
         * State 0 shows both buttons, 1 only "+", 2 only "-", and any other value hides both.
         */
        public void setPreciseCaptureButtonsState(int state) {
            up.setVisibility(state == 0 || state == 1 ? VISIBLE : GONE);
            down.setVisibility(state == 0 || state == 2 ? VISIBLE : GONE);
        }

        /**
         * State 5 disables "-" and state 7 disables "+"; 6 and any other value enable both, and
         * only 5 resets the level count.
         */
        public void setPreciseCaptureLevelsState(int state) {
            down.setEnabled(state != 5);
            up.setEnabled(state != 7);
            if (state == 5) {
                level = 0;
            }
        }
    }
}
