/*
 * Makes MPMScheduleAppointmentViewModel available through Hilt's ViewModel map. BindsModule, in
 * ViewModelComponent, binds the ViewModel under its fully qualified class name. KeyModule, in
 * ActivityRetainedComponent, contributes that same name to the key set. The outer class holds only
 * these two modules and has a private constructor.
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
    topLevelClass = MPMScheduleAppointmentViewModel.class
)
public final class MPMScheduleAppointmentViewModel_HiltModules {
  private MPMScheduleAppointmentViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.talderia.ui.tele_medicine.viewmodel.MPMScheduleAppointmentViewModel")
    public abstract ViewModel binds(MPMScheduleAppointmentViewModel vm);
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
      // Keep this string identical to the @StringKey on BindsModule.binds, because both
      // registrations must name the same entry.
      return "com.talderia.ui.tele_medicine.viewmodel.MPMScheduleAppointmentViewModel";
    }
  }
}
