/*
 * Registers MPMWhatsCoveredViewModel with Hilt through two modules that must carry the same
 * class-name string. BindsModule puts the view model into the ViewModelComponent map under that
 * key. KeyModule adds the same key to the key set in ActivityRetainedComponent. Hilt's view model
 * factory checks the key set to decide whether a requested class is a Hilt view model, then builds
 * it from the map.
 */
package com.talderia.ui.benefits_coverage.whats_covered;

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
    topLevelClass = MPMWhatsCoveredViewModel.class
)
public final class MPMWhatsCoveredViewModel_HiltModules {
  /**
   * Never instantiated; the class only holds the two nested modules.
   */
  private MPMWhatsCoveredViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn({ViewModelComponent.class})
  @SuppressWarnings({
      "deprecation",
      "nullness:initialization.field.uninitialized"
  })
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.talderia.ui.benefits_coverage.whats_covered.MPMWhatsCoveredViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(MPMWhatsCoveredViewModel vm);
  }

  @dagger.Module
  @InstallIn({ActivityRetainedComponent.class})
  @SuppressWarnings({
      "deprecation",
      "nullness:initialization.field.uninitialized"
  })
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must match the StringKey on BindsModule.binds; a mismatch leaves this view model
      // unresolvable by Hilt's factory.
      return "com.talderia.ui.benefits_coverage.whats_covered.MPMWhatsCoveredViewModel";
    }
  }
}
