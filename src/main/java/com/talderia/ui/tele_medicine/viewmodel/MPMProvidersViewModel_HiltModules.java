/*
 * Registers MPMProvidersViewModel for Hilt ViewModel injection. BindsModule binds it into the
 * ViewModelComponent map keyed by its fully qualified class name. KeyModule publishes that same
 * name into the activity-retained key set. The outer class only groups the modules and cannot be
 * instantiated.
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
    topLevelClass = MPMProvidersViewModel.class
)
public final class MPMProvidersViewModel_HiltModules {
  private MPMProvidersViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.talderia.ui.tele_medicine.viewmodel.MPMProvidersViewModel")
    public abstract ViewModel binds(MPMProvidersViewModel vm);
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
      // Must match the @StringKey on BindsModule.binds character for character, since both are
      // keyed by this one name.
      return "com.talderia.ui.tele_medicine.viewmodel.MPMProvidersViewModel";
    }
  }
}
