/*
 * Data-binding adapters for TextViews. They set text from a string resource, optionally formatted
 * with one argument, show resource text underlined, and can move focus to a view with an
 * accessibility announcement.
 */
package com.taldavo.sdk.internal.visitconsole.view;

import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.accessibility.AccessibilityEvent;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.databinding.BindingAdapter;

@SuppressWarnings({"unused", "WeakerAccess"}) //used in layout
public class TextBindingAdapter {

    @BindingAdapter({"textRes"})
    public static void setTextRes(TextView view, @StringRes int stringRes) {
        // Passing null args shows the resource exactly as written, with no formatting.
        setFormattedText(view, stringRes, null);
    }

    @BindingAdapter(value = {"textRes", "args"})
    public static void setFormattedText(TextView view, @StringRes int stringRes, @Nullable String args) {
        // A resource id of 0 clears the text to null. When args is non-null it fills the
        // resource's placeholder, so "Hello %s" with "World" becomes "Hello World".
        String text = null;
        if (stringRes != 0) {
            text = view.getResources().getString(stringRes);
            if (args != null) {
                text = String.format(text, args);
            }
        }
        view.setText(text);
    }

    @BindingAdapter("focusAndAnnounce")
    public static void focusAndAnnounce(TextView view, boolean focus) {
        // False does nothing, and focus is never cleared here.
        if (focus) {
            view.requestFocus();
            view.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
        }
    }

    @BindingAdapter({"underlinedTextRes"})
    public static void setUnderlinedText(TextView view, @StringRes int stringRes) {
        // Resource id 0 gives an empty string, so the span covers zero characters. Otherwise the
        // underline covers the whole text.
        String text = "";
        if (stringRes != 0) {
            text = view.getResources().getString(stringRes);
        }
        SpannableString spannable = new SpannableString(text);
        spannable.setSpan(new UnderlineSpan(), 0, text.length(), 0);
        view.setText(spannable);
    }
}
