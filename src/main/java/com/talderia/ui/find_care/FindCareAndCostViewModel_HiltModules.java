/*
 * Hilt modules that register FindCareAndCostViewModel. BindsModule places the instance in the
 * view-model map under its fully qualified class-name key. KeyModule adds that same string to the
 * singleton-scoped key set. Both strings must stay identical to the class's real name; changing
 * one alone breaks the lookup.
 */
package com.talderia.ui.find_care;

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
    topLevelClass = FindCareAndCostViewModel.class
)
public final class FindCareAndCostViewModel_HiltModules {
  private FindCareAndCostViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.talderia.ui.find_care.FindCareAndCostViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(FindCareAndCostViewModel vm);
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
      return "com.talderia.ui.find_care.FindCareAndCostViewModel";
    }
  }
}
