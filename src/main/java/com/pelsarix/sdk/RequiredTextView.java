package com.pelsarix.sdk;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;

import androidx.annotation.ColorInt;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * Renders text with an extra required asterisk text colored with a custom {@code requiredAsteriskColor} when {@code required=true}
 */
public class RequiredTextView extends AppCompatTextView {

    @ColorInt private int requiredAsteriskColor;
    private boolean isRequired;

    public RequiredTextView(Context context) {
        super(context, null);
    }

    public RequiredTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RequiredTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Label text comes from getTag(), not from setText. When not required, a null tag throws here,
     * so set the tag before calling setRequired(false).
     */
    private void render() {
        String contentDescription;
        if (isRequired) {
            String colorFont = ColorUtil.intColorToHexaColor(requiredAsteriskColor);
            String asterisk = getResources().getString(R.string.pager_feedback_required);
            setText(Html.fromHtml(String.format("%s <font color='%s'>%s</font>", getTag(), colorFont, asterisk)));

            Context context = getContext();
            // The spoken description is built from the tag and a string resource, not from the
            // HTML with the colored asterisk.
            contentDescription = context.getString(R.string.pager_feedback_required_description, getTag());
        } else {
            setText(getTag().toString());
            contentDescription = getText().toString();
        }

        setContentDescription(contentDescription);

        // The text length can change when the asterisk is added or removed, so layout is requested
        // as well as a redraw.
        invalidate();
        requestLayout();
    }

    /**
     * Will override the colour of the asterisk (*) that appears when {@code required=true}
     * @param color the colour to assign to the required asterisk
     */
    public void requiredColor(@ColorInt int color) {
        // Does not re-render; the color takes effect on the next setRequired or setTag call.
        requiredAsteriskColor = color;
    }

    public void setRequired(boolean required) {
        isRequired = required;
        render();
    }

    @Override public void setTag(Object tag) {
        super.setTag(tag);
        render();
    }
}
