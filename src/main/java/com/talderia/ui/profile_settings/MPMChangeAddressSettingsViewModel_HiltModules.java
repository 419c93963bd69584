/*
 * Registers MPMChangeAddressSettingsViewModel with Hilt's ViewModel support in two halves.
 * KeyModule adds its class-name key to an app-wide key set, and BindsModule puts the instance into
 * the ViewModel map under the same key. Both string literals must stay identical, or the key set
 * and the map no longer pair up.
 */
package com.talderia.ui.profile_settings;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(
    topLevelClass = MPMChangeAddressSettingsViewModel.class
)
public final class MPMChangeAddressSettingsViewModel_HiltModules {
  private MPMChangeAddressSettingsViewModel_HiltModules() {
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.talderia.ui.profile_settings.MPMChangeAddressSettingsViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * No body: Dagger supplies the ViewModel through its own binding and only upcasts it to
     * ViewModel for the map entry.
     */
    @Binds
    @IntoMap
    @StringKey("com.talderia.ui.profile_settings.MPMChangeAddressSettingsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(MPMChangeAddressSettingsViewModel vm);
  }
}
