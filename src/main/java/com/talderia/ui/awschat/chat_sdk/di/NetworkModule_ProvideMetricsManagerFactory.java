/*
 * Supplies a MetricsManager that depends on an APIClient: get() fetches the client from its
 * provider and hands it to NetworkModule.INSTANCE.provideMetricsManager, returning the result
 * after Preconditions.b.
 */
package com.talderia.ui.awschat.chat_sdk.di;

import com.talderia.ui.awschat.chat_sdk.network.api.APIClient;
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
public final class NetworkModule_ProvideMetricsManagerFactory implements Factory<MetricsManager> {
  /**
   * This is the same type NetworkModule_ProvideAPIClientFactory supplies. Building a
   * MetricsManager through Dagger can therefore pull in the metrics and attachments interfaces
   * that client is made from.
   */
  private final Provider<APIClient> apiClientProvider;

  public NetworkModule_ProvideMetricsManagerFactory(Provider<APIClient> apiClientProvider) {
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public MetricsManager get() {
    return provideMetricsManager(apiClientProvider.get());
  }

  public static NetworkModule_ProvideMetricsManagerFactory create(
      Provider<APIClient> apiClientProvider) {
    return new NetworkModule_ProvideMetricsManagerFactory(apiClientProvider);
  }

  public static MetricsManager provideMetricsManager(APIClient apiClient) {
    MetricsManager metricsManager = NetworkModule.INSTANCE.provideMetricsManager(apiClient);
    Preconditions.b(metricsManager);
    return metricsManager;
  }
}
