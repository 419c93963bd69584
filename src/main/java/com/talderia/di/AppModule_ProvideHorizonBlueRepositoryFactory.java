/*
 * Provides an IMPMHorizonBlueRepository by taking an IMPMVariant from its single provider and
 * passing it to AppModule.INSTANCE.provideHorizonBlueRepository. Despite the field's name, the
 * value it supplies is typed IMPMVariant. The factory keeps no repository, so each get asks the
 * provider and the module again.
 */
package com.talderia.di;

import com.talderia.repository.IMPMHorizonBlueRepository;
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
public final class AppModule_ProvideHorizonBlueRepositoryFactory implements Factory<IMPMHorizonBlueRepository> {
  /**
   * Supplies the IMPMVariant argument; the name mentions configuration, but the type is the
   * variant interface.
   */
  private final Provider<IMPMVariant> mpmConfigurationProvider;

  public AppModule_ProvideHorizonBlueRepositoryFactory(Provider<IMPMVariant> mpmConfigurationProvider) {
    this.mpmConfigurationProvider = mpmConfigurationProvider;
  }

  public static AppModule_ProvideHorizonBlueRepositoryFactory create(Provider<IMPMVariant> provider) {
    return new AppModule_ProvideHorizonBlueRepositoryFactory(provider);
  }

  /**
   * Static so callers with a variant in hand can skip the provider. The repository returned by the
   * module passes through Preconditions.b first.
   */
  public static IMPMHorizonBlueRepository provideHorizonBlueRepository(IMPMVariant variant) {
    IMPMHorizonBlueRepository repository = AppModule.INSTANCE.provideHorizonBlueRepository(variant);
    Preconditions.b(repository);
    return repository;
  }

  @Override
  public IMPMHorizonBlueRepository get() {
    return provideHorizonBlueRepository(this.mpmConfigurationProvider.get());
  }
}
