/*
 * Registers MPMLocationViewModel with Hilt's view model lookup through two Dagger modules that
 * share one string key. KeyModule puts the fully qualified class name into the activity-retained
 * component's key set. BindsModule maps the same string to the view model in the view model
 * component.
 */
package com.talderia.ui.tele_medicine.viewmodel;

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
    topLevelClass = MPMLocationViewModel.class
)
public final class MPMLocationViewModel_HiltModules {
  private MPMLocationViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must match the @StringKey on BindsModule.binds exactly, since this string is the only link
      // between the key set and the map.
      return "com.talderia.ui.tele_medicine.viewmodel.MPMLocationViewModel";
    }

    private KeyModule() {
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.talderia.ui.tele_medicine.viewmodel.MPMLocationViewModel")
    public abstract ViewModel binds(MPMLocationViewModel vm);
  }
}
