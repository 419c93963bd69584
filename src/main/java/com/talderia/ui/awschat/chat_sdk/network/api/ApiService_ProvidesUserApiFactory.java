/*
 * Supplies the IMPMAWSChatService that the ApiService module's providesUserApi method returns. The
 * factory keeps the module. get calls the static providesUserApi, which invokes the module method
 * and passes the result through Preconditions.b before returning it.
 */
package com.talderia.ui.awschat.chat_sdk.network.api;

import com.talderia.api.IMPMAWSChatService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApiService_ProvidesUserApiFactory implements Factory<IMPMAWSChatService> {
  private final ApiService module;

  public ApiService_ProvidesUserApiFactory(ApiService module) {
    this.module = module;
  }

  @Override
  public IMPMAWSChatService get() {
    return providesUserApi(module);
  }

  public static ApiService_ProvidesUserApiFactory create(ApiService module) {
    return new ApiService_ProvidesUserApiFactory(module);
  }

  // Usable without a factory instance. It returns the module's result unchanged.
  public static IMPMAWSChatService providesUserApi(ApiService instance) {
    IMPMAWSChatService chatService = instance.providesUserApi();
    Preconditions.b(chatService);
    return chatService;
  }
}
