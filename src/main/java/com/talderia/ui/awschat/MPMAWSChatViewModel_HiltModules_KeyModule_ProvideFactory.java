/*
 * Supplies the view-model key string from KeyModule. get and provide both return the value of
 * KeyModule.provide() after passing it to Preconditions.b. The factory holds no state, so one
 * shared instance, kept in InstanceHolder, is what create returns.
 */
package com.talderia.ui.awschat;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MPMAWSChatViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MPMAWSChatViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  public static String provide() {
    String key = MPMAWSChatViewModel_HiltModules.KeyModule.provide();
    Preconditions.b(key);
    return key;
  }

  public static final class InstanceHolder {
    /**
     * Created once, when InstanceHolder is first loaded, which happens on the first call to
     * instance().
     */
    private static final MPMAWSChatViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MPMAWSChatViewModel_HiltModules_KeyModule_ProvideFactory();

    public static MPMAWSChatViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }

    private InstanceHolder() {
    }
  }
}
