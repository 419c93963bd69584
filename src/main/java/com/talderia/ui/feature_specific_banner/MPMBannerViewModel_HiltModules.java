/*
 * Hilt modules that register MPMBannerViewModel for injection through the view-model map. The two
 * nested modules must use the same fully qualified class-name string: one binds the instance under
 * that key, and the other publishes the key. If the key strings differed, the class would be
 * registered under one key and published under another.
 */
package com.talderia.ui.feature_specific_banner;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(
    topLevelClass = MPMBannerViewModel.class
)
public final class MPMBannerViewModel_HiltModules {
  private MPMBannerViewModel_HiltModules() {
  }

  /**
   * Installed per ViewModelComponent, so the map entry is resolved inside each view-model scope.
   */
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.talderia.ui.feature_specific_banner.MPMBannerViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(MPMBannerViewModel vm);
  }

  /**
   * Installed in the singleton component, so the key set is available app-wide without building a
   * view model.
   */
  @dagger.Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.talderia.ui.feature_specific_banner.MPMBannerViewModel";
    }
  }
}
