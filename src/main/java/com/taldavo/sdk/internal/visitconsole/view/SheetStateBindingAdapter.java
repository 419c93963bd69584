/*
 * Data-binding adapter that applies a bound state to a view's bottom sheet behavior.
 */
package com.taldavo.sdk.internal.visitconsole.view;

import android.view.View;

import androidx.databinding.BindingAdapter;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

@SuppressWarnings({"unused", "WeakerAccess"}) //used in layout
public class SheetStateBindingAdapter {

    @BindingAdapter("bindSheetState")
    public static void bindSheetState(View sheet, int state) {
        BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from(sheet);

        // Dragging and settling are passing states that the behavior does not accept as a target
        // for setState, so a bound value in either state is skipped.
        if (state != BottomSheetBehavior.STATE_DRAGGING &&
            state != BottomSheetBehavior.STATE_SETTLING) {
            bottomSheetBehavior.setState(state);
        }
    }
}
