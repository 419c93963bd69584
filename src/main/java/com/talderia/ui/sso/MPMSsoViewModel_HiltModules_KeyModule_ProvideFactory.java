/*
 * Supplies the MPMSsoViewModel key string as a Factory, with one shared factory instance handed
 * out by create.
 */
package com.talderia.ui.sso;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MPMSsoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MPMSsoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Both get and direct static callers reach this method, so the key comes from one place. The
    // string from KeyModule.provide is passed through Preconditions.b before it is returned.
    return Preconditions.b(MPMSsoViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    private static final MPMSsoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MPMSsoViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
