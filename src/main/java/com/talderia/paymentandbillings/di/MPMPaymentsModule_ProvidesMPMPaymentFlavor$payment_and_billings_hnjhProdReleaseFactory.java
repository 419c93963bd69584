package com.talderia.paymentandbillings.di;

import com.talderia.paymentandbillings.variant.IMPMPaymentFlavor;
import com.talderia.variant.IMPMFlavor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Turns the app-wide IMPMFlavor into the payment-specific IMPMPaymentFlavor through the module.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MPMPaymentsModule_ProvidesMPMPaymentFlavor$payment_and_billings_hnjhProdReleaseFactory implements Factory<IMPMPaymentFlavor> {
  private final MPMPaymentsModule module;

  private final Provider<IMPMFlavor> flavorProvider;

  public MPMPaymentsModule_ProvidesMPMPaymentFlavor$payment_and_billings_hnjhProdReleaseFactory(
      MPMPaymentsModule module, Provider<IMPMFlavor> flavorProvider) {
    this.module = module;
    this.flavorProvider = flavorProvider;
  }

  @Override
  public IMPMPaymentFlavor get() {
    // The flavor is fetched and converted again on each get(), and nothing is cached here.
    return providesMPMPaymentFlavor$payment_and_billings_hnjhProdRelease(module, flavorProvider.get());
  }

  public static MPMPaymentsModule_ProvidesMPMPaymentFlavor$payment_and_billings_hnjhProdReleaseFactory create(
      MPMPaymentsModule module, Provider<IMPMFlavor> flavorProvider) {
    return new MPMPaymentsModule_ProvidesMPMPaymentFlavor$payment_and_billings_hnjhProdReleaseFactory(module, flavorProvider);
  }

  /**
   * Static so the conversion can run without a factory instance.
   */
  public static IMPMPaymentFlavor providesMPMPaymentFlavor$payment_and_billings_hnjhProdRelease(
      MPMPaymentsModule instance, IMPMFlavor mpmFlavor) {
    IMPMPaymentFlavor paymentFlavor = instance.providesMPMPaymentFlavor$payment_and_billings_hnjhProdRelease(mpmFlavor);
    Preconditions.b(paymentFlavor);
    return paymentFlavor;
  }
}
