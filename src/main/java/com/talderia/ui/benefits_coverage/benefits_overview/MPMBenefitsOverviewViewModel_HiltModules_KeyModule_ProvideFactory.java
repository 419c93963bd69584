/*
 * Dagger factory that exposes KeyModule's view model name as a Factory<String>. The factory holds
 * no state, so create returns one shared instance kept in InstanceHolder, and get delegates to the
 * static provide.
 */
package com.talderia.ui.benefits_coverage.benefits_overview;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MPMBenefitsOverviewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MPMBenefitsOverviewViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if KeyModule.provide returns null. The constant returned
    // there means that never happens here.
    return Preconditions.checkNotNullFromProvides(MPMBenefitsOverviewViewModel_HiltModules.KeyModule.provide());
  }

  // The instance is made when this holder class is first initialized, on the first call to create.
  // Class initialization runs once, so every caller gets the same object.
  public static final class InstanceHolder {
    private static final MPMBenefitsOverviewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MPMBenefitsOverviewViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
