/*
 * Constructs MPMRootNavigationActivityViewModel from five dependencies: a data source, an auth
 * login repository, a dynamic keys repository, a variant and a Context. Each dependency is held as
 * a Provider and resolved only inside get(), so one get() call asks every provider once and passes
 * the results, in constructor order, to newInstance. The static create() and newInstance() let
 * callers build the factory or the view model directly without an existing factory.
 */
package com.talderia.root.viewmodels;

import android.content.Context;

import com.talderia.auth.repositories.IMPMAuthLoginRepository;
import com.talderia.auth.repositories.IMPMDynamicKeysRepository;
import com.talderia.datastore.IMPMDataSource;
import com.talderia.variant.IMPMVariant;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MPMRootNavigationActivityViewModel_Factory implements Factory<MPMRootNavigationActivityViewModel> {
  private final Provider<IMPMDataSource> dataSourceProvider;

  private final Provider<IMPMAuthLoginRepository> repositoryProvider;

  private final Provider<IMPMDynamicKeysRepository> repositoryDynamicKeysProvider;

  private final Provider<IMPMVariant> mpmVariantProvider;

  private final Provider<Context> contextProvider;

  /**
   * Stores the providers without calling them, so no dependency is created until get() runs.
   */
  public MPMRootNavigationActivityViewModel_Factory(
      Provider<IMPMDataSource> dataSourceProvider,
      Provider<IMPMAuthLoginRepository> repositoryProvider,
      Provider<IMPMDynamicKeysRepository> repositoryDynamicKeysProvider,
      Provider<IMPMVariant> mpmVariantProvider, Provider<Context> contextProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.repositoryProvider = repositoryProvider;
    this.repositoryDynamicKeysProvider = repositoryDynamicKeysProvider;
    this.mpmVariantProvider = mpmVariantProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public MPMRootNavigationActivityViewModel get() {
    // Providers are read in the same order as newInstance's parameters. Adding a dependency means
    // adding a field, a constructor parameter, a create() parameter and an argument here, all in
    // matching position.
    return newInstance(dataSourceProvider.get(), repositoryProvider.get(), repositoryDynamicKeysProvider.get(), mpmVariantProvider.get(), contextProvider.get());
  }

  public static MPMRootNavigationActivityViewModel_Factory create(
      Provider<IMPMDataSource> dataSourceProvider,
      Provider<IMPMAuthLoginRepository> repositoryProvider,
      Provider<IMPMDynamicKeysRepository> repositoryDynamicKeysProvider,
      Provider<IMPMVariant> mpmVariantProvider, Provider<Context> contextProvider) {
    return new MPMRootNavigationActivityViewModel_Factory(dataSourceProvider, repositoryProvider, repositoryDynamicKeysProvider, mpmVariantProvider, contextProvider);
  }

  public static MPMRootNavigationActivityViewModel newInstance(IMPMDataSource dataSource,
      IMPMAuthLoginRepository repository, IMPMDynamicKeysRepository repositoryDynamicKeys,
      IMPMVariant mpmVariant, Context context) {
    return new MPMRootNavigationActivityViewModel(dataSource, repository, repositoryDynamicKeys, mpmVariant, context);
  }
}
