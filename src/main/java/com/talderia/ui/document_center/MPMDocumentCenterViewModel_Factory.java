/*
 * Builds MPMDocumentCenterViewModel instances for Dagger from a repository provider. The static
 * create only wraps the provider and builds nothing yet. Each get asks that provider for a
 * repository and passes it to newInstance, which runs the view model constructor.
 */
package com.talderia.ui.document_center;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MPMDocumentCenterViewModel_Factory implements Factory<MPMDocumentCenterViewModel> {
  private final Provider<IMPMDocumentCenterRepository> repositoryProvider;

  public MPMDocumentCenterViewModel_Factory(
      Provider<IMPMDocumentCenterRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MPMDocumentCenterViewModel get() {
    // The provider is queried on every call, so whether two view models share a repository depends
    // on how the repository is bound, not on this factory.
    return newInstance(repositoryProvider.get());
  }

  public static MPMDocumentCenterViewModel_Factory create(
      Provider<IMPMDocumentCenterRepository> repositoryProvider) {
    return new MPMDocumentCenterViewModel_Factory(repositoryProvider);
  }

  public static MPMDocumentCenterViewModel newInstance(IMPMDocumentCenterRepository repository) {
    return new MPMDocumentCenterViewModel(repository);
  }
}
