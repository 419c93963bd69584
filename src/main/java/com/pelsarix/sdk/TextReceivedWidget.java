/*
 * Creates and binds the views for a received text message. create inflates the layout and hands
 * the avatar downloader and LinkListener to a Holder. bind sets the text, the short time and the
 * avatar, then runs Linkify. Only when links are found does it install a movement method whose
 * debounced clicks pass the url to the listener.
 */
package com.pelsarix.sdk;

import android.text.util.Linkify;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.Date;

final class TextReceivedWidget extends ReceivedChatWidget<TextReceivedChatMessage> {

  private final LinkListener listener;

  public TextReceivedWidget(ImageDownloader imageDownloader, LinkListener listener) {
    super(imageDownloader);
    this.listener = listener;
  }

  @Override
  public ViewHolder<TextReceivedChatMessage> create(ViewGroup parent) {
    final View root = inflate(parent, R.layout.pager_widget_text_received);
    return new Holder(root, avatarImageDownloader(), listener);
  }

  public final static class Holder extends ReceivedViewHolder<TextReceivedChatMessage> {

    private final TextView hourView;
    private final TextView messageView;
    private final LinkListener listener;

    public Holder(View itemView, ImageDownloader imageDownloader, LinkListener listener) {
      super(itemView, imageDownloader);
      this.listener = listener;
      messageView = itemView.findViewById(R.id.widget_text_received_message);
      hourView = itemView.findViewById(R.id.widget_text_received_date);
    }

    @Override
    public void bind(TextReceivedChatMessage message) {
      super.bind(message);

      final Date date = new Date(message.time());
      messageView.setText(message.text());
      hourView.setText(LocalDateUtils.timeShort(date));

      // Each bind starts with the text non-clickable and non-focusable, so a message without links
      // stays inert.
      messageView.setClickable(false);
      messageView.setFocusable(false);

      bindAvatar(message);
      // addLinks returns false when nothing in the text was turned into a link; the method then
      // returns early without attaching any click handling.
      if (!Linkify.addLinks(messageView, Linkify.ALL)) {
        messageView.setFocusable(false);
        messageView.setClickable(false);
        return;
      }

      // Attached only after links exist; the returned instance is where the debounced click
      // listener is registered.
      final BetterLinkMovementMethod movement = BetterLinkMovementMethod.setMovementMethod(messageView);
      movement.setOnLinkClickListener(new OnDebouncedLinkClickListener() {

        @Override
        public void onDebounceLinkClick(TextView textView, String url) {
          listener.onTextLinkClick(url);
        }
      });
    }

    /**
     * Describes the whole item view for accessibility from the message and its text, passing null
     * as the last argument.
     */
    @Override public void setCustomContentDescription(TextReceivedChatMessage chatMessage) {
      AccessibilityUtils.setCustomDescription(
          itemView,
          chatMessage,
          chatMessage.text(),
          null);
    }
  }
}
