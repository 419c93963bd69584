/*
 * Registers MPMStandaloneLanding as a view model for Hilt. BindsModule binds it into a ViewModel
 * map under its class name inside the ViewModelComponent, and KeyModule adds that same name to a
 * key set in the ActivityRetainedComponent.
 */
package com.talderia.ui.standalone_landing;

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
    topLevelClass = MPMStandaloneLanding.class
)
public final class MPMStandaloneLanding_HiltModules {
  /**
   * The private constructor means the outer class only groups the two modules and is never
   * instantiated.
   */
  private MPMStandaloneLanding_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.talderia.ui.standalone_landing.MPMStandaloneLanding")
    @HiltViewModelMap
    public abstract ViewModel binds(MPMStandaloneLanding vm);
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
      // This string must equal the StringKey on binds exactly, since the key-set entry and the map
      // entry are matched by this name.
      return "com.talderia.ui.standalone_landing.MPMStandaloneLanding";
    }
  }
}
