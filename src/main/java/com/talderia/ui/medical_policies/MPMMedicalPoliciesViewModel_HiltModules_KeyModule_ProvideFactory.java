/*
 * Exposes the KeyModule's class-name string as a Dagger Factory<String>. Both get() and the static
 * provide() return the module's value after a non-null check. create() always returns one shared
 * instance, since the factory holds no state.
 */
package com.talderia.ui.medical_policies;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MPMMedicalPoliciesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    // Delegates to the static method, so instance and static callers receive the same checked
    // value.
    return provide();
  }

  public static MPMMedicalPoliciesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * checkNotNullFromProvides throws if the module method returns null. That cannot happen here,
   * because the module returns a string literal.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MPMMedicalPoliciesViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder idiom: INSTANCE is built when create() first touches InstanceHolder. Class
   * initialization runs once, so every caller gets the same object.
   */
  public static final class InstanceHolder {
    private static final MPMMedicalPoliciesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MPMMedicalPoliciesViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
