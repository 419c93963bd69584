/*
 * Chat widget for the loading placeholder. create inflates pager_widget_loading, and the holder's
 * bind does nothing because the row takes nothing from the message.
 */
package com.pelsarix.sdk;

import android.view.View;
import android.view.ViewGroup;

final class LoadingWidget extends ChatWidget<ChatMessage> {
  public LoadingWidget() {
  }

  @Override
  public ViewHolder<ChatMessage> create(ViewGroup parent) {
    return new Holder(inflate(parent, R.layout.pager_widget_loading));
  }

  public final static class Holder extends ViewHolder<ChatMessage> {

    public Holder(View itemView) {
      super(itemView);
    }

    @Override
    public void bind(ChatMessage chatMessage) {
    }
  }
}
