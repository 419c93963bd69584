/*
 * Registers MPMAWSChatViewModel with Hilt's view-model lookup through two modules. BindsModule
 * puts the view model into the ViewModel map in the view-model component, keyed by its fully
 * qualified class name. KeyModule adds the same string to the key set in the activity-retained
 * component. The map entry and the key-set entry are paired only through that string value, so
 * changing one literal without the other breaks the pairing.
 */
package com.talderia.ui.awschat;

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
    topLevelClass = MPMAWSChatViewModel.class
)
public final class MPMAWSChatViewModel_HiltModules {
  /**
   * The class only groups the nested modules and is never instantiated.
   */
  private MPMAWSChatViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.talderia.ui.awschat.MPMAWSChatViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(MPMAWSChatViewModel vm);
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
      return "com.talderia.ui.awschat.MPMAWSChatViewModel";
    }
  }
}
