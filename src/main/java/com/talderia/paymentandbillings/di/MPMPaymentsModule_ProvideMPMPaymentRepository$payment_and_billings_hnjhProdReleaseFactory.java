package com.talderia.paymentandbillings.di;

import com.talderia.datastore.IMPMDataSource;
import com.talderia.paymentandbillings.api.IMPMPaymentsApi;
import com.talderia.paymentandbillings.repositories.IMPMPaymentAndBillingRepository;
import com.talderia.paymentandbillings.variant.IMPMPaymentVariant;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Supplies the payment repository that MPMPaymentsModule builds from the payments api, the data
 * source and the payment variant.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MPMPaymentsModule_ProvideMPMPaymentRepository$payment_and_billings_hnjhProdReleaseFactory implements Factory<IMPMPaymentAndBillingRepository> {
  private final MPMPaymentsModule module;

  private final Provider<IMPMPaymentsApi> paymentsApiProvider;

  private final Provider<IMPMDataSource> mpmDataSourceProvider;

  private final Provider<IMPMPaymentVariant> mpmPaymentConfigProvider;

  public MPMPaymentsModule_ProvideMPMPaymentRepository$payment_and_billings_hnjhProdReleaseFactory(
      MPMPaymentsModule module, Provider<IMPMPaymentsApi> paymentsApiProvider,
      Provider<IMPMDataSource> mpmDataSourceProvider,
      Provider<IMPMPaymentVariant> mpmPaymentConfigProvider) {
    this.module = module;
    this.paymentsApiProvider = paymentsApiProvider;
    this.mpmDataSourceProvider = mpmDataSourceProvider;
    this.mpmPaymentConfigProvider = mpmPaymentConfigProvider;
  }

  @Override
  public IMPMPaymentAndBillingRepository get() {
    // Every get() pulls a fresh value from each provider, in the order api, data source, variant,
    // and asks the module again. Nothing is cached here, so any single-instance behaviour depends
    // on how this factory is wrapped.
    return provideMPMPaymentRepository$payment_and_billings_hnjhProdRelease(module, paymentsApiProvider.get(), mpmDataSourceProvider.get(), mpmPaymentConfigProvider.get());
  }

  public static MPMPaymentsModule_ProvideMPMPaymentRepository$payment_and_billings_hnjhProdReleaseFactory create(
      MPMPaymentsModule module, Provider<IMPMPaymentsApi> paymentsApiProvider,
      Provider<IMPMDataSource> mpmDataSourceProvider,
      Provider<IMPMPaymentVariant> mpmPaymentConfigProvider) {
    return new MPMPaymentsModule_ProvideMPMPaymentRepository$payment_and_billings_hnjhProdReleaseFactory(module, paymentsApiProvider, mpmDataSourceProvider, mpmPaymentConfigProvider);
  }

  /**
   * Static so the repository can be built without a factory instance. The argument order must
   * match the module method.
   */
  public static IMPMPaymentAndBillingRepository provideMPMPaymentRepository$payment_and_billings_hnjhProdRelease(
      MPMPaymentsModule instance, IMPMPaymentsApi paymentsApi,
      IMPMDataSource mpmDataSource, IMPMPaymentVariant mpmPaymentConfig) {
    IMPMPaymentAndBillingRepository repository = instance.provideMPMPaymentRepository$payment_and_billings_hnjhProdRelease(paymentsApi, mpmDataSource, mpmPaymentConfig);
    Preconditions.b(repository);
    return repository;
  }
}
