/*
 * Registers MPMMedicalPoliciesViewModel with Hilt's view model lookup in two parts. BindsModule
 * puts the view model into a map of ViewModel bindings keyed by its fully qualified class name.
 * KeyModule adds that same name to a set of keys. Both string literals name the same class, so
 * they must be changed together if the class moves or is renamed.
 */
package com.talderia.ui.medical_policies;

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
    topLevelClass = MPMMedicalPoliciesViewModel.class
)
public final class MPMMedicalPoliciesViewModel_HiltModules {
  /**
   * Private constructor, since the class only groups the two nested modules.
   */
  private MPMMedicalPoliciesViewModel_HiltModules() {
  }

  /**
   * Installed in ViewModelComponent, so this map entry exists where Hilt view models are created.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.talderia.ui.medical_policies.MPMMedicalPoliciesViewModel")
    public abstract ViewModel binds(MPMMedicalPoliciesViewModel vm);
  }

  /**
   * Installed in ActivityRetainedComponent, a separate component from the one holding the map
   * binding.
   */
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.talderia.ui.medical_policies.MPMMedicalPoliciesViewModel";
    }
  }
}
