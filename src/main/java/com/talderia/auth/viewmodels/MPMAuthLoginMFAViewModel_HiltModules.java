/*
 * Registers MPMAuthLoginMFAViewModel for Hilt's view-model lookup in ViewModelComponent.
 * BindsModule enters the view model into a map under its class-name string, and KeyModule adds
 * that same string to the key set.
 */
package com.talderia.auth.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(
    topLevelClass = MPMAuthLoginMFAViewModel.class
)
public final class MPMAuthLoginMFAViewModel_HiltModules {
  private MPMAuthLoginMFAViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key literal must match the one in KeyModule.provide; both name the class in full, so
     * renaming it requires editing both.
     */
    @Binds
    @IntoMap
    @StringKey(
        "com.talderia.auth.viewmodels.MPMAuthLoginMFAViewModel"
    )
    @HiltViewModelMap
    public abstract ViewModel binds(MPMAuthLoginMFAViewModel vm);
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.talderia.auth.viewmodels.MPMAuthLoginMFAViewModel";
    }
  }
}
