package com.soltefen.mobile.view;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

/** View-tree helpers of the recorder. */
public final class ViewUtils {
    private ViewUtils() {
    }

    /** The view's parent when it is a ViewGroup; null otherwise. */
    public static ViewGroup getParentViewGroup(View view) {
        ViewParent parent = view.getParent();
        return parent instanceof ViewGroup ? (ViewGroup) parent : null;
    }
}
