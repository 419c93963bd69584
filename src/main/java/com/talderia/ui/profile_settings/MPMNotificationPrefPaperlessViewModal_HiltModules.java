/*
 * Registers MPMNotificationPrefPaperlessViewModal for Hilt ViewModel injection with two modules at
 * different scopes. KeyModule lives in SingletonComponent and adds the class-name key once for the
 * app. BindsModule lives in ViewModelComponent and maps that key to the instance for each
 * ViewModel component.
 */
package com.talderia.ui.profile_settings;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(
    topLevelClass = MPMNotificationPrefPaperlessViewModal.class
)
public final class MPMNotificationPrefPaperlessViewModal_HiltModules {
  private MPMNotificationPrefPaperlessViewModal_HiltModules() {
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.talderia.ui.profile_settings.MPMNotificationPrefPaperlessViewModal";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.talderia.ui.profile_settings.MPMNotificationPrefPaperlessViewModal")
    @HiltViewModelMap
    public abstract ViewModel binds(MPMNotificationPrefPaperlessViewModal vm);
  }
}
