/*
 * Registers MPMChoosePharmacyViewModel with Hilt's view model lookup through two Dagger modules
 * that must share one string key. KeyModule adds the fully qualified class name to the key set in
 * the activity-retained component. BindsModule maps that same string to the view model in the view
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
    topLevelClass = MPMChoosePharmacyViewModel.class
)
public final class MPMChoosePharmacyViewModel_HiltModules {
  private MPMChoosePharmacyViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must equal the @StringKey on BindsModule.binds character for character, or the key set and
      // the map would name different entries.
      return "com.talderia.ui.tele_medicine.viewmodel.MPMChoosePharmacyViewModel";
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
    @StringKey("com.talderia.ui.tele_medicine.viewmodel.MPMChoosePharmacyViewModel")
    public abstract ViewModel binds(MPMChoosePharmacyViewModel vm);
  }
}
