/*
 * Registers MPMHomeViewModel with Hilt. BindsModule maps its fully qualified class name to the
 * view model in the ViewModelComponent. KeyModule publishes the same name into the key set of the
 * ActivityRetainedComponent.
 */
package com.talderia.ui.home;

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
    topLevelClass = MPMHomeViewModel.class
)
public final class MPMHomeViewModel_HiltModules {
  private MPMHomeViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * This StringKey text and the string KeyModule.provide returns are identical, and both must
     * change together if the class is moved or renamed.
     */
    @Binds
    @IntoMap
    @StringKey("com.talderia.ui.home.MPMHomeViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(MPMHomeViewModel vm);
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
      return "com.talderia.ui.home.MPMHomeViewModel";
    }
  }
}
