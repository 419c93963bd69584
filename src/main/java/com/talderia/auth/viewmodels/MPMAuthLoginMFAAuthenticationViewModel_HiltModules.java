/*
 * Registers MPMAuthLoginMFAAuthenticationViewModel for Hilt's view-model lookup in
 * ViewModelComponent. BindsModule maps the class-name string to the view model, and KeyModule
 * contributes that same string to the key set.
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
    topLevelClass = MPMAuthLoginMFAAuthenticationViewModel.class
)
public final class MPMAuthLoginMFAAuthenticationViewModel_HiltModules {
  private MPMAuthLoginMFAAuthenticationViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key must stay identical to the literal returned by KeyModule.provide. Both spell out
     * the full class name, so a package or class rename needs both edited.
     */
    @Binds
    @IntoMap
    @StringKey(
        "com.talderia.auth.viewmodels.MPMAuthLoginMFAAuthenticationViewModel"
    )
    @HiltViewModelMap
    public abstract ViewModel binds(MPMAuthLoginMFAAuthenticationViewModel vm);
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
      return "com.talderia.auth.viewmodels.MPMAuthLoginMFAAuthenticationViewModel";
    }
  }
}
