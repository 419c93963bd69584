/*
 * Exposes the MPMStandaloneLanding key string as a Factory, with one shared factory instance
 * returned by create.
 */
package com.talderia.ui.standalone_landing;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MPMStandaloneLanding_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MPMStandaloneLanding_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Both get and direct static callers go through here. The string from KeyModule.provide is
    // passed through Preconditions.b before it is returned.
    return Preconditions.b(MPMStandaloneLanding_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    /**
     * Built on the first call to create, when the holder class is initialized.
     */
    private static final MPMStandaloneLanding_HiltModules_KeyModule_ProvideFactory INSTANCE = new MPMStandaloneLanding_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
