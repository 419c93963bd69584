/*
 * Renders DocumentChatMessage items as a received-message row with a time, the request text and an
 * action button. create() inflates the layout and builds a Holder that shares the widget's avatar
 * downloader and ShowPolicyListener. bind() fills the views and sends button taps to that listener
 * with the bound message.
 */
package com.pelsarix.sdk;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import java.util.Date;

final class DocumentChatWidget extends ReceivedChatWidget<DocumentChatMessage> {

  /**
   * Handed to every Holder this widget creates; ShowPolicyListener.EMPTY serves where no reaction
   * is wanted.
   */
  private final ShowPolicyListener listener;

  public DocumentChatWidget(ImageDownloader avatarImageDownloader, ShowPolicyListener listener) {
    super(avatarImageDownloader);
    this.listener = listener;
  }

  @Override
  public ViewHolder<DocumentChatMessage> create(ViewGroup parent) {
    final View layout = inflate(parent, R.layout.pager_widget_document);
    return new Holder(layout, avatarImageDownloader(), listener);
  }

  @SuppressWarnings("WeakerAccess")
  public static final class Holder extends ReceivedViewHolder<DocumentChatMessage> {

    private final TextView hourView;
    private final TextView messageView;
    private final Button actionButton;
    private final ShowPolicyListener listener;

    public Holder(View itemView, ImageDownloader avatarImageDownloader, ShowPolicyListener listener) {
      super(itemView, avatarImageDownloader);
      this.listener = listener;
      this.messageView = itemView.findViewById(R.id.widget_document_message);
      this.actionButton = itemView.findViewById(R.id.widget_document_action);
      this.hourView = itemView.findViewById(R.id.widget_document_date);
    }

    @Override
    public void bind(final DocumentChatMessage message) {
      super.bind(message);

      final String text = message.acceptanceRequestText();
      final String buttonText = message.actionText();
      // The button is enabled only when the message's triage is open and the message is not
      // disabled. For example, an open triage with a disabled message gives a disabled button.
      final boolean isButtonEnabled = message.isTriageOpened() && !message.isDisabled();
      final boolean isDisabledOption = !isButtonEnabled;
      final long millis = message.time();

      final String formattedTime = LocalDateUtils.timeShort(new Date(millis));

      hourView.setText(formattedTime);
      messageView.setText(text);
      actionButton.setText(buttonText);
      actionButton.setEnabled(!isDisabledOption);
      // A new listener is set on every bind, so a tap reports the message currently bound even
      // after the holder is reused for another row; a null listener makes the tap do nothing.
      actionButton.setOnClickListener(new OnDebouncedClickListener() {
        @Override
        public void onDebouncedClick() {
          if (Holder.this.listener != null) {
            Holder.this.listener.show(message);
          }
        }
      });
      bindAvatar(message);
    }

    @Override
    public void setCustomContentDescription(DocumentChatMessage message) {
      String text = message.acceptanceRequestText();
      String buttonText = message.actionText();
      boolean isButtonEnabled = message.isTriageOpened() && !message.isDisabled();
      boolean isDisabledOption = !isButtonEnabled;
      // Uses the same enabled rule as bind() to choose between the disabled-option and option
      // strings, each formatted with the request text and the button text.
      int accessibilityStringId = (isDisabledOption) ? R.string.pager_accessibility_disabled_option
          : R.string.pager_accessibility_option;

      String contentDescriptionStr = context().getString(accessibilityStringId, text, buttonText);

      AccessibilityUtils.setCustomDescription(itemView, message, contentDescriptionStr, null);
    }
  }

  public interface ShowPolicyListener {

    void show(DocumentChatMessage message);

    /**
     * Shared listener that ignores every call.
     */
    ShowPolicyListener EMPTY = message -> {
    };
  }
}
