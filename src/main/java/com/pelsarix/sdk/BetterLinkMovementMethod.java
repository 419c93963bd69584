package com.pelsarix.sdk;

import android.text.Layout;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.text.util.Linkify;
import android.view.MotionEvent;
import android.widget.TextView;

/**
 * Link handling for text views: a tap on a link goes first to the OnLinkClickListener with the
 * link's URL; only when that listener is absent or does not handle it does the link act as usual
 * (opening the URL). Taps outside links are not consumed, so the view's own click handling stays.
 */
final class BetterLinkMovementMethod extends LinkMovementMethod {

    interface OnLinkClickListener {
        /**
         * Returns true when the click was handled, so the link does not open itself.
         */
        boolean onClick(TextView textView, String url);
    }

    private OnLinkClickListener onLinkClickListener;
    private ClickableSpan pressedSpan;

    private BetterLinkMovementMethod() {
    }

    /**
     * Adds links of the given Linkify kinds to each text view and handles them with one new
     * instance, which is returned.
     */
    static BetterLinkMovementMethod linkify(int linkifyMask, TextView... textViews) {
        BetterLinkMovementMethod movementMethod = new BetterLinkMovementMethod();
        for (TextView textView : textViews) {
            Linkify.addLinks(textView, linkifyMask);
            textView.setMovementMethod(movementMethod);
        }
        return movementMethod;
    }

    /**
     * Handles the links already in the text view with a new instance, which is returned.
     */
    static BetterLinkMovementMethod setMovementMethod(TextView textView) {
        BetterLinkMovementMethod movementMethod = new BetterLinkMovementMethod();
        textView.setMovementMethod(movementMethod);
        return movementMethod;
    }

    BetterLinkMovementMethod setOnLinkClickListener(OnLinkClickListener onLinkClickListener) {
        this.onLinkClickListener = onLinkClickListener;
        return this;
    }

    @Override
    public boolean onTouchEvent(TextView textView, Spannable text, MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_CANCEL) {
            pressedSpan = null;
            return false;
        }

        ClickableSpan span = spanAt(textView, text, event);
        if (action == MotionEvent.ACTION_DOWN) {
            pressedSpan = span;
            return span != null;
        }
        if (action == MotionEvent.ACTION_UP) {
            boolean clicked = span != null && span == pressedSpan;
            pressedSpan = null;
            if (clicked) {
                dispatchClick(textView, text, span);
            }
            return clicked;
        }
        return pressedSpan != null;
    }

    private void dispatchClick(TextView textView, Spannable text, ClickableSpan span) {
        String url = span instanceof URLSpan
                ? ((URLSpan) span).getURL()
                : text.subSequence(text.getSpanStart(span), text.getSpanEnd(span)).toString();
        boolean handled = onLinkClickListener != null && onLinkClickListener.onClick(textView, url);
        if (!handled) {
            span.onClick(textView);
        }
    }

    private static ClickableSpan spanAt(TextView textView, Spannable text, MotionEvent event) {
        Layout layout = textView.getLayout();
        if (layout == null) {
            return null;
        }
        int x = (int) event.getX() - textView.getTotalPaddingLeft() + textView.getScrollX();
        int y = (int) event.getY() - textView.getTotalPaddingTop() + textView.getScrollY();
        int line = layout.getLineForVertical(y);
        if (x < layout.getLineLeft(line) || x > layout.getLineRight(line)) {
            return null;
        }
        int offset = layout.getOffsetForHorizontal(line, x);
        ClickableSpan[] spans = text.getSpans(offset, offset, ClickableSpan.class);
        return spans.length > 0 ? spans[0] : null;
    }
}
