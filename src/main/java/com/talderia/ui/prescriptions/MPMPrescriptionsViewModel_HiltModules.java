/*
 * Registers MPMPrescriptionsViewModel with Hilt's view-model lookup. BindsModule, in the
 * view-model component, maps the model under its class-name string. KeyModule, in the
 * activity-retained component, contributes the same string to the key set. The two literals must
 * stay equal, because that text alone links the key set to the map entry.
 */
package com.talderia.ui.prescriptions;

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
    topLevelClass = MPMPrescriptionsViewModel.class
)
public final class MPMPrescriptionsViewModel_HiltModules {
  private MPMPrescriptionsViewModel_HiltModules() {
  }

  @Module
  @InstallIn({ViewModelComponent.class})
  public abstract static class BindsModule {
    private BindsModule() {
    }

    // The map key must be identical to the string that KeyModule.provide returns.
    @Binds
    @IntoMap
    @StringKey("com.talderia.ui.prescriptions.MPMPrescriptionsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(MPMPrescriptionsViewModel vm);
  }

  @Module
  @InstallIn({ActivityRetainedComponent.class})
  public static final class KeyModule {
    private KeyModule() {
    }

    // Adds this view model's key to the set that is shared with the keys of other view models.
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.talderia.ui.prescriptions.MPMPrescriptionsViewModel";
    }
  }
}
