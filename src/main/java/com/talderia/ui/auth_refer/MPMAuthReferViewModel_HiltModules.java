/*
 * Registers MPMAuthReferViewModel with Hilt in the activity-retained component: BindsModule places
 * it in a ViewModel map keyed by its class-name string, and KeyModule contributes that same string
 * to the view-model key set.
 */
package com.talderia.ui.auth_refer;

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
    topLevelClass = MPMAuthReferViewModel.class
)
public final class MPMAuthReferViewModel_HiltModules {
  private MPMAuthReferViewModel_HiltModules() {
  }

  @Module
  @InstallIn({ActivityRetainedComponent.class})
  public abstract static class BindsModule {
    private BindsModule() {
    }

    // The StringKey here and the string KeyModule.provide returns are the same literal; changing
    // one without the other leaves the map entry and the key set describing different keys.
    @Binds
    @IntoMap
    @StringKey("com.talderia.ui.auth_refer.MPMAuthReferViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(MPMAuthReferViewModel vm);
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
      return "com.talderia.ui.auth_refer.MPMAuthReferViewModel";
    }
  }
}
