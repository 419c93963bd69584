/*
 * Builds APIClient objects for Dagger from a MetricsInterface and an AttachmentsInterface. Both
 * arrive through Providers stored at construction. get resolves the two providers and passes the
 * results to newInstance, which calls the APIClient constructor. create and the public constructor
 * both produce a factory from the same pair of providers.
 */
package com.talderia.ui.awschat.chat_sdk.network.api;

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
public final class APIClient_Factory implements Factory<APIClient> {
  private final Provider<MetricsInterface> metricsInterfaceProvider;

  private final Provider<AttachmentsInterface> attachmentsInterfaceProvider;

  public APIClient_Factory(Provider<MetricsInterface> metricsInterfaceProvider,
      Provider<AttachmentsInterface> attachmentsInterfaceProvider) {
    this.metricsInterfaceProvider = metricsInterfaceProvider;
    this.attachmentsInterfaceProvider = attachmentsInterfaceProvider;
  }

  @Override
  public APIClient get() {
    // The metrics provider is asked first, then the attachments provider. A new APIClient is built
    // on every call, and this factory keeps no reference to it.
    return newInstance(metricsInterfaceProvider.get(), attachmentsInterfaceProvider.get());
  }

  public static APIClient_Factory create(Provider<MetricsInterface> metricsInterfaceProvider,
      Provider<AttachmentsInterface> attachmentsInterfaceProvider) {
    return new APIClient_Factory(metricsInterfaceProvider, attachmentsInterfaceProvider);
  }

  public static APIClient newInstance(MetricsInterface metricsInterface,
      AttachmentsInterface attachmentsInterface) {
    return new APIClient(metricsInterface, attachmentsInterface);
  }
}
