/*
 * Supplies MPMHorizonExtraBenefitsCardViewModel to Dagger through a factory that holds no state
 * and takes no providers, because the view model is built with a no-argument constructor.
 */
package com.talderia.ui.horizon.extra_benefits_card;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MPMHorizonExtraBenefitsCardViewModel_Factory implements Factory<MPMHorizonExtraBenefitsCardViewModel> {
  @Override
  public MPMHorizonExtraBenefitsCardViewModel get() {
    // Each call builds a new view model, and nothing is cached here.
    return newInstance();
  }

  public static MPMHorizonExtraBenefitsCardViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MPMHorizonExtraBenefitsCardViewModel newInstance() {
    return new MPMHorizonExtraBenefitsCardViewModel();
  }

  /**
   * The holder class delays creating the shared factory until create() first reads INSTANCE, and
   * JVM class initialization makes that a single instance even under concurrent first calls.
   */
  public static final class InstanceHolder {
    private static final MPMHorizonExtraBenefitsCardViewModel_Factory INSTANCE = new MPMHorizonExtraBenefitsCardViewModel_Factory();

    private InstanceHolder() {
    }
  }
}
