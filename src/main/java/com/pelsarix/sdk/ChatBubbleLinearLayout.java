package com.pelsarix.sdk;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The bubble container of a chat message. PagerViewInflaterDelegate builds it and tints its
 * background from the chatBackgroundColor attribute (outgoing or incoming bubble colour).
 */
public class ChatBubbleLinearLayout extends LinearLayout {

    public ChatBubbleLinearLayout(Context context) {
        super(context);
    }

    public ChatBubbleLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
