/*
 * Registers MPMRootNavigationActivityViewModel with Hilt's view model lookup in two halves that
 * share one string key, the class's fully qualified name. BindsModule, in ViewModelComponent, puts
 * the view model into the Hilt map under that key. KeyModule, in ActivityRetainedComponent, adds
 * the same key to the key set.
 */
package com.talderia.root.viewmodels;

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
    topLevelClass = MPMRootNavigationActivityViewModel.class
)
public final class MPMRootNavigationActivityViewModel_HiltModules {
  private MPMRootNavigationActivityViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.talderia.root.viewmodels.MPMRootNavigationActivityViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(MPMRootNavigationActivityViewModel vm);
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
      // Must equal the StringKey on BindsModule.binds character for character, or the key set and
      // the map will not line up.
      return "com.talderia.root.viewmodels.MPMRootNavigationActivityViewModel";
    }
  }
}
