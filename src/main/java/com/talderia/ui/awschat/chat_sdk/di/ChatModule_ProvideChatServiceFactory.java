/*
 * Supplies a ChatService to Dagger by combining seven dependencies, each pulled from its own
 * Provider. get() reads the providers in a fixed order (context, AWS client, connection details,
 * web socket manager, metrics, attachments, message receipts) and hands the values to the static
 * provideChatService. That method delegates to ChatModule.INSTANCE and passes the result through
 * Preconditions.b before returning it. The constructor and create() only store the providers, so
 * no dependency is resolved until get() runs. The static method can also be called directly by
 * code that already holds all seven dependencies.
 */
package com.talderia.ui.awschat.chat_sdk.di;

import android.content.Context;

import com.talderia.ui.awschat.chat_sdk.network.AWSClient;
import com.talderia.ui.awschat.chat_sdk.network.WebSocketManager;
import com.talderia.ui.awschat.chat_sdk.provider.ConnectionDetailsProvider;
import com.talderia.ui.awschat.chat_sdk.repository.AttachmentsManager;
import com.talderia.ui.awschat.chat_sdk.repository.ChatService;
import com.talderia.ui.awschat.chat_sdk.repository.MessageReceiptsManager;
import com.talderia.ui.awschat.chat_sdk.repository.MetricsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChatModule_ProvideChatServiceFactory implements Factory<ChatService> {
  /**
   * Providers are held rather than values, so each dependency is looked up lazily, once per get()
   * call.
   */
  private final Provider<Context> contextProvider;

  private final Provider<AWSClient> awsClientProvider;

  private final Provider<ConnectionDetailsProvider> connectionDetailsProvider;

  private final Provider<WebSocketManager> webSocketManagerProvider;

  private final Provider<MetricsManager> metricsManagerProvider;

  private final Provider<AttachmentsManager> attachmentsManagerProvider;

  private final Provider<MessageReceiptsManager> messageReceiptsManagerProvider;

  public ChatModule_ProvideChatServiceFactory(Provider<Context> contextProvider,
      Provider<AWSClient> awsClientProvider,
      Provider<ConnectionDetailsProvider> connectionDetailsProvider,
      Provider<WebSocketManager> webSocketManagerProvider,
      Provider<MetricsManager> metricsManagerProvider,
      Provider<AttachmentsManager> attachmentsManagerProvider,
      Provider<MessageReceiptsManager> messageReceiptsManagerProvider) {
    this.contextProvider = contextProvider;
    this.awsClientProvider = awsClientProvider;
    this.connectionDetailsProvider = connectionDetailsProvider;
    this.webSocketManagerProvider = webSocketManagerProvider;
    this.metricsManagerProvider = metricsManagerProvider;
    this.attachmentsManagerProvider = attachmentsManagerProvider;
    this.messageReceiptsManagerProvider = messageReceiptsManagerProvider;
  }

  @Override
  public ChatService get() {
    // Java evaluates these arguments left to right, so if one provider throws, the later providers
    // are never asked and no ChatService is built.
    return provideChatService(contextProvider.get(), awsClientProvider.get(), connectionDetailsProvider.get(), webSocketManagerProvider.get(), metricsManagerProvider.get(), attachmentsManagerProvider.get(), messageReceiptsManagerProvider.get());
  }

  public static ChatModule_ProvideChatServiceFactory create(Provider<Context> contextProvider,
      Provider<AWSClient> awsClientProvider,
      Provider<ConnectionDetailsProvider> connectionDetailsProvider,
      Provider<WebSocketManager> webSocketManagerProvider,
      Provider<MetricsManager> metricsManagerProvider,
      Provider<AttachmentsManager> attachmentsManagerProvider,
      Provider<MessageReceiptsManager> messageReceiptsManagerProvider) {
    return new ChatModule_ProvideChatServiceFactory(contextProvider, awsClientProvider, connectionDetailsProvider, webSocketManagerProvider, metricsManagerProvider, attachmentsManagerProvider, messageReceiptsManagerProvider);
  }

  public static ChatService provideChatService(Context context, AWSClient awsClient,
      ConnectionDetailsProvider connectionDetailsProvider, WebSocketManager webSocketManager,
      MetricsManager metricsManager, AttachmentsManager attachmentsManager,
      MessageReceiptsManager messageReceiptsManager) {
    ChatService chatService = ChatModule.INSTANCE.provideChatService(context, awsClient, connectionDetailsProvider, webSocketManager, metricsManager, attachmentsManager, messageReceiptsManager);
    // The module's return value goes through Preconditions.b before it leaves this method, and
    // callers receive the same object ChatModule returned.
    Preconditions.b(chatService);
    return chatService;
  }
}
