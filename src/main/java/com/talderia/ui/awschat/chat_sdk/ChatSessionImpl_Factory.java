/*
 * Builds ChatSessionImpl objects for Dagger: get() asks the held Provider for a ChatService and
 * passes it to newInstance, which calls the ChatSessionImpl constructor directly.
 */
package com.talderia.ui.awschat.chat_sdk;

import com.talderia.ui.awschat.chat_sdk.repository.ChatService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChatSessionImpl_Factory implements Factory<ChatSessionImpl> {
  private final Provider<ChatService> chatServiceProvider;

  public ChatSessionImpl_Factory(Provider<ChatService> chatServiceProvider) {
    this.chatServiceProvider = chatServiceProvider;
  }

  @Override
  public ChatSessionImpl get() {
    // A ChatService is requested from the provider on each get() call, so whether sessions share
    // one service depends on how that provider is bound.
    return newInstance(chatServiceProvider.get());
  }

  public static ChatSessionImpl_Factory create(Provider<ChatService> chatServiceProvider) {
    return new ChatSessionImpl_Factory(chatServiceProvider);
  }

  public static ChatSessionImpl newInstance(ChatService chatService) {
    return new ChatSessionImpl(chatService);
  }
}
