/*
 * Registers MPMDoctorProfileViewModel with Hilt's view model lookup through two Dagger modules
 * that share one string key. KeyModule contributes the fully qualified class name to the key set
 * in the activity-retained component. BindsModule maps the same string to the view model within
 * the view model component.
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
    topLevelClass = MPMDoctorProfileViewModel.class
)
public final class MPMDoctorProfileViewModel_HiltModules {
  private MPMDoctorProfileViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must match the @StringKey on BindsModule.binds exactly, since the key set and the map are
      // linked only by this text.
      return "com.talderia.ui.tele_medicine.viewmodel.MPMDoctorProfileViewModel";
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
    @StringKey("com.talderia.ui.tele_medicine.viewmodel.MPMDoctorProfileViewModel")
    public abstract ViewModel binds(MPMDoctorProfileViewModel vm);
  }
}
