/*
 * Registers MPMNurseLineModel with Hilt's view-model lookup through two modules. BindsModule,
 * installed in the view-model component, puts the model into the view-model map under its
 * class-name string. KeyModule, installed in the activity-retained component, adds the same string
 * to the key set. The two strings have to stay identical, because the map entry and the key set
 * are tied together only by that text.
 */
package com.talderia.ui.nurse_line;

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
    topLevelClass = MPMNurseLineModel.class
)
public final class MPMNurseLineModel_HiltModules {
  /**
   * Private constructor: the outer class only groups the nested modules and is never instantiated.
   */
  private MPMNurseLineModel_HiltModules() {
  }

  @Module
  @InstallIn({ViewModelComponent.class})
  public abstract static class BindsModule {
    private BindsModule() {
    }

    // The map key here must match the string that KeyModule.provide returns below.
    @Binds
    @IntoMap
    @StringKey("com.talderia.ui.nurse_line.MPMNurseLineModel")
    @HiltViewModelMap
    public abstract ViewModel binds(MPMNurseLineModel vm);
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
      return "com.talderia.ui.nurse_line.MPMNurseLineModel";
    }
  }
}
