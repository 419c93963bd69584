/*
 * Supplies KeyModule's view model key string to Dagger as a Factory. get and the static provide
 * both call KeyModule.provide and reject a null through checkNotNullFromProvides. create returns
 * one shared instance held in InstanceHolder.
 */
package com.talderia.ui.benefits_coverage.whats_covered;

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
public final class MPMWhatsCoveredViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MPMWhatsCoveredViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MPMWhatsCoveredViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Initialized once, on first access to InstanceHolder, under the JVM's class-initialization
     * lock, so create needs no explicit synchronization.
     */
    private static final MPMWhatsCoveredViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MPMWhatsCoveredViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
