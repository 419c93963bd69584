/*
 * Exposes KeyModule's view model key string to Dagger as a Factory. The static provide and the
 * instance get both fetch the string from KeyModule.provide, pass it to Preconditions.b, and
 * return it.
 */
package com.talderia.ui.document_center;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MPMDocumentCenterViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MPMDocumentCenterViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = MPMDocumentCenterViewModel_HiltModules.KeyModule.provide();
    Preconditions.b(key);
    return key;
  }

  /**
   * Holder class idiom: the JVM creates INSTANCE on first use of create, and every later call to
   * create returns that same object.
   */
  public static final class InstanceHolder {
    private static final MPMDocumentCenterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MPMDocumentCenterViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
