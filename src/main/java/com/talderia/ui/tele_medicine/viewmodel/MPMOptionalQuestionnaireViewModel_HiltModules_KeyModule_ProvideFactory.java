/*
 * Exposes the MPMOptionalQuestionnaireViewModel key string as a Factory<String> that calls
 * KeyModule.provide. Because the factory has no fields, one lazily created instance is reused by
 * every create call.
 */
package com.talderia.ui.tele_medicine.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MPMOptionalQuestionnaireViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MPMOptionalQuestionnaireViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // InstanceHolder is loaded only on first use, so the shared instance is built at that moment
    // and never again.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = MPMOptionalQuestionnaireViewModel_HiltModules.KeyModule.provide();
    // The key goes through Preconditions.b on every path, whether reached via get or by calling
    // provide directly.
    Preconditions.b(key);
    return key;
  }

  public static final class InstanceHolder {
    private static final MPMOptionalQuestionnaireViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MPMOptionalQuestionnaireViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
