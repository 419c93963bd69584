/*
 * Builds MPMHorizonBlueViewModel instances from five dependencies: a data source, a variant, the
 * HorizonBlue and digital contents repositories, and an Android Context. Each dependency is kept
 * as a Provider and resolved only inside get. get then passes the values to newInstance in
 * constructor order.
 */
package com.talderia.ui.home;

import android.content.Context;

import com.talderia.datastore.IMPMDataSource;
import com.talderia.repository.IMPMHorizonBlueRepository;
import com.talderia.ui.medical_policies.IMPMDigitalContentsRepository;
import com.talderia.variant.IMPMVariant;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MPMHorizonBlueViewModel_Factory implements Factory<MPMHorizonBlueViewModel> {
  /**
   * The five provider fields are fixed at construction and read again on every get call.
   */
  private final Provider<IMPMDataSource> dataSourceProvider;

  private final Provider<IMPMVariant> mpmVariantProvider;

  private final Provider<IMPMHorizonBlueRepository> repositoryProvider;

  private final Provider<IMPMDigitalContentsRepository> repositoryDigitalContentsProvider;

  private final Provider<Context> contextProvider;

  public MPMHorizonBlueViewModel_Factory(Provider<IMPMDataSource> dataSourceProvider,
      Provider<IMPMVariant> mpmVariantProvider,
      Provider<IMPMHorizonBlueRepository> repositoryProvider,
      Provider<IMPMDigitalContentsRepository> repositoryDigitalContentsProvider,
      Provider<Context> contextProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.mpmVariantProvider = mpmVariantProvider;
    this.repositoryProvider = repositoryProvider;
    this.repositoryDigitalContentsProvider = repositoryDigitalContentsProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public MPMHorizonBlueViewModel get() {
    // Each get resolves all five providers afresh, data source first and context last, so every
    // call returns a new view model.
    return newInstance(dataSourceProvider.get(), mpmVariantProvider.get(), repositoryProvider.get(), repositoryDigitalContentsProvider.get(), contextProvider.get());
  }

  public static MPMHorizonBlueViewModel_Factory create(Provider<IMPMDataSource> dataSourceProvider,
      Provider<IMPMVariant> mpmVariantProvider,
      Provider<IMPMHorizonBlueRepository> repositoryProvider,
      Provider<IMPMDigitalContentsRepository> repositoryDigitalContentsProvider,
      Provider<Context> contextProvider) {
    // Returns a new factory on each create call, since unlike the no-argument factories it carries
    // its providers.
    return new MPMHorizonBlueViewModel_Factory(dataSourceProvider, mpmVariantProvider, repositoryProvider, repositoryDigitalContentsProvider, contextProvider);
  }

  /**
   * Parameter order must match the MPMHorizonBlueViewModel constructor. The two repositories have
   * different types, so swapping them fails to compile rather than binding the wrong one.
   */
  public static MPMHorizonBlueViewModel newInstance(IMPMDataSource dataSource,
      IMPMVariant mpmVariant, IMPMHorizonBlueRepository repository,
      IMPMDigitalContentsRepository repositoryDigitalContents, Context context) {
    return new MPMHorizonBlueViewModel(dataSource, mpmVariant, repository, repositoryDigitalContents, context);
  }
}
