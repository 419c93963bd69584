/*
 * Builds AttachmentsManager objects for Dagger from an Android Context, an AWSClient and an
 * APIClient. Each comes from a Provider stored at construction. get resolves all three and
 * forwards them through newInstance to the AttachmentsManager constructor. create builds the
 * factory from the providers; newInstance serves callers that already hold the three values.
 */
package com.talderia.ui.awschat.chat_sdk.repository;

import android.content.Context;

import com.talderia.ui.awschat.chat_sdk.network.AWSClient;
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
public final class AttachmentsManager_Factory implements Factory<AttachmentsManager> {
  // Which Context this yields, for example application or activity, is decided by the binding, not
  // here.
  private final Provider<Context> contextProvider;

  private final Provider<AWSClient> awsClientProvider;

  private final Provider<APIClient> apiClientProvider;

  public AttachmentsManager_Factory(Provider<Context> contextProvider,
      Provider<AWSClient> awsClientProvider, Provider<APIClient> apiClientProvider) {
    this.contextProvider = contextProvider;
    this.awsClientProvider = awsClientProvider;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public AttachmentsManager get() {
    // The providers are resolved in order: context, AWS client, API client. A new
    // AttachmentsManager is constructed on every call, with nothing retained by the factory.
    return newInstance(contextProvider.get(), awsClientProvider.get(), apiClientProvider.get());
  }

  public static AttachmentsManager_Factory create(Provider<Context> contextProvider,
      Provider<AWSClient> awsClientProvider, Provider<APIClient> apiClientProvider) {
    return new AttachmentsManager_Factory(contextProvider, awsClientProvider, apiClientProvider);
  }

  // The parameter order mirrors the AttachmentsManager constructor, and get relies on it.
  public static AttachmentsManager newInstance(Context context, AWSClient awsClient,
      APIClient apiClient) {
    return new AttachmentsManager(context, awsClient, apiClient);
  }
}
