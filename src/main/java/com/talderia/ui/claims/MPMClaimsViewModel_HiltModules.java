/*
 * Registers MPMClaimsViewModel with Hilt's view model lookup in two parts: BindsModule, in
 * ViewModelComponent, puts the view model into a map under its class-name key, and KeyModule, in
 * ActivityRetainedComponent, adds that same string to a key set.
 */
package com.talderia.ui.claims;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(
    topLevelClass = MPMClaimsViewModel.class
)
public final class MPMClaimsViewModel_HiltModules {
  /**
   * Private constructor keeps the outer class from being instantiated; it only groups the two
   * modules.
   */
  private MPMClaimsViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.talderia.ui.claims.MPMClaimsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(MPMClaimsViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.talderia.ui.claims.MPMClaimsViewModel";
    }
  }
}
