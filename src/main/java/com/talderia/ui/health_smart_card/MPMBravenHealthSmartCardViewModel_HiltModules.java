/*
 * Registers MPMBravenHealthSmartCardViewModel with Hilt in two parts. BindsModule puts the view
 * model into the ViewModel map of the ViewModelComponent under its class name string. KeyModule
 * adds that same string to the key set in the ActivityRetainedComponent.
 */
package com.talderia.ui.health_smart_card;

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
    topLevelClass = MPMBravenHealthSmartCardViewModel.class
)
public final class MPMBravenHealthSmartCardViewModel_HiltModules {
  /**
   * The private constructor means the class only groups the two nested modules and is not
   * instantiated.
   */
  private MPMBravenHealthSmartCardViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * The StringKey text must equal the string KeyModule.provide returns; otherwise the key set
     * and the map no longer name the same entry.
     */
    @Binds
    @IntoMap
    @StringKey("com.talderia.ui.health_smart_card.MPMBravenHealthSmartCardViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(MPMBravenHealthSmartCardViewModel vm);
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
      return "com.talderia.ui.health_smart_card.MPMBravenHealthSmartCardViewModel";
    }
  }
}
