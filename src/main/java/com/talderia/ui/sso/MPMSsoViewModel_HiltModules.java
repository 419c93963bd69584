/*
 * Registers MPMSsoViewModel with Hilt's view-model lookup. BindsModule puts it into a ViewModel
 * map keyed by its class name inside the ViewModelComponent, and KeyModule adds the same name to a
 * key set in the ActivityRetainedComponent.
 */
package com.talderia.ui.sso;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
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
    topLevelClass = MPMSsoViewModel.class
)
public final class MPMSsoViewModel_HiltModules {
  private MPMSsoViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.talderia.ui.sso.MPMSsoViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(MPMSsoViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This string must match the StringKey on binds character for character, because the key-set
      // entry and the map entry are paired only by this name.
      return "com.talderia.ui.sso.MPMSsoViewModel";
    }
  }
}
