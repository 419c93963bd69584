/*
 * Supplies a NetworkConnectionManager from a Context: get() reads the Context from its provider
 * and passes it to NetworkModule.INSTANCE.provideNetworkConnectionManager, returning the result
 * after Preconditions.b.
 */
package com.talderia.ui.awschat.chat_sdk.di;

import android.content.Context;

import com.talderia.ui.awschat.chat_sdk.network.NetworkConnectionManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvideNetworkConnectionManagerFactory implements Factory<NetworkConnectionManager> {
  /**
   * The Context is read only when get() runs, so the factory can be created before any Context is
   * available.
   */
  private final Provider<Context> contextProvider;

  public NetworkModule_ProvideNetworkConnectionManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NetworkConnectionManager get() {
    return provideNetworkConnectionManager(contextProvider.get());
  }

  public static NetworkModule_ProvideNetworkConnectionManagerFactory create(
      Provider<Context> contextProvider) {
    return new NetworkModule_ProvideNetworkConnectionManagerFactory(contextProvider);
  }

  public static NetworkConnectionManager provideNetworkConnectionManager(Context context) {
    NetworkConnectionManager networkConnectionManager = NetworkModule.INSTANCE.provideNetworkConnectionManager(context);
    // Code that already has a Context can call this static method directly, skipping the provider.
    Preconditions.b(networkConnectionManager);
    return networkConnectionManager;
  }
}
