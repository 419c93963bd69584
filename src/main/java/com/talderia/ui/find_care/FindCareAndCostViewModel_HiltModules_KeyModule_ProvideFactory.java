/*
 * Stateless Dagger factory that supplies the key string declared by
 * FindCareAndCostViewModel_HiltModules.KeyModule. Both get() and the static provide() delegate to
 * the module, wrapped in a null check.
 */
package com.talderia.ui.find_care;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class FindCareAndCostViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FindCareAndCostViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // A null return from the module method makes checkNotNullFromProvides throw, so a null key can
    // never reach the key set.
    return Preconditions.checkNotNullFromProvides(FindCareAndCostViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The single INSTANCE is created lazily when this holder class is first accessed.
   */
  public static final class InstanceHolder {
    private static final FindCareAndCostViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FindCareAndCostViewModel_HiltModules_KeyModule_ProvideFactory();

    public static FindCareAndCostViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {
    }
  }
}
