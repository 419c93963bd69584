/*
 * Supplies an IMPMWellnessRepository that AppModule.INSTANCE.provideMPMWellnessRepository builds
 * from a single wellness service. get reads the service from its provider on each call and routes
 * it through the static method, which throws a NullPointerException with a fixed message if
 * AppModule returns null.
 */
package com.talderia.di;

import com.talderia.api.IMPMWellnessService;
import com.talderia.ui.wellness.wellness_submit_details.IMPMWellnessRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * A {@link Factory} for {@link IMPMWellnessRepository}.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes"})
public final class AppModule_ProvideMPMWellnessRepositoryFactory implements Factory<IMPMWellnessRepository> {
  // The only dependency. It is resolved in get, not at construction.
  private final Provider<IMPMWellnessService> mpmWellnessServiceProvider;

  public AppModule_ProvideMPMWellnessRepositoryFactory(
      Provider<IMPMWellnessService> mpmWellnessServiceProvider) {
    this.mpmWellnessServiceProvider = mpmWellnessServiceProvider;
  }

  @Override
  public IMPMWellnessRepository get() {
    // Every call asks AppModule again, so sharing depends on that method or an enclosing scope.
    return provideMPMWellnessRepository(mpmWellnessServiceProvider.get());
  }

  public static AppModule_ProvideMPMWellnessRepositoryFactory create(
      Provider<IMPMWellnessService> mpmWellnessServiceProvider) {
    return new AppModule_ProvideMPMWellnessRepositoryFactory(mpmWellnessServiceProvider);
  }

  public static IMPMWellnessRepository provideMPMWellnessRepository(
      IMPMWellnessService mpmWellnessService) {
    // Usable directly by code that already holds the service. The null check still applies.
    return Preconditions.checkNotNull(AppModule.INSTANCE.provideMPMWellnessRepository(mpmWellnessService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
