/*
 * Dagger factory that supplies the view model's key string by delegating to KeyModule.provide();
 * it holds no state, so one shared instance serves every caller.
 */
package com.talderia.ui.benefits_coverage;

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
public final class MPMBenefitsCoverageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MPMBenefitsCoverageViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the singleton from InstanceHolder; the JVM initializes that nested class on first
    // access, which makes creation lazy and thread-safe without locks.
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // checkNotNullFromProvides throws a NullPointerException if the provides method returns null.
    return Preconditions.checkNotNullFromProvides(MPMBenefitsCoverageViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    private static final MPMBenefitsCoverageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MPMBenefitsCoverageViewModel_HiltModules_KeyModule_ProvideFactory();

    public static MPMBenefitsCoverageViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {
    }
  }
}
