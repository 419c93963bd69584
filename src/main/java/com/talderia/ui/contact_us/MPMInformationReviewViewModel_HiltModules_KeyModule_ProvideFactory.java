/*
 * Wraps KeyModule.provide for MPMInformationReviewViewModel in a Factory<String>. get() and the
 * static provide() both return that key after passing it to Preconditions.b, and create() hands
 * out the single instance held by InstanceHolder.
 */
package com.talderia.ui.contact_us;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MPMInformationReviewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  /**
   * The factory has no fields, so every consumer gets the same constant string each time.
   */
  @Override
  public String get() {
    return provide();
  }

  public static MPMInformationReviewViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    String key = MPMInformationReviewViewModel_HiltModules.KeyModule.provide();
    Preconditions.b(key);
    return key;
  }

  public static final class InstanceHolder {
    private static final MPMInformationReviewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MPMInformationReviewViewModel_HiltModules_KeyModule_ProvideFactory();

    public static MPMInformationReviewViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {
    }
  }
}
