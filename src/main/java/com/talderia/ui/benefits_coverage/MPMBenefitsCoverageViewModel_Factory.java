/*
 * Dagger factory that builds MPMBenefitsCoverageViewModel; get() asks the provider for a variant
 * on each call and passes it to newInstance, so every call yields a new view model.
 */
package com.talderia.ui.benefits_coverage;

import com.talderia.variant.IMPMVariant;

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
public final class MPMBenefitsCoverageViewModel_Factory implements Factory<MPMBenefitsCoverageViewModel> {
  // Only read inside get(); the constructor stores the provider without calling it.
  private final Provider<IMPMVariant> mpmVariantProvider;

  public MPMBenefitsCoverageViewModel_Factory(Provider<IMPMVariant> mpmVariantProvider) {
    this.mpmVariantProvider = mpmVariantProvider;
  }

  @Override
  public MPMBenefitsCoverageViewModel get() {
    return newInstance(mpmVariantProvider.get());
  }

  public static MPMBenefitsCoverageViewModel_Factory create(
      Provider<IMPMVariant> mpmVariantProvider) {
    return new MPMBenefitsCoverageViewModel_Factory(mpmVariantProvider);
  }

  // Builds the view model straight from a given variant, with no provider involved.
  public static MPMBenefitsCoverageViewModel newInstance(IMPMVariant mpmVariant) {
    return new MPMBenefitsCoverageViewModel(mpmVariant);
  }
}
