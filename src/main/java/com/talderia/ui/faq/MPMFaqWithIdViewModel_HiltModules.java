/*
 * Registers MPMFaqWithIdViewModel with Hilt's view model support using two modules keyed by the
 * same class-name string. BindsModule, installed in the view model component, adds the view model
 * to the string-keyed view model map. KeyModule, installed in the activity-retained component,
 * contributes that string to the key set.
 */
package com.talderia.ui.faq;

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
    topLevelClass = MPMFaqWithIdViewModel.class
)
public final class MPMFaqWithIdViewModel_HiltModules {
  /**
   * The private constructor keeps this class as a container for the nested modules only.
   */
  private MPMFaqWithIdViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key has to equal the string from KeyModule.provide, because both identify the same view
     * model entry.
     */
    @Binds
    @IntoMap
    @StringKey("com.talderia.ui.faq.MPMFaqWithIdViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(MPMFaqWithIdViewModel vm);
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
      // Must stay identical to the StringKey on BindsModule.binds.
      return "com.talderia.ui.faq.MPMFaqWithIdViewModel";
    }
  }
}
