/*
 * Supplies a ChatSession to Dagger: get() pulls a ChatService from its provider and hands it to
 * ChatModule.INSTANCE.provideChatSession, whose result is passed through Preconditions.b before
 * being returned.
 */
package com.talderia.ui.awschat.chat_sdk.di;

import com.talderia.ui.awschat.chat_sdk.ChatSession;
import com.talderia.ui.awschat.chat_sdk.repository.ChatService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChatModule_ProvideChatSessionFactory implements Factory<ChatSession> {
  private final Provider<ChatService> chatServiceProvider;

  public ChatModule_ProvideChatSessionFactory(Provider<ChatService> chatServiceProvider) {
    this.chatServiceProvider = chatServiceProvider;
  }

  @Override
  public ChatSession get() {
    // The ChatService is fetched from the provider on every get(), so the session is built around
    // whatever instance that binding hands out.
    return provideChatSession(chatServiceProvider.get());
  }

  public static ChatModule_ProvideChatSessionFactory create(
      Provider<ChatService> chatServiceProvider) {
    return new ChatModule_ProvideChatSessionFactory(chatServiceProvider);
  }

  public static ChatSession provideChatSession(ChatService chatService) {
    ChatSession chatSession = ChatModule.INSTANCE.provideChatSession(chatService);
    Preconditions.b(chatSession);
    return chatSession;
  }
}
