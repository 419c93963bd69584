/*
 * Detects a dead click: a tap or long press on a button-like view where neither the view nor any
 * of its nearest ancestors has a click listener. The detector first calls accepts, which checks
 * the action, the view type, the view's own listeners and then its parents, in that order. On a
 * positive answer, emit marks the event with a DEAD_CLICK struggle.
 */
package com.soltefen.mobile.event.process.handlers;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.RadioGroup;

import com.soltefen.mobile.event.EventAction;
import com.soltefen.mobile.event.process.EventInfo;
import com.soltefen.mobile.event.process.Struggle;
import com.soltefen.mobile.event.process.Struggle.StruggleType;
import com.soltefen.mobile.view.ViewUtils;

/**
 * The basic tasks of this handler are straight-forward.
 * First,
 *  it needs to participate in the test to ensure that the {@link EventInfo} is valid candidate.
 *  Second,
 *  on a positive answer it needs to execute the {@link #emit(EventInfo)}.
 */
public class DeadClickHandler implements StruggleDetector.StruggleHandler {

    /*
     * Allows interaction with the detector to query specifics during the operation.
     */
    public final StruggleDetector detector;

    public DeadClickHandler(StruggleDetector detector) {
        this.detector = detector;
    }

    @Override
    public String toString() {
        return "deadClick";
    }

    @Override
    public void emit(EventInfo event) {
        detector.getLogger().log('d', "DeadClick action %s", StruggleType.DEAD_CLICK);
        event.setStruggle(new Struggle(StruggleType.DEAD_CLICK, true, null));
    }

    /**
     * Plain buttons count, but CompoundButton subclasses such as checkboxes and switches are
     * excluded; radio groups, image buttons and views matching the plugin-button check in
     * ViewUtils also count.
     */
    public final boolean isClickableView(final View view) {
        boolean result = view != null &&
                ((view instanceof Button && !(view instanceof CompoundButton)) ||
                (view instanceof RadioGroup) ||
                (view instanceof ImageButton) ||
                ViewUtils.isPluginButtonView(view));
        detector.getLogger().log('d', "shouldHaveClickListener %s", result);
        return result;
    }


    @SuppressLint("NewApi")
    public final boolean hasClickListenerAncestor(View targetView) {
        // Checks parents only, never the target itself, and climbs at most maxParentDepth (5)
        // levels; a view only two levels below the root stops early when the parent lookup returns
        // null.
        for (int i = 0; i < StruggleDetector.maxParentDepth; ++i) {
            targetView = ViewUtils.getParentViewGroup(targetView);
            if (targetView == null) {
                break;
            }
            if (targetView.hasOnClickListeners()) {
                return true;
            }
        }

        return false;
    }

    @Override
    @SuppressLint("NewApi")
    public boolean accepts(EventInfo event) {
        // The && order matters: non-tap actions return before any view work, and the null check on
        // the target view runs before hasOnClickListeners is called on it.
        boolean result = isTapOrLongPress(event.getAction()) &&
                (event.getTargetView() != null && isClickableView(event.getTargetView())) &&
                (!event.getTargetView().hasOnClickListeners()) &&
                (!hasClickListenerAncestor(event.getTargetView()));
        detector.getLogger().log('d', "DeadClick accept %s", result);
        return result;
    }

    public final boolean isTapOrLongPress(EventAction action) {
        return EventAction.Tap.equals(action) || EventAction.LongPress.equals(action);
    }
}
