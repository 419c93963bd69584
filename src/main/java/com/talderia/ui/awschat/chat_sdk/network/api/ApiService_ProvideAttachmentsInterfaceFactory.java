/*
 * Supplies the AttachmentsInterface that the ApiService module produces. The factory keeps the
 * module instance. get delegates to the static provideAttachmentsInterface, which calls the
 * module's own method and passes the result through Preconditions.b before returning it.
 */
package com.talderia.ui.awschat.chat_sdk.network.api;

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
public final class ApiService_ProvideAttachmentsInterfaceFactory implements Factory<AttachmentsInterface> {
  private final ApiService module;

  public ApiService_ProvideAttachmentsInterfaceFactory(ApiService module) {
    this.module = module;
  }

  @Override
  public AttachmentsInterface get() {
    return provideAttachmentsInterface(module);
  }

  public static ApiService_ProvideAttachmentsInterfaceFactory create(ApiService module) {
    return new ApiService_ProvideAttachmentsInterfaceFactory(module);
  }

  // Callable without a factory instance. The value returned is exactly the one from
  // ApiService.provideAttachmentsInterface, after Preconditions.b has been applied to it.
  public static AttachmentsInterface provideAttachmentsInterface(ApiService instance) {
    AttachmentsInterface attachmentsInterface = instance.provideAttachmentsInterface();
    Preconditions.b(attachmentsInterface);
    return attachmentsInterface;
  }
}
