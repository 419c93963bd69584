/*
 * Supplies the view-model key string as a stateless Dagger Factory. get() delegates to the static
 * provide(), which calls KeyModule.provide() and rejects a null result. Because the factory holds
 * no state, create() returns one shared instance.
 */
package com.talderia.paymentandbillings.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MPMPaymentAndBillingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MPMPaymentAndBillingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null; here that method returns
    // a constant string.
    return Preconditions.checkNotNullFromProvides(MPMPaymentAndBillingViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Under Java class-initialization rules, INSTANCE is created on the first call to getInstance.
   */
  public static final class InstanceHolder {
    private static final MPMPaymentAndBillingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MPMPaymentAndBillingViewModel_HiltModules_KeyModule_ProvideFactory();

    public static MPMPaymentAndBillingViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {
    }
  }
}
