/*
 * Wraps the notifications KeyModule string as a Dagger Factory<String>. Both get() and the static
 * provide() return the module's value after a non-null check. create() always returns the single
 * shared instance, since the factory holds no state.
 */
package com.talderia.ui.notifications;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MPMNotificationsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    // Delegates to the static method, so both call paths return the same checked string.
    return provide();
  }

  public static MPMNotificationsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws on a null result. The module returns a literal, so the check
    // always passes.
    return Preconditions.checkNotNullFromProvides(MPMNotificationsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder idiom: INSTANCE is created on the first create() call through class initialization,
   * which runs only once.
   */
  public static final class InstanceHolder {
    private static final MPMNotificationsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MPMNotificationsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
