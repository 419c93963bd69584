/*
 * Supplies an APIClient assembled from a MetricsInterface and an AttachmentsInterface. get() reads
 * both from their providers and calls the static provideAPIClient, which delegates to
 * NetworkModule.INSTANCE and passes the result through Preconditions.b. The constructor and
 * create() only capture the providers, so nothing is built until get() is called.
 */
package com.talderia.ui.awschat.chat_sdk.di;

import com.talderia.ui.awschat.chat_sdk.network.api.APIClient;
import com.talderia.ui.awschat.chat_sdk.network.api.AttachmentsInterface;
import com.talderia.ui.awschat.chat_sdk.network.api.MetricsInterface;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvideAPIClientFactory implements Factory<APIClient> {
  private final Provider<MetricsInterface> metricsInterfaceProvider;

  private final Provider<AttachmentsInterface> attachmentsInterfaceProvider;

  public NetworkModule_ProvideAPIClientFactory(
      Provider<MetricsInterface> metricsInterfaceProvider,
      Provider<AttachmentsInterface> attachmentsInterfaceProvider) {
    this.metricsInterfaceProvider = metricsInterfaceProvider;
    this.attachmentsInterfaceProvider = attachmentsInterfaceProvider;
  }

  @Override
  public APIClient get() {
    // The metrics interface is requested first and the attachments interface second. The two
    // parameters have distinct types, so swapping them would not compile, but any side effects of
    // the providers run in this order.
    return provideAPIClient(metricsInterfaceProvider.get(), attachmentsInterfaceProvider.get());
  }

  public static NetworkModule_ProvideAPIClientFactory create(
      Provider<MetricsInterface> metricsInterfaceProvider,
      Provider<AttachmentsInterface> attachmentsInterfaceProvider) {
    return new NetworkModule_ProvideAPIClientFactory(metricsInterfaceProvider, attachmentsInterfaceProvider);
  }

  public static APIClient provideAPIClient(MetricsInterface metricsInterface,
      AttachmentsInterface attachmentsInterface) {
    APIClient apiClient = NetworkModule.INSTANCE.provideAPIClient(metricsInterface, attachmentsInterface);
    Preconditions.b(apiClient);
    return apiClient;
  }
}
