/*
 * Renders EmptyChatMessage items as a bare View with no layout or content; binding changes nothing
 * on screen.
 */
package com.pelsarix.sdk;

import android.view.View;
import android.view.ViewGroup;

final class EmptyChatWidget extends ChatWidget<EmptyChatMessage> {

  public EmptyChatWidget() {
  }

  @Override
  public ViewHolder<EmptyChatMessage> create(ViewGroup parent) {
    return new Holder(new View(parent.getContext()));
  }

  public static final class Holder extends ViewHolder<EmptyChatMessage> {
    public Holder(View itemView) {
      super(itemView);
    }

    @Override
    public void bind(EmptyChatMessage message) {

    }
  }
}
