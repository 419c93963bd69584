/*
 * Registers MPMOutOfPocketViewModel with Hilt's view model lookup through two modules that must
 * agree on one class-name string. KeyModule adds that string to the key set in the
 * activity-retained component, and BindsModule maps the same string to the view model in the view
 * model component.
 */
package com.talderia.ui.claims.out_of_pocket;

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
    topLevelClass = MPMOutOfPocketViewModel.class
)
public final class MPMOutOfPocketViewModel_HiltModules {
  /**
   * Private constructor, because the class only groups the nested modules and is never
   * instantiated.
   */
  private MPMOutOfPocketViewModel_HiltModules() {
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
      // Must match the @StringKey on BindsModule.binds exactly, or the key set and the binding map
      // no longer line up.
      return "com.talderia.ui.claims.out_of_pocket.MPMOutOfPocketViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.talderia.ui.claims.out_of_pocket.MPMOutOfPocketViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(MPMOutOfPocketViewModel vm);
  }
}
