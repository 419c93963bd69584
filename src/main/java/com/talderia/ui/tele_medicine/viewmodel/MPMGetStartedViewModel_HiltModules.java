/*
 * Registers MPMGetStartedViewModel with Hilt's view model lookup through two Dagger modules joined
 * by one string key. KeyModule adds the fully qualified class name to the key set of the
 * activity-retained component. BindsModule maps that same string to the view model in the view
 * model component.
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
    topLevelClass = MPMGetStartedViewModel.class
)
public final class MPMGetStartedViewModel_HiltModules {
  private MPMGetStartedViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Has to stay equal to the @StringKey on binds, because the key set and the map are paired
      // only through this string.
      return "com.talderia.ui.tele_medicine.viewmodel.MPMGetStartedViewModel";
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
    @StringKey("com.talderia.ui.tele_medicine.viewmodel.MPMGetStartedViewModel")
    public abstract ViewModel binds(MPMGetStartedViewModel vm);
  }
}
