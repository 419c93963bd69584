package com.talderia.paymentandbillings.di;

import com.talderia.paymentandbillings.variant.IMPMPaymentFlavor;
import com.talderia.paymentandbillings.variant.IMPMPaymentSystem;
import com.talderia.paymentandbillings.variant.IMPMPaymentVariant;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Combines the payment flavor and payment system into the IMPMPaymentVariant that the api and
 * repository factories above take as input.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MPMPaymentsModule_ProvidesMPMPaymentVariant$payment_and_billings_hnjhProdReleaseFactory implements Factory<IMPMPaymentVariant> {
  private final MPMPaymentsModule module;

  private final Provider<IMPMPaymentFlavor> flavorProvider;

  private final Provider<IMPMPaymentSystem> systemProvider;

  public MPMPaymentsModule_ProvidesMPMPaymentVariant$payment_and_billings_hnjhProdReleaseFactory(
      MPMPaymentsModule module, Provider<IMPMPaymentFlavor> flavorProvider,
      Provider<IMPMPaymentSystem> systemProvider) {
    this.module = module;
    this.flavorProvider = flavorProvider;
    this.systemProvider = systemProvider;
  }

  @Override
  public IMPMPaymentVariant get() {
    // The flavor provider is resolved before the system provider, and a new variant is requested
    // from the module on every call.
    return providesMPMPaymentVariant$payment_and_billings_hnjhProdRelease(module, flavorProvider.get(), systemProvider.get());
  }

  public static MPMPaymentsModule_ProvidesMPMPaymentVariant$payment_and_billings_hnjhProdReleaseFactory create(
      MPMPaymentsModule module, Provider<IMPMPaymentFlavor> flavorProvider,
      Provider<IMPMPaymentSystem> systemProvider) {
    return new MPMPaymentsModule_ProvidesMPMPaymentVariant$payment_and_billings_hnjhProdReleaseFactory(module, flavorProvider, systemProvider);
  }

  /**
   * Static so the variant can be built without a factory instance. The argument order (flavor,
   * system) must match the module method.
   */
  public static IMPMPaymentVariant providesMPMPaymentVariant$payment_and_billings_hnjhProdRelease(
      MPMPaymentsModule instance, IMPMPaymentFlavor mpmPaymentFlavor,
      IMPMPaymentSystem mpmPaymentSystem) {
    IMPMPaymentVariant variant = instance.providesMPMPaymentVariant$payment_and_billings_hnjhProdRelease(mpmPaymentFlavor, mpmPaymentSystem);
    Preconditions.b(variant);
    return variant;
  }
}
