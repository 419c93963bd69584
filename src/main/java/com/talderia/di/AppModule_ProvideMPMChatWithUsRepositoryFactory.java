/*
 * Assembles an IMPMChatWithUsRepository from three dependencies: a chat service, a chat auth-code
 * service and an IMPMVariant. Each is pulled from its own provider and passed to
 * AppModule.INSTANCE.provideMPMChatWithUsRepository. The fields are declared with the auth-code
 * provider first, but the constructor, create, get and the provide method all use the order chat
 * service, auth-code service, variant. Every get resolves all three again and keeps no repository.
 */
package com.talderia.di;

import com.talderia.api.IMPMChatWithUsAuthCodeService;
import com.talderia.api.IMPMChatWithUsService;
import com.talderia.repository.IMPMChatWithUsRepository;
import com.talderia.variant.IMPMVariant;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideMPMChatWithUsRepositoryFactory implements Factory<IMPMChatWithUsRepository> {
  /**
   * Declared first, but it is the second constructor parameter and the second argument to the
   * module.
   */
  private final Provider<IMPMChatWithUsAuthCodeService> mpmChatWithUsAuthCodeServiceProvider;
  /**
   * Declared second, but it is the first constructor parameter and the first value resolved in
   * get.
   */
  private final Provider<IMPMChatWithUsService> mpmChatWithUsServiceProvider;
  /**
   * Resolved last in get and passed as the module's variant argument.
   */
  private final Provider<IMPMVariant> mpmVariantProvider;

  /**
   * The parameter order (chat, auth-code, variant) differs from the field order, and assignment is
   * by name, so each provider lands in its matching field.
   */
  public AppModule_ProvideMPMChatWithUsRepositoryFactory(Provider<IMPMChatWithUsService> mpmChatWithUsServiceProvider, Provider<IMPMChatWithUsAuthCodeService> mpmChatWithUsAuthCodeServiceProvider, Provider<IMPMVariant> mpmVariantProvider) {
    this.mpmChatWithUsServiceProvider = mpmChatWithUsServiceProvider;
    this.mpmChatWithUsAuthCodeServiceProvider = mpmChatWithUsAuthCodeServiceProvider;
    this.mpmVariantProvider = mpmVariantProvider;
  }

  public static AppModule_ProvideMPMChatWithUsRepositoryFactory create(Provider<IMPMChatWithUsService> provider, Provider<IMPMChatWithUsAuthCodeService> provider2, Provider<IMPMVariant> provider3) {
    return new AppModule_ProvideMPMChatWithUsRepositoryFactory(provider, provider2, provider3);
  }

  /**
   * Takes the three resolved values in the module's order. The module's result passes through
   * Preconditions.b before being returned.
   */
  public static IMPMChatWithUsRepository provideMPMChatWithUsRepository(IMPMChatWithUsService chatWithUsService, IMPMChatWithUsAuthCodeService chatWithUsAuthCodeService, IMPMVariant variant) {
    IMPMChatWithUsRepository repository = AppModule.INSTANCE.provideMPMChatWithUsRepository(chatWithUsService, chatWithUsAuthCodeService, variant);
    Preconditions.b(repository);
    return repository;
  }

  @Override
  public IMPMChatWithUsRepository get() {
    return provideMPMChatWithUsRepository(this.mpmChatWithUsServiceProvider.get(), this.mpmChatWithUsAuthCodeServiceProvider.get(), this.mpmVariantProvider.get());
  }
}
