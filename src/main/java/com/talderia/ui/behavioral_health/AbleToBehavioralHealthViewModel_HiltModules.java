/*
 * Registers AbleToBehavioralHealthViewModel with Hilt in the activity-retained component:
 * BindsModule places it in a ViewModel map under its class-name string, and KeyModule adds the
 * same string to the view-model key set.
 */
package com.talderia.ui.behavioral_health;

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
    topLevelClass = AbleToBehavioralHealthViewModel.class
)
public final class AbleToBehavioralHealthViewModel_HiltModules {
  private AbleToBehavioralHealthViewModel_HiltModules() {
  }

  @Module
  @InstallIn({ActivityRetainedComponent.class})
  public abstract static class BindsModule {
    private BindsModule() {
    }

    // This StringKey and the string KeyModule.provide returns are the same literal; editing only
    // one leaves the map entry and the key set naming different keys.
    @Binds
    @IntoMap
    @StringKey("com.talderia.ui.behavioral_health.AbleToBehavioralHealthViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(AbleToBehavioralHealthViewModel vm);
  }

  @Module
  @InstallIn({ActivityRetainedComponent.class})
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.talderia.ui.behavioral_health.AbleToBehavioralHealthViewModel";
    }
  }
}
