/*
 * Data-binding adapter that can set a view's activated state and, when a description is given,
 * gives accessibility services a label for the view's click action.
 */
package com.taldavo.sdk.internal.visitconsole.view;

import android.text.TextUtils;
import android.view.View;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.databinding.BindingAdapter;

import com.taldavo.sdk.internal.util.AppLogger;

@SuppressWarnings({"WeakerAccess", "unused"}) // used via databinding
public class ActivatedBindingAdapter {
    private static final String logTag = "com.taldavo.sdk.internal.visitconsole.view.b";

    // Data binding uses this adapter only when both attributes are bound. A null activated value
    // leaves the current state alone. A null or empty description installs no delegate, so any
    // delegate set by an earlier binding stays on the view.
    @BindingAdapter({"actionDescription", "activated"})
    public static void bindActivatedAndDescription(View view, String description, Boolean activated) {
        AppLogger.debug("VISIT", logTag, "activated" + activated);
        AppLogger.debug("VISIT", logTag, "action description" + description);

        if (activated != null) {
            view.setActivated(activated);
        }
        if (!TextUtils.isEmpty(description)) {
            ViewCompat.setAccessibilityDelegate(view, new AccessibilityDelegateCompat() {
                @Override
                public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
                    super.onInitializeAccessibilityNodeInfo(host, info);
                    // The action keeps the standard click id and carries the description as its
                    // label, which accessibility services use to say what a click does.
                    info.addAction(new AccessibilityNodeInfoCompat.AccessibilityActionCompat(AccessibilityNodeInfoCompat.ACTION_CLICK, description));
                }
            });
        }
    }
}
