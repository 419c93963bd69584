/*
 * Supplies an AttachmentsManager from three inputs: a Context, an AWSClient and an APIClient.
 * get() resolves each from its provider in that order and forwards them to the static
 * provideAttachmentsManager. That method calls NetworkModule.INSTANCE and passes the result
 * through Preconditions.b before returning it. The factory stores only providers, so the three
 * dependencies are looked up at get() time rather than when the factory is made.
 */
package com.talderia.ui.awschat.chat_sdk.di;

import android.content.Context;

import com.talderia.ui.awschat.chat_sdk.network.AWSClient;
import com.talderia.ui.awschat.chat_sdk.network.api.APIClient;
import com.talderia.ui.awschat.chat_sdk.repository.AttachmentsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvideAttachmentsManagerFactory implements Factory<AttachmentsManager> {
  private final Provider<Context> contextProvider;

  private final Provider<AWSClient> awsClientProvider;

  private final Provider<APIClient> apiClientProvider;

  public NetworkModule_ProvideAttachmentsManagerFactory(Provider<Context> contextProvider,
      Provider<AWSClient> awsClientProvider, Provider<APIClient> apiClientProvider) {
    this.contextProvider = contextProvider;
    this.awsClientProvider = awsClientProvider;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public AttachmentsManager get() {
    // If any provider throws, the providers after it are not called and no manager is created.
    return provideAttachmentsManager(contextProvider.get(), awsClientProvider.get(), apiClientProvider.get());
  }

  public static NetworkModule_ProvideAttachmentsManagerFactory create(
      Provider<Context> contextProvider, Provider<AWSClient> awsClientProvider,
      Provider<APIClient> apiClientProvider) {
    return new NetworkModule_ProvideAttachmentsManagerFactory(contextProvider, awsClientProvider, apiClientProvider);
  }

  public static AttachmentsManager provideAttachmentsManager(Context context, AWSClient awsClient,
      APIClient apiClient) {
    AttachmentsManager attachmentsManager = NetworkModule.INSTANCE.provideAttachmentsManager(context, awsClient, apiClient);
    Preconditions.b(attachmentsManager);
    return attachmentsManager;
  }
}
