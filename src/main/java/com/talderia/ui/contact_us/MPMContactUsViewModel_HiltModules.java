/*
 * Registers MPMContactUsViewModel with Hilt's view-model lookup. BindsModule puts the view model
 * into a map keyed by its class name, and KeyModule adds that same name to a key set, both in the
 * activity-retained component.
 */
package com.talderia.ui.contact_us;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(
    topLevelClass = MPMContactUsViewModel.class
)
public final class MPMContactUsViewModel_HiltModules {
  /**
   * Never instantiated; it only groups the two nested modules.
   */
  private MPMContactUsViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This string key must equal the name KeyModule returns exactly. Moving or renaming the view
     * model class requires updating both places.
     */
    @Binds
    @IntoMap
    @StringKey("com.talderia.ui.contact_us.MPMContactUsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(MPMContactUsViewModel vm);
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
      return "com.talderia.ui.contact_us.MPMContactUsViewModel";
    }
  }
}
