/*
 * Registers MPMConsumerViewModel with Hilt's view model lookup through two Dagger modules tied
 * together by one string key. KeyModule puts the fully qualified class name into the key set of
 * the activity-retained component. BindsModule maps the same string to the view model inside the
 * view model component.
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
    topLevelClass = MPMConsumerViewModel.class
)
public final class MPMConsumerViewModel_HiltModules {
  private MPMConsumerViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must stay identical to the @StringKey on binds, because the key set and the map are
      // matched only by this string.
      return "com.talderia.ui.tele_medicine.viewmodel.MPMConsumerViewModel";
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
    @StringKey("com.talderia.ui.tele_medicine.viewmodel.MPMConsumerViewModel")
    public abstract ViewModel binds(MPMConsumerViewModel vm);
  }
}
