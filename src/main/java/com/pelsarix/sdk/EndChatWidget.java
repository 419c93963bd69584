/*
 * Chat widget that renders an end-of-chat message as a single line of text. A null title or text
 * falls back to the closed-state strings, and the two parts are joined into one sentence.
 */
package com.pelsarix.sdk;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

final class EndChatWidget extends ChatWidget<EndChatMessage> {

  public static class Holder extends ViewHolder<EndChatMessage> {

    private final TextView messageView;

    public Holder(View itemView) {
      super(itemView);
      messageView = itemView.findViewById(R.id.widget_information_message);
    }

    @Override
    public void bind(EndChatMessage endChatMessage) {
      String title = endChatMessage.title() != null
          ? endChatMessage.title() : context().getString(R.string.pager_state_closed_title);

      String message = endChatMessage.text() != null ? endChatMessage.text()
          : context().getString(R.string.pager_state_closed_message);

      // A period goes between the parts unless the title already ends in a period, colon or comma:
      // "Closed" and "Thanks" give "Closed. Thanks", while "Closed:" gives "Closed: Thanks".
      if (title.endsWith(".") || title.endsWith(":") || title.endsWith(",")) {
        messageView.setText(String.format("%s %s", title, message));
      } else {
        messageView.setText(String.format("%s. %s", title, message));
      }
    }
  }

  public EndChatWidget() {
  }

  @Override
  public ViewHolder<EndChatMessage> create(ViewGroup parent) {
    return new Holder(inflate(parent, R.layout.pager_widget_information));
  }
}
