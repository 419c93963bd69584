/*
 * Dagger factory for the string key contributed by MPMBannerViewModel_HiltModules.KeyModule. The
 * factory has no state, so one shared instance from InstanceHolder is returned by create().
 */
package com.talderia.ui.feature_specific_banner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MPMBannerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MPMBannerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // If the module method returns null, checkNotNullFromProvides throws instead of letting a null
    // key enter the set.
    return Preconditions.checkNotNullFromProvides(MPMBannerViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM creates INSTANCE on first access to this holder class, which gives lazy, thread-safe
   * creation without locking.
   */
  public static final class InstanceHolder {
    private static final MPMBannerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MPMBannerViewModel_HiltModules_KeyModule_ProvideFactory();

    public static MPMBannerViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {
    }
  }
}
