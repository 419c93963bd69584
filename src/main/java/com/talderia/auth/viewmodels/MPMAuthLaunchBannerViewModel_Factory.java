/*
 * Supplies MPMAuthLaunchBannerViewModel through Dagger's Factory interface. The view model takes
 * no dependencies, so one shared factory serves all callers, yet each get call still builds a new
 * view model.
 */
package com.talderia.auth.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class MPMAuthLaunchBannerViewModel_Factory implements Factory<MPMAuthLaunchBannerViewModel> {
  @Override
  public MPMAuthLaunchBannerViewModel get() {
    return newInstance();
  }

  // Returns the single INSTANCE from InstanceHolder instead of a new factory. The holder class is
  // initialized on first access.
  public static MPMAuthLaunchBannerViewModel_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static MPMAuthLaunchBannerViewModel newInstance() {
    return new MPMAuthLaunchBannerViewModel();
  }

  public static final class InstanceHolder {
    private static final MPMAuthLaunchBannerViewModel_Factory INSTANCE = new MPMAuthLaunchBannerViewModel_Factory();

    public static MPMAuthLaunchBannerViewModel_Factory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {
    }
  }
}
