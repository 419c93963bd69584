/*
 * Builds an IMPMTermsOfUseRepository from the telemedicine service and an IMPMVariant by
 * forwarding both to AppModule.INSTANCE.provideMPMTermsOfUseRepository. create stores the two
 * providers. get resolves the service first and the variant second on every call, then delegates
 * to the static method, which throws a NullPointerException with a fixed message if AppModule
 * returns null.
 */
package com.talderia.di;

import com.talderia.api.IMPMTeleMedicineService;
import com.talderia.ui.tele_medicine.repositories.IMPMTermsOfUseRepository;
import com.talderia.variant.IMPMVariant;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * A {@link Factory} for {@link IMPMTermsOfUseRepository}.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes"})
public final class AppModule_ProvideMPMTermsOfUseRepositoryFactory implements Factory<IMPMTermsOfUseRepository> {
  // The same service type feeds the telemedicine repository factory, so both repositories draw on
  // one service binding.
  private final Provider<IMPMTeleMedicineService> mpmTeleMedicineServiceProvider;

  private final Provider<IMPMVariant> mpmVariantProvider;

  public AppModule_ProvideMPMTermsOfUseRepositoryFactory(
      Provider<IMPMTeleMedicineService> mpmTeleMedicineServiceProvider,
      Provider<IMPMVariant> mpmVariantProvider) {
    this.mpmTeleMedicineServiceProvider = mpmTeleMedicineServiceProvider;
    this.mpmVariantProvider = mpmVariantProvider;
  }

  @Override
  public IMPMTermsOfUseRepository get() {
    // If either provider throws, the exception propagates and no repository is created.
    return provideMPMTermsOfUseRepository(mpmTeleMedicineServiceProvider.get(), mpmVariantProvider.get());
  }

  public static AppModule_ProvideMPMTermsOfUseRepositoryFactory create(
      Provider<IMPMTeleMedicineService> mpmTeleMedicineServiceProvider,
      Provider<IMPMVariant> mpmVariantProvider) {
    return new AppModule_ProvideMPMTermsOfUseRepositoryFactory(mpmTeleMedicineServiceProvider, mpmVariantProvider);
  }

  public static IMPMTermsOfUseRepository provideMPMTermsOfUseRepository(
      IMPMTeleMedicineService mpmTeleMedicineService, IMPMVariant mpmVariant) {
    // The argument order here must match AppModule's parameters: service, then variant.
    return Preconditions.checkNotNull(AppModule.INSTANCE.provideMPMTermsOfUseRepository(mpmTeleMedicineService, mpmVariant), "Cannot return null from a non-@Nullable @Provides method");
  }
}
