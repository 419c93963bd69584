/*
 * Exposes KeyModule.provide as a Factory of String. create returns one shared instance kept in
 * InstanceHolder, which the JVM initializes on first access. Both get and the static provide call
 * KeyModule.provide and pass the result through a not-null check, so a null key throws here
 * instead of reaching the key set.
 */
package com.talderia.ui.wellness.wellness_submit_details;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MPMWellnessViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MPMWellnessViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MPMWellnessViewModel_HiltModules.KeyModule.provide());
  }

  // This nested holder class delays creating the single instance until create first reads
  // INSTANCE.
  public static final class InstanceHolder {
    private static final MPMWellnessViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MPMWellnessViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
