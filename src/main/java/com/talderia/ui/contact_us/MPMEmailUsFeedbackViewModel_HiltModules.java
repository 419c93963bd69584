/*
 * Registers MPMEmailUsFeedbackViewModel with Hilt through two modules. BindsModule puts the view
 * model into the ViewModelComponent map under a string key, and KeyModule adds the same string to
 * a key set in the ActivityRetainedComponent. The two strings must stay identical so that the set
 * entry and the map entry refer to the same view model.
 */
package com.talderia.ui.contact_us;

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
    topLevelClass = MPMEmailUsFeedbackViewModel.class
)
public final class MPMEmailUsFeedbackViewModel_HiltModules {
  /**
   * The class has no instances; it only groups the nested modules.
   */
  private MPMEmailUsFeedbackViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This is a binding, not a construction: the map value is the view model obtained from
     * Dagger's binding for MPMEmailUsFeedbackViewModel, stored as a ViewModel.
     */
    @Binds
    @IntoMap
    @StringKey("com.talderia.ui.contact_us.MPMEmailUsFeedbackViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(MPMEmailUsFeedbackViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.talderia.ui.contact_us.MPMEmailUsFeedbackViewModel";
    }
  }
}
