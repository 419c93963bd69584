/*
 * Registers MPMNotificationsViewModel with Hilt's view model lookup in two parts. BindsModule
 * binds it into the ViewModel map under its fully qualified class name. KeyModule contributes that
 * same name to the key set. Both literals name the same class and must stay identical.
 */
package com.talderia.ui.notifications;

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
    topLevelClass = MPMNotificationsViewModel.class
)
public final class MPMNotificationsViewModel_HiltModules {
  /**
   * Private constructor, since the class only groups the two nested modules.
   */
  private MPMNotificationsViewModel_HiltModules() {
  }

  /**
   * Installed in ViewModelComponent, where Hilt creates view models, so the map entry is available
   * there.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.talderia.ui.notifications.MPMNotificationsViewModel")
    public abstract ViewModel binds(MPMNotificationsViewModel vm);
  }

  /**
   * Installed in ActivityRetainedComponent, apart from the component that holds the map binding.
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
      return "com.talderia.ui.notifications.MPMNotificationsViewModel";
    }
  }
}
