/*
 * Registers MPMBenefitsOverviewViewModel with Hilt's view model support through two modules.
 * BindsModule, in ViewModelComponent, places the view model into the Hilt view model map under its
 * fully qualified class name. KeyModule, in ActivityRetainedComponent, adds the same name to the
 * key set.
 */
package com.talderia.ui.benefits_coverage.benefits_overview;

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
    topLevelClass = MPMBenefitsOverviewViewModel.class
)
public final class MPMBenefitsOverviewViewModel_HiltModules {
  /**
   * Private constructors here and in both nested modules prevent instantiation. Dagger reads only
   * their annotations and their abstract or static methods.
   */
  private MPMBenefitsOverviewViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.talderia.ui.benefits_coverage.benefits_overview.MPMBenefitsOverviewViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(MPMBenefitsOverviewViewModel vm);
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
      // This string matches the StringKey in BindsModule. Hilt pairs the key-set entry with the
      // map entry by this name.
      return "com.talderia.ui.benefits_coverage.benefits_overview.MPMBenefitsOverviewViewModel";
    }
  }
}
