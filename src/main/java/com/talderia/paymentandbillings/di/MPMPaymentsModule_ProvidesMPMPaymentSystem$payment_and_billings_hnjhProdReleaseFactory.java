package com.talderia.paymentandbillings.di;

import com.talderia.paymentandbillings.variant.IMPMPaymentSystem;
import com.talderia.variant.IMPMSystem;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Turns the app-wide IMPMSystem into the payment-specific IMPMPaymentSystem through the module.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MPMPaymentsModule_ProvidesMPMPaymentSystem$payment_and_billings_hnjhProdReleaseFactory implements Factory<IMPMPaymentSystem> {
  private final MPMPaymentsModule module;

  private final Provider<IMPMSystem> systemProvider;

  public MPMPaymentsModule_ProvidesMPMPaymentSystem$payment_and_billings_hnjhProdReleaseFactory(
      MPMPaymentsModule module, Provider<IMPMSystem> systemProvider) {
    this.module = module;
    this.systemProvider = systemProvider;
  }

  @Override
  public IMPMPaymentSystem get() {
    // The system is fetched and converted again on each get(), and nothing is cached here.
    return providesMPMPaymentSystem$payment_and_billings_hnjhProdRelease(module, systemProvider.get());
  }

  public static MPMPaymentsModule_ProvidesMPMPaymentSystem$payment_and_billings_hnjhProdReleaseFactory create(
      MPMPaymentsModule module, Provider<IMPMSystem> systemProvider) {
    return new MPMPaymentsModule_ProvidesMPMPaymentSystem$payment_and_billings_hnjhProdReleaseFactory(module, systemProvider);
  }

  /**
   * Static so the conversion can run without a factory instance.
   */
  public static IMPMPaymentSystem providesMPMPaymentSystem$payment_and_billings_hnjhProdRelease(
      MPMPaymentsModule instance, IMPMSystem mpmSystem) {
    IMPMPaymentSystem paymentSystem = instance.providesMPMPaymentSystem$payment_and_billings_hnjhProdRelease(mpmSystem);
    Preconditions.b(paymentSystem);
    return paymentSystem;
  }
}
