/*
 * Builds MPMPaymentAndBillingViewModel instances for Dagger. The constructor stores three
 * providers, and each get() call pulls one value from every provider and passes them to the view
 * model's constructor. create() wraps the providers in a new factory, and newInstance() skips the
 * providers and takes ready values.
 */
package com.talderia.paymentandbillings.viewmodels;

import com.talderia.configuration.init.IMPMFeatureConfigInitNotifier;
import com.talderia.datastore.IMPMDataSource;
import com.talderia.paymentandbillings.repositories.IMPMPaymentAndBillingRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MPMPaymentAndBillingViewModel_Factory implements Factory<MPMPaymentAndBillingViewModel> {
  /**
   * Providers are held instead of resolved values, so each dependency is fetched only when get()
   * runs, not when the factory is built.
   */
  private final Provider<IMPMFeatureConfigInitNotifier> initNotifierProvider;

  private final Provider<IMPMPaymentAndBillingRepository> repositoryProvider;

  private final Provider<IMPMDataSource> dataSourceProvider;

  public MPMPaymentAndBillingViewModel_Factory(
      Provider<IMPMFeatureConfigInitNotifier> initNotifierProvider,
      Provider<IMPMPaymentAndBillingRepository> repositoryProvider,
      Provider<IMPMDataSource> dataSourceProvider) {
    this.initNotifierProvider = initNotifierProvider;
    this.repositoryProvider = repositoryProvider;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public MPMPaymentAndBillingViewModel get() {
    // Arguments are fetched in constructor order. Whether a provider returns a new or a shared
    // object depends on that dependency's binding, not on this class.
    return newInstance(initNotifierProvider.get(), repositoryProvider.get(), dataSourceProvider.get());
  }

  public static MPMPaymentAndBillingViewModel_Factory create(
      Provider<IMPMFeatureConfigInitNotifier> initNotifierProvider,
      Provider<IMPMPaymentAndBillingRepository> repositoryProvider,
      Provider<IMPMDataSource> dataSourceProvider) {
    return new MPMPaymentAndBillingViewModel_Factory(initNotifierProvider, repositoryProvider, dataSourceProvider);
  }

  /**
   * Shared by get() and by callers that already hold the three dependencies; it adds no null
   * checks of its own.
   */
  public static MPMPaymentAndBillingViewModel newInstance(
      IMPMFeatureConfigInitNotifier initNotifier, IMPMPaymentAndBillingRepository repository,
      IMPMDataSource dataSource) {
    return new MPMPaymentAndBillingViewModel(initNotifier, repository, dataSource);
  }
}
