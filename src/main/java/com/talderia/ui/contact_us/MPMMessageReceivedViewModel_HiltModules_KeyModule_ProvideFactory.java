/*
 * Turns the KeyModule string for MPMMessageReceivedViewModel into a Factory<String>. Both get()
 * and the static provide() fetch the string from KeyModule and pass it through Preconditions.b.
 * create() returns the shared instance kept in InstanceHolder.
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
public final class MPMMessageReceivedViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MPMMessageReceivedViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    String key = MPMMessageReceivedViewModel_HiltModules.KeyModule.provide();
    Preconditions.b(key);
    return key;
  }

  /**
   * Holder idiom: INSTANCE exists only after the first getInstance call, and the JVM builds it
   * exactly once even when threads call at the same time.
   */
  public static final class InstanceHolder {
    private static final MPMMessageReceivedViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MPMMessageReceivedViewModel_HiltModules_KeyModule_ProvideFactory();

    public static MPMMessageReceivedViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {
    }
  }
}
