/*
 * Builds MPMHomeViewModel instances from seven dependencies: three repositories, a resources
 * provider, a data source, a variant and an Android Context. The factory holds one Provider per
 * dependency and resolves them only when get is called. Each view model is therefore created with
 * values fetched at that moment. The constructor and create take the providers in the same order
 * that newInstance takes the values, and that order matches the view model constructor.
 */
package com.talderia.ui.home;

import android.content.Context;

import com.talderia.datastore.IMPMDataSource;
import com.talderia.provider.MPMResourcesProvider;
import com.talderia.repository.IMPMAdditionalCoverageRepository;
import com.talderia.repository.IMPMAuthReferRepository;
import com.talderia.repository.IMPMIDCardRepository;
import com.talderia.variant.IMPMVariant;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MPMHomeViewModel_Factory implements Factory<MPMHomeViewModel> {
  /**
   * Providers are stored rather than values, so creating the factory builds none of the
   * dependencies.
   */
  private final Provider<IMPMAuthReferRepository> repositoryProvider;

  private final Provider<IMPMIDCardRepository> repositoryIDCardProvider;

  private final Provider<IMPMAdditionalCoverageRepository> repositoryAdditionalCovProvider;

  private final Provider<MPMResourcesProvider> resourcesProvider;

  private final Provider<IMPMDataSource> dataSourceProvider;

  private final Provider<IMPMVariant> mpmVariantProvider;

  private final Provider<Context> contextProvider;

  /**
   * Arguments are stored exactly as given, with no checks at this point.
   */
  public MPMHomeViewModel_Factory(Provider<IMPMAuthReferRepository> repositoryProvider,
      Provider<IMPMIDCardRepository> repositoryIDCardProvider,
      Provider<IMPMAdditionalCoverageRepository> repositoryAdditionalCovProvider,
      Provider<MPMResourcesProvider> resourcesProvider, Provider<IMPMDataSource> dataSourceProvider,
      Provider<IMPMVariant> mpmVariantProvider, Provider<Context> contextProvider) {
    this.repositoryProvider = repositoryProvider;
    this.repositoryIDCardProvider = repositoryIDCardProvider;
    this.repositoryAdditionalCovProvider = repositoryAdditionalCovProvider;
    this.resourcesProvider = resourcesProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.mpmVariantProvider = mpmVariantProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public MPMHomeViewModel get() {
    // Providers are read in the declared order, repository first and context last. Each call to
    // get asks every provider again, so two get calls give two separate view models.
    return newInstance(repositoryProvider.get(), repositoryIDCardProvider.get(), repositoryAdditionalCovProvider.get(), resourcesProvider.get(), dataSourceProvider.get(), mpmVariantProvider.get(), contextProvider.get());
  }

  /**
   * Unlike the no-argument factories, create returns a new factory on each call, since this
   * factory holds providers.
   */
  public static MPMHomeViewModel_Factory create(Provider<IMPMAuthReferRepository> repositoryProvider,
      Provider<IMPMIDCardRepository> repositoryIDCardProvider,
      Provider<IMPMAdditionalCoverageRepository> repositoryAdditionalCovProvider,
      Provider<MPMResourcesProvider> resourcesProvider, Provider<IMPMDataSource> dataSourceProvider,
      Provider<IMPMVariant> mpmVariantProvider, Provider<Context> contextProvider) {
    return new MPMHomeViewModel_Factory(repositoryProvider, repositoryIDCardProvider, repositoryAdditionalCovProvider, resourcesProvider, dataSourceProvider, mpmVariantProvider, contextProvider);
  }

  /**
   * Lets a caller that already holds the seven values build the view model without any providers.
   * The argument order mirrors the view model constructor exactly.
   */
  public static MPMHomeViewModel newInstance(IMPMAuthReferRepository repository,
      IMPMIDCardRepository repositoryIDCard,
      IMPMAdditionalCoverageRepository repositoryAdditionalCov, MPMResourcesProvider resources,
      IMPMDataSource dataSource, IMPMVariant mpmVariant, Context context) {
    return new MPMHomeViewModel(repository, repositoryIDCard, repositoryAdditionalCov, resources, dataSource, mpmVariant, context);
  }
}
