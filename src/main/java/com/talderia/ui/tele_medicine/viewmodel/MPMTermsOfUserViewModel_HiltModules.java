/*
 * Wires MPMTermsOfUserViewModel into Hilt's ViewModel map. BindsModule, installed in
 * ViewModelComponent, binds the ViewModel under its fully qualified class name. KeyModule,
 * installed in ActivityRetainedComponent, contributes the same name to the key set. The outer
 * class has a private constructor and only holds the modules.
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
    topLevelClass = MPMTermsOfUserViewModel.class
)
public final class MPMTermsOfUserViewModel_HiltModules {
  private MPMTermsOfUserViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.talderia.ui.tele_medicine.viewmodel.MPMTermsOfUserViewModel")
    public abstract ViewModel binds(MPMTermsOfUserViewModel vm);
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
      // Must match the @StringKey on BindsModule.binds exactly, since both registrations refer to
      // this one name.
      return "com.talderia.ui.tele_medicine.viewmodel.MPMTermsOfUserViewModel";
    }
  }
}
