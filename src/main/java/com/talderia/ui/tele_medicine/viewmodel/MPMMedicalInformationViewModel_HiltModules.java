/*
 * Registers MPMMedicalInformationViewModel with Hilt's ViewModel support in two parts. BindsModule
 * puts the ViewModel into the ViewModelComponent's map under its fully qualified class name.
 * KeyModule adds that same name to the key set held in the activity-retained component. The outer
 * class only groups the two modules and cannot be instantiated.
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
    topLevelClass = MPMMedicalInformationViewModel.class
)
public final class MPMMedicalInformationViewModel_HiltModules {
  private MPMMedicalInformationViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.talderia.ui.tele_medicine.viewmodel.MPMMedicalInformationViewModel")
    public abstract ViewModel binds(MPMMedicalInformationViewModel vm);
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
      // Must equal the @StringKey on BindsModule.binds exactly, because the key set and the map
      // are both looked up by this one name.
      return "com.talderia.ui.tele_medicine.viewmodel.MPMMedicalInformationViewModel";
    }
  }
}
