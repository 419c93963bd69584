/*
 * Registers MPMAuthLaunchBannerViewModel for Hilt's view-model lookup in ViewModelComponent.
 * BindsModule puts the view model into a map keyed by its fully qualified class name. KeyModule
 * adds the same name to the key set, so both modules must carry identical strings.
 */
package com.talderia.auth.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(
    topLevelClass = MPMAuthLaunchBannerViewModel.class
)
public final class MPMAuthLaunchBannerViewModel_HiltModules {
  private MPMAuthLaunchBannerViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key and the string in KeyModule.provide are separate literals. Renaming or moving
     * the class requires updating both so they keep matching.
     */
    @Binds
    @IntoMap
    @StringKey(
        "com.talderia.auth.viewmodels.MPMAuthLaunchBannerViewModel"
    )
    @HiltViewModelMap
    public abstract ViewModel binds(MPMAuthLaunchBannerViewModel vm);
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.talderia.auth.viewmodels.MPMAuthLaunchBannerViewModel";
    }
  }
}
