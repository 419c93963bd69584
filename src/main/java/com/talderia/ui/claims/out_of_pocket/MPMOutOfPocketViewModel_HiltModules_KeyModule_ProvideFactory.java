/*
 * Supplies the view model key string as a Dagger factory: get() and the static provide() both
 * delegate to KeyModule.provide(), and create() returns one shared instance held lazily by a
 * nested holder class.
 */
package com.talderia.ui.claims.out_of_pocket;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MPMOutOfPocketViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MPMOutOfPocketViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method returns null, since a @Provides binding may not yield null.
    return Preconditions.checkNotNullFromProvides(MPMOutOfPocketViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    static final MPMOutOfPocketViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MPMOutOfPocketViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
