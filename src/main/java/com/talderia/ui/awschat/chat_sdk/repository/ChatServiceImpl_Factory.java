/*
 * Builds ChatServiceImpl objects for Dagger from seven dependencies: a Context, an AWSClient, a
 * ConnectionDetailsProvider, a WebSocketManager, a MetricsManager, an AttachmentsManager and a
 * MessageReceiptsManager. Each comes from its own Provider kept in a final field. get resolves all
 * seven and passes them through newInstance to the ChatServiceImpl constructor. create is a static
 * alternative to the constructor. The providers are only read when get runs, not when the factory
 * is built, so a dependency that is not yet resolvable only fails at that point.
 */
package com.talderia.ui.awschat.chat_sdk.repository;

import android.content.Context;

import com.talderia.ui.awschat.chat_sdk.network.AWSClient;
import com.talderia.ui.awschat.chat_sdk.network.WebSocketManager;
import com.talderia.ui.awschat.chat_sdk.provider.ConnectionDetailsProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChatServiceImpl_Factory implements Factory<ChatServiceImpl> {
  // Each of the seven providers is read once per get call. Sharing between ChatServiceImpl objects
  // depends entirely on how each provider is bound.
  private final Provider<Context> contextProvider;

  private final Provider<AWSClient> awsClientProvider;

  private final Provider<ConnectionDetailsProvider> connectionDetailsProvider;

  private final Provider<WebSocketManager> webSocketManagerProvider;

  private final Provider<MetricsManager> metricsManagerProvider;

  private final Provider<AttachmentsManager> attachmentsManagerProvider;

  private final Provider<MessageReceiptsManager> messageReceiptsManagerProvider;

  // The seven providers are stored without being read, so constructing the factory has no side
  // effects on the dependencies.
  public ChatServiceImpl_Factory(Provider<Context> contextProvider,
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
  public ChatServiceImpl get() {
    // The providers are resolved left to right in constructor order. If the fourth provider, the
    // web socket manager, throws, the metrics, attachments and receipts providers are never asked
    // and no ChatServiceImpl is created. Each successful call builds a new ChatServiceImpl.
    return newInstance(contextProvider.get(), awsClientProvider.get(), connectionDetailsProvider.get(), webSocketManagerProvider.get(), metricsManagerProvider.get(), attachmentsManagerProvider.get(), messageReceiptsManagerProvider.get());
  }

  public static ChatServiceImpl_Factory create(Provider<Context> contextProvider,
      Provider<AWSClient> awsClientProvider,
      Provider<ConnectionDetailsProvider> connectionDetailsProvider,
      Provider<WebSocketManager> webSocketManagerProvider,
      Provider<MetricsManager> metricsManagerProvider,
      Provider<AttachmentsManager> attachmentsManagerProvider,
      Provider<MessageReceiptsManager> messageReceiptsManagerProvider) {
    return new ChatServiceImpl_Factory(contextProvider, awsClientProvider, connectionDetailsProvider, webSocketManagerProvider, metricsManagerProvider, attachmentsManagerProvider, messageReceiptsManagerProvider);
  }

  // The argument order must match the ChatServiceImpl constructor exactly. Both get and callers
  // outside Dagger depend on that order.
  public static ChatServiceImpl newInstance(Context context, AWSClient awsClient,
      ConnectionDetailsProvider connectionDetailsProvider, WebSocketManager webSocketManager,
      MetricsManager metricsManager, AttachmentsManager attachmentsManager,
      MessageReceiptsManager messageReceiptsManager) {
    return new ChatServiceImpl(context, awsClient, connectionDetailsProvider, webSocketManager, metricsManager, attachmentsManager, messageReceiptsManager);
  }
}
