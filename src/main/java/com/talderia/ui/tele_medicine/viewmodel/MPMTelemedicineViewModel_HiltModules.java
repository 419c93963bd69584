/*
 * Registers MPMTelemedicineViewModel with Hilt in two halves. BindsModule maps the fully qualified
 * class name to the ViewModel inside ViewModelComponent. KeyModule adds the same name to the
 * activity-retained key set. The enclosing class only groups the modules and cannot be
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
    topLevelClass = MPMTelemedicineViewModel.class
)
public final class MPMTelemedicineViewModel_HiltModules {
  private MPMTelemedicineViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.talderia.ui.tele_medicine.viewmodel.MPMTelemedicineViewModel")
    public abstract ViewModel binds(MPMTelemedicineViewModel vm);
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
      // Must stay identical to the @StringKey on BindsModule.binds, or the key set and the map
      // would no longer name the same entry.
      return "com.talderia.ui.tele_medicine.viewmodel.MPMTelemedicineViewModel";
    }
  }
}
