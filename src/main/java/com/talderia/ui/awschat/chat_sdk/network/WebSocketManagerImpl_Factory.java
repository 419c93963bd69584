/*
 * Builds WebSocketManagerImpl objects for Dagger from a coroutine dispatcher, a
 * NetworkConnectionManager and a ConnectionDetailsProvider. Each dependency comes from its own
 * Provider, held from construction onward. get pulls one value from each provider and passes them
 * to newInstance, which forwards them to the WebSocketManagerImpl constructor. create builds a
 * factory from the same three providers; newInstance builds the manager directly from values the
 * caller already has.
 */
package com.talderia.ui.awschat.chat_sdk.network;

import com.talderia.ui.awschat.chat_sdk.provider.ConnectionDetailsProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WebSocketManagerImpl_Factory implements Factory<WebSocketManagerImpl> {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<NetworkConnectionManager> networkConnectionManagerProvider;

  private final Provider<ConnectionDetailsProvider> connectionDetailsProvider;

  public WebSocketManagerImpl_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<NetworkConnectionManager> networkConnectionManagerProvider,
      Provider<ConnectionDetailsProvider> connectionDetailsProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.networkConnectionManagerProvider = networkConnectionManagerProvider;
    this.connectionDetailsProvider = connectionDetailsProvider;
  }

  @Override
  public WebSocketManagerImpl get() {
    // The providers are read in constructor-parameter order: dispatcher, then network connection
    // manager, then connection details. Any failure in an earlier provider stops the later ones
    // from being asked. Because newInstance always calls new, each get returns a fresh
    // WebSocketManagerImpl, even when the providers hand back shared dependencies.
    return newInstance(dispatcherProvider.get(), networkConnectionManagerProvider.get(), connectionDetailsProvider.get());
  }

  public static WebSocketManagerImpl_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<NetworkConnectionManager> networkConnectionManagerProvider,
      Provider<ConnectionDetailsProvider> connectionDetailsProvider) {
    return new WebSocketManagerImpl_Factory(dispatcherProvider, networkConnectionManagerProvider, connectionDetailsProvider);
  }

  // The argument order must match the WebSocketManagerImpl constructor, since two or more
  // parameters could be swapped without a type error only if their types matched; here all three
  // types differ.
  public static WebSocketManagerImpl newInstance(CoroutineDispatcher dispatcher,
      NetworkConnectionManager networkConnectionManager,
      ConnectionDetailsProvider connectionDetailsProvider) {
    return new WebSocketManagerImpl(dispatcher, networkConnectionManager, connectionDetailsProvider);
  }
}
