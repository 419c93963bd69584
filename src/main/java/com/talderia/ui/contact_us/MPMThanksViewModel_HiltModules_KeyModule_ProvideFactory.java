/*
 * Supplies, as a Dagger Factory, the string key returned by
 * MPMThanksViewModel_HiltModules.KeyModule.provide; get simply delegates to the static provide,
 * and one shared instance serves every create call.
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
public final class MPMThanksViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * Returns the same holder-owned instance on every call, since the factory keeps no state of its
   * own.
   */
  public static MPMThanksViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    String key = MPMThanksViewModel_HiltModules.KeyModule.provide();
    Preconditions.b(key);
    return key;
  }

  public static final class InstanceHolder {
    /**
     * Built when InstanceHolder is first used, which the JVM does once and thread-safely, so
     * create never builds a second factory.
     */
    private static final MPMThanksViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MPMThanksViewModel_HiltModules_KeyModule_ProvideFactory();

    public static MPMThanksViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {
    }
  }
}
