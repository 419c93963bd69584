/*
 * Creates and binds the views for a sent text message. create inflates the layout and passes the
 * error listener and LinkListener to a Holder. The superclass bind runs first, then the text and
 * short time are set. Links found by Linkify are routed through a debounced click listener to
 * textLinkListener.
 */
package com.pelsarix.sdk;

import android.text.util.Linkify;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.Date;

final class TextSentWidget extends SentChatWidget<TextSentChatMessage> {

  private final ErrorListener<TextSentChatMessage> errorListener;
  private final LinkListener textLinkListener;

  public TextSentWidget(SentChatWidget.ErrorListener<TextSentChatMessage> errorListener,
      LinkListener textLinkListener) {
    this.errorListener = errorListener;
    this.textLinkListener = textLinkListener;
  }

  @Override
  public ViewHolder<TextSentChatMessage> create(ViewGroup parent) {
    final View root = inflate(parent, R.layout.pager_widget_text_sent);
    return new Holder(root, errorListener, textLinkListener);
  }

  public static class Holder extends SentChatViewHolder<TextSentChatMessage> {

    private final TextView hourView;
    private final TextView messageView;
    private final LinkListener textLinkListener;

    public Holder(View itemView, ErrorListener<TextSentChatMessage> errorListener,
        LinkListener textLinkListener) {
      super(itemView, errorListener);

      this.textLinkListener = textLinkListener;

      messageView = itemView.findViewById(R.id.widget_text_sent_message);
      hourView = itemView.findViewById(R.id.widget_sent_date);
    }

    @Override public void bind(TextSentChatMessage message) {
      super.bind(message);

      messageView.setText(message.text());

      final Date date = new Date(message.time());
      hourView.setText(LocalDateUtils.timeShort(date));

      // The clickable and focusable flags are cleared only when no link is found, after which the
      // method returns without attaching a click handler.
      if (!Linkify.addLinks(messageView, Linkify.ALL)) {
        messageView.setFocusable(false);
        messageView.setClickable(false);
        return;
      }

      // Installed only when Linkify produced links; the returned instance receives the debounced
      // link listener.
      final BetterLinkMovementMethod movement = BetterLinkMovementMethod.setMovementMethod(messageView);
      movement.setOnLinkClickListener(new OnDebouncedLinkClickListener() {

        @Override
        public void onDebounceLinkClick(TextView textView, String url) {
          textLinkListener.onTextLinkClick(url);
        }
      });
    }

    /**
     * The content description is simply the message text, handed to the superclass through this
     * override.
     */
    @Override public String customContentDescription(TextSentChatMessage chatMessage) {
      return chatMessage.text();
    }
  }
}
