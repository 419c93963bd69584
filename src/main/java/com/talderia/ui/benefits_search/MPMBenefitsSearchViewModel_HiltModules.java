/*
 * Registers MPMBenefitsSearchViewModel with Hilt through two modules keyed by the same class-name
 * string. BindsModule maps that key to the view model inside ViewModelComponent. KeyModule adds
 * the key to the key set in ActivityRetainedComponent. Hilt's view model factory uses the set to
 * recognize the class and the map to create it.
 */
package com.talderia.ui.benefits_search;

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
    topLevelClass = MPMBenefitsSearchViewModel.class
)
public final class MPMBenefitsSearchViewModel_HiltModules {
  /**
   * Never instantiated; the class only holds the nested modules.
   */
  private MPMBenefitsSearchViewModel_HiltModules() {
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
    @StringKey("com.talderia.ui.benefits_search.MPMBenefitsSearchViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(MPMBenefitsSearchViewModel vm);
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
      // Must match the StringKey on BindsModule.binds, or Hilt's factory cannot resolve this view
      // model.
      return "com.talderia.ui.benefits_search.MPMBenefitsSearchViewModel";
    }
  }
}
