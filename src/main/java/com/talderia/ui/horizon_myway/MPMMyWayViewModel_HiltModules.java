/*
 * Registers MPMMyWayViewModel with Hilt by name, using two modules whose key strings must match
 * exactly. BindsModule maps the key to the view model inside the view model component. KeyModule
 * contributes the same key to the key set held by the activity-retained component, which Hilt
 * consults before looking the view model up in the map.
 */
package com.talderia.ui.horizon_myway;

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
    topLevelClass = MPMMyWayViewModel.class
)
public final class MPMMyWayViewModel_HiltModules {
  private MPMMyWayViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.talderia.ui.horizon_myway.MPMMyWayViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(MPMMyWayViewModel vm);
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
      return "com.talderia.ui.horizon_myway.MPMMyWayViewModel";
    }
  }
}
