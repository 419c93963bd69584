package com.taldavo.sdk.internal.visitconsole.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.StringRes;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.BindingAdapter;

/**
 * Makes it possible to set the text through a binding adapter upon data binding.
 */
public class FormattedTextView extends AppCompatTextView {

    /**
     *
     * @param context The Context the view is running in, through which it
     *             can access the current theme, resources, etc.
     */
    public FormattedTextView(Context context) {
        super(context, null);
    }

    public FormattedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FormattedTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * A binding adapter that creates its text including optional argument(s).
     * @param view The view whose text is set.
     * @param id The resource id of the text to show.
     * @param message Optional format argument; the text is not formatted when null.
     */
    @BindingAdapter({"formattedText", "formattedTextArg"})
    public static void setFormattedText(FormattedTextView view, @StringRes int id,
                                        String message) {
        // A resource id of 0 means no text and clears the view.
        if (id != 0) {
            String formattedTextString = view.getResources().getString(id);
            // Exactly one argument is supplied, e.g. "Hello %s" with "visit" gives "Hello visit".
            // A format string that expects more arguments throws in String.format.
            if (message != null) {
                formattedTextString = String.format(formattedTextString, message);
            }
            view.setText(formattedTextString);
        } else {
            view.setText(null);
        }
    }
}
