/*
 * Supplies the IMPMAWSChatRepository built by the ApiService module. It needs an
 * IMPMAWSChatService and an IMPMChatWithUsService. get resolves both from their Providers and
 * passes them, with the stored module, to the static provideMPMAWSChatRepository. That method
 * calls the module's method of the same name and runs the result through Preconditions.b. create
 * builds a factory from the module and the two providers.
 */
package com.talderia.ui.awschat.chat_sdk.network.api;

import com.talderia.api.IMPMAWSChatService;
import com.talderia.api.IMPMChatWithUsService;
import com.talderia.repository.IMPMAWSChatRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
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
public final class ApiService_ProvideMPMAWSChatRepositoryFactory implements Factory<IMPMAWSChatRepository> {
  private final ApiService module;

  // Chat service dependency, resolved on each get call. Whether that yields a shared instance
  // depends on its binding.
  private final Provider<IMPMAWSChatService> mpmAwsChatServiceProvider;

  private final Provider<IMPMChatWithUsService> mpmChatWithUsServiceProvider;

  public ApiService_ProvideMPMAWSChatRepositoryFactory(ApiService module,
      Provider<IMPMAWSChatService> mpmAwsChatServiceProvider,
      Provider<IMPMChatWithUsService> mpmChatWithUsServiceProvider) {
    this.module = module;
    this.mpmAwsChatServiceProvider = mpmAwsChatServiceProvider;
    this.mpmChatWithUsServiceProvider = mpmChatWithUsServiceProvider;
  }

  @Override
  public IMPMAWSChatRepository get() {
    // The AWS chat service provider is read before the chat-with-us provider. Both values are
    // resolved before the module method runs, so a failure in either provider means no repository
    // is built.
    return provideMPMAWSChatRepository(module, mpmAwsChatServiceProvider.get(), mpmChatWithUsServiceProvider.get());
  }

  public static ApiService_ProvideMPMAWSChatRepositoryFactory create(ApiService module,
      Provider<IMPMAWSChatService> mpmAwsChatServiceProvider,
      Provider<IMPMChatWithUsService> mpmChatWithUsServiceProvider) {
    return new ApiService_ProvideMPMAWSChatRepositoryFactory(module, mpmAwsChatServiceProvider, mpmChatWithUsServiceProvider);
  }

  // The service arguments must be given in the same order as the module method's parameters. The
  // returned repository is the module's own result, unchanged, once Preconditions.b has been
  // applied.
  public static IMPMAWSChatRepository provideMPMAWSChatRepository(ApiService instance,
      IMPMAWSChatService mpmAwsChatService, IMPMChatWithUsService mpmChatWithUsService) {
    IMPMAWSChatRepository repository = instance.provideMPMAWSChatRepository(mpmAwsChatService, mpmChatWithUsService);
    Preconditions.b(repository);
    return repository;
  }
}
