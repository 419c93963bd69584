/*
 * Supplies an IMPMUrgentCareRepository that AppModule.INSTANCE.provideMPMUrgentCareRepository
 * builds from a single urgent-care service. get reads the service from its provider on each call
 * and routes it through the static method, which throws a NullPointerException with a fixed
 * message if AppModule returns null.
 */
package com.talderia.di;

import com.talderia.api.IMPMUrgentCareService;
import com.talderia.ui.urgent_care.IMPMUrgentCareRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * A {@link Factory} for {@link IMPMUrgentCareRepository}.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes"})
public final class AppModule_ProvideMPMUrgentCareRepositoryFactory implements Factory<IMPMUrgentCareRepository> {
  // The only input. It is resolved lazily in get, not in the constructor.
  private final Provider<IMPMUrgentCareService> mpmUrgentCareServiceProvider;

  public AppModule_ProvideMPMUrgentCareRepositoryFactory(
      Provider<IMPMUrgentCareService> mpmUrgentCareServiceProvider) {
    this.mpmUrgentCareServiceProvider = mpmUrgentCareServiceProvider;
  }

  @Override
  public IMPMUrgentCareRepository get() {
    // Each call goes back to AppModule. Any sharing of the result comes from that method or an
    // outer scope.
    return provideMPMUrgentCareRepository(mpmUrgentCareServiceProvider.get());
  }

  public static AppModule_ProvideMPMUrgentCareRepositoryFactory create(
      Provider<IMPMUrgentCareService> mpmUrgentCareServiceProvider) {
    return new AppModule_ProvideMPMUrgentCareRepositoryFactory(mpmUrgentCareServiceProvider);
  }

  public static IMPMUrgentCareRepository provideMPMUrgentCareRepository(
      IMPMUrgentCareService mpmUrgentCareService) {
    // A null from AppModule fails here, at injection time.
    return Preconditions.checkNotNull(AppModule.INSTANCE.provideMPMUrgentCareRepository(mpmUrgentCareService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
