/*
 * Builds MetricsManager objects for Dagger from an APIClient supplied by a Provider. get resolves
 * the client and passes it through newInstance to the MetricsManager constructor; create wraps a
 * provider in a new factory.
 */
package com.talderia.ui.awschat.chat_sdk.repository;

import com.talderia.ui.awschat.chat_sdk.network.api.APIClient;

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
public final class MetricsManager_Factory implements Factory<MetricsManager> {
  private final Provider<APIClient> apiClientProvider;

  public MetricsManager_Factory(Provider<APIClient> apiClientProvider) {
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public MetricsManager get() {
    // Reads the APIClient provider afresh on each call and builds a new MetricsManager around
    // whatever instance it returns.
    return newInstance(apiClientProvider.get());
  }

  public static MetricsManager_Factory create(Provider<APIClient> apiClientProvider) {
    return new MetricsManager_Factory(apiClientProvider);
  }

  public static MetricsManager newInstance(APIClient apiClient) {
    return new MetricsManager(apiClient);
  }
}
