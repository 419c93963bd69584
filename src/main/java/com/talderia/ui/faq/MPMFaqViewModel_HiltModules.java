/*
 * Registers MPMFaqViewModel with Hilt's view model support through two modules that share one
 * class-name string. BindsModule, in the view model component, puts the view model into the
 * string-keyed view model map. KeyModule, in the activity-retained component, adds the same string
 * to the key set.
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
    topLevelClass = MPMFaqViewModel.class
)
public final class MPMFaqViewModel_HiltModules {
  /**
   * The private constructor leaves this class as a holder for the two nested modules only.
   */
  private MPMFaqViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key must equal the string returned by KeyModule.provide, since both name the same
     * view model entry.
     */
    @Binds
    @IntoMap
    @StringKey("com.talderia.ui.faq.MPMFaqViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(MPMFaqViewModel vm);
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
      // Must match the StringKey on BindsModule.binds character for character.
      return "com.talderia.ui.faq.MPMFaqViewModel";
    }
  }
}
