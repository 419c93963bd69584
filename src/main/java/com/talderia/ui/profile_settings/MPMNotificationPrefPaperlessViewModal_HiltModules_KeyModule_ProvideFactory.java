/*
 * A Dagger factory for the key string of MPMNotificationPrefPaperlessViewModal that delegates to
 * the matching KeyModule. It carries no fields, so create() hands out a single shared instance
 * from InstanceHolder.
 */
package com.talderia.ui.profile_settings;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MPMNotificationPrefPaperlessViewModal_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MPMNotificationPrefPaperlessViewModal_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  public static String provide() {
    String key = MPMNotificationPrefPaperlessViewModal_HiltModules.KeyModule.provide();
    Preconditions.b(key);
    return key;
  }

  public static final class InstanceHolder {
    /**
     * Created on the first instance() call, when InstanceHolder is initialized; the JVM runs that
     * initialization only once.
     */
    private static final MPMNotificationPrefPaperlessViewModal_HiltModules_KeyModule_ProvideFactory INSTANCE = new MPMNotificationPrefPaperlessViewModal_HiltModules_KeyModule_ProvideFactory();

    public static MPMNotificationPrefPaperlessViewModal_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }

    private InstanceHolder() {
    }
  }
}
