/*
 * Exposes the KeyModule string as a Dagger Factory<String>, so the key-set entry can be requested
 * through a provider. Both get() and the static provide() read the string from KeyModule and pass
 * it to Preconditions.b before returning it.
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
public final class MPMEmailUsFeedbackViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MPMEmailUsFeedbackViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    String key = MPMEmailUsFeedbackViewModel_HiltModules.KeyModule.provide();
    Preconditions.b(key);
    return key;
  }

  /**
   * Holder idiom: the single shared factory is created when getInstance first runs. One instance
   * is enough because the factory keeps no state.
   */
  public static final class InstanceHolder {
    private static final MPMEmailUsFeedbackViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MPMEmailUsFeedbackViewModel_HiltModules_KeyModule_ProvideFactory();

    public static MPMEmailUsFeedbackViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {
    }
  }
}
