/*
 * Supplies a WebSocketManager built from two inputs, a NetworkConnectionManager and a
 * ConnectionDetailsProvider, each read from its own Provider when get() runs. The static
 * provideWebSocketManager forwards both to ChatModule.INSTANCE and returns the result after
 * Preconditions.b. Code that already holds both dependencies can call it directly.
 */
package com.talderia.ui.awschat.chat_sdk.di;

import com.talderia.ui.awschat.chat_sdk.network.NetworkConnectionManager;
import com.talderia.ui.awschat.chat_sdk.network.WebSocketManager;
import com.talderia.ui.awschat.chat_sdk.provider.ConnectionDetailsProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChatModule_ProvideWebSocketManagerFactory implements Factory<WebSocketManager> {
  private final Provider<NetworkConnectionManager> networkConnectionManagerProvider;

  /**
   * This is the same dependency type that ChatModule_ProvideConnectionDetailsProviderFactory
   * supplies and that the ChatService factory also takes. Whether those consumers see one shared
   * instance depends on that binding's scope, not on this class.
   */
  private final Provider<ConnectionDetailsProvider> connectionDetailsProvider;

  public ChatModule_ProvideWebSocketManagerFactory(
      Provider<NetworkConnectionManager> networkConnectionManagerProvider,
      Provider<ConnectionDetailsProvider> connectionDetailsProvider) {
    this.networkConnectionManagerProvider = networkConnectionManagerProvider;
    this.connectionDetailsProvider = connectionDetailsProvider;
  }

  @Override
  public WebSocketManager get() {
    // The network connection manager is requested before the connection details, matching the
    // parameter order of provideWebSocketManager.
    return provideWebSocketManager(networkConnectionManagerProvider.get(), connectionDetailsProvider.get());
  }

  public static ChatModule_ProvideWebSocketManagerFactory create(
      Provider<NetworkConnectionManager> networkConnectionManagerProvider,
      Provider<ConnectionDetailsProvider> connectionDetailsProvider) {
    return new ChatModule_ProvideWebSocketManagerFactory(networkConnectionManagerProvider, connectionDetailsProvider);
  }

  public static WebSocketManager provideWebSocketManager(
      NetworkConnectionManager networkConnectionManager,
      ConnectionDetailsProvider connectionDetailsProvider) {
    WebSocketManager webSocketManager = ChatModule.INSTANCE.provideWebSocketManager(networkConnectionManager, connectionDetailsProvider);
    Preconditions.b(webSocketManager);
    return webSocketManager;
  }
}
