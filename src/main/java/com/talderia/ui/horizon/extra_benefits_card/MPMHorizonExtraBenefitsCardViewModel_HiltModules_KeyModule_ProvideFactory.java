/*
 * Exposes the key string from KeyModule.provide() as a Dagger Factory, so the component can
 * contribute the view model key to the key set through one shared instance that holds no state.
 */
package com.talderia.ui.horizon.extra_benefits_card;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class MPMHorizonExtraBenefitsCardViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MPMHorizonExtraBenefitsCardViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // The value comes from KeyModule.provide(), so changing the key there changes what every get()
    // and provide() call returns.
    String s = MPMHorizonExtraBenefitsCardViewModel_HiltModules.KeyModule.provide();
    Preconditions.b(s);
    return s;
  }

  /**
   * The holder creates the single factory lazily, when create() first touches INSTANCE.
   */
  public static final class InstanceHolder {
    private static final MPMHorizonExtraBenefitsCardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MPMHorizonExtraBenefitsCardViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
