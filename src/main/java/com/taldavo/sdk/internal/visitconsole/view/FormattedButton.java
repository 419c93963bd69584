/*
 * An AppCompatButton with no behaviour of its own; each constructor passes straight to the
 * matching superclass constructor so it can be created in code or inflated from layouts.
 */
package com.taldavo.sdk.internal.visitconsole.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

public class FormattedButton extends AppCompatButton {

    public FormattedButton(Context context) {
        super(context, null);
    }

    public FormattedButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FormattedButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
