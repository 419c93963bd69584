/*
 * Supplies an IMPMTelemedicineRepository that AppModule.INSTANCE.provideMPMTelemedicineRepository
 * builds from the telemedicine service alone. get reads the service from its provider on each call
 * and sends it through the static method, which throws a NullPointerException with a fixed message
 * if AppModule returns null.
 */
package com.talderia.di;

import com.talderia.api.IMPMTeleMedicineService;
import com.talderia.ui.tele_medicine.repositories.IMPMTelemedicineRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * A {@link Factory} for {@link IMPMTelemedicineRepository}.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes"})
public final class AppModule_ProvideMPMTelemedicineRepositoryFactory implements Factory<IMPMTelemedicineRepository> {
  // The same service type is also injected into the terms-of-use factory. Each factory reads it
  // through its own provider.
  private final Provider<IMPMTeleMedicineService> mpmTeleMedicineServiceProvider;

  public AppModule_ProvideMPMTelemedicineRepositoryFactory(
      Provider<IMPMTeleMedicineService> mpmTeleMedicineServiceProvider) {
    this.mpmTeleMedicineServiceProvider = mpmTeleMedicineServiceProvider;
  }

  @Override
  public IMPMTelemedicineRepository get() {
    // Nothing is cached here. Each call asks AppModule again.
    return provideMPMTelemedicineRepository(mpmTeleMedicineServiceProvider.get());
  }

  public static AppModule_ProvideMPMTelemedicineRepositoryFactory create(
      Provider<IMPMTeleMedicineService> mpmTeleMedicineServiceProvider) {
    return new AppModule_ProvideMPMTelemedicineRepositoryFactory(mpmTeleMedicineServiceProvider);
  }

  public static IMPMTelemedicineRepository provideMPMTelemedicineRepository(
      IMPMTeleMedicineService mpmTeleMedicineService) {
    // Usable directly with a service already in hand. The null check still applies.
    return Preconditions.checkNotNull(AppModule.INSTANCE.provideMPMTelemedicineRepository(mpmTeleMedicineService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
