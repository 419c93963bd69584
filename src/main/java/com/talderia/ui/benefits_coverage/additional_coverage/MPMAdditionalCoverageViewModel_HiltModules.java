/*
 * Registers MPMAdditionalCoverageViewModel with Hilt's view-model lookup in two halves.
 * BindsModule, in ViewModelComponent, binds the instance into a map keyed by the class's full
 * name. KeyModule, in SingletonComponent, adds the same string to the key set. The two string
 * literals must stay identical, or the key set and the map will disagree.
 */
package com.talderia.ui.benefits_coverage.additional_coverage;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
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
    topLevelClass = MPMAdditionalCoverageViewModel.class
)
public final class MPMAdditionalCoverageViewModel_HiltModules {
  /**
   * Private constructor; the outer class only groups the two modules and is never meant to be
   * instantiated.
   */
  private MPMAdditionalCoverageViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.talderia.ui.benefits_coverage.additional_coverage.MPMAdditionalCoverageViewModel")
    public abstract ViewModel binds(MPMAdditionalCoverageViewModel vm);
  }

  @dagger.Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.talderia.ui.benefits_coverage.additional_coverage.MPMAdditionalCoverageViewModel";
    }
  }
}
