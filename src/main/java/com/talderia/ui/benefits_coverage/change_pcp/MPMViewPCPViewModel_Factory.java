/*
 * Builds MPMViewPCPViewModel instances for Dagger. The factory keeps one provider per constructor
 * dependency, and each get call reads both providers and passes the values to newInstance, which
 * calls the constructor directly. create only wraps the providers, so nothing is resolved until
 * get runs. newInstance also serves callers that already hold both repositories.
 */
package com.talderia.ui.benefits_coverage.change_pcp;

import com.talderia.repository.IMPMViewPCPRepository;
import com.talderia.ui.medical_policies.IMPMDigitalContentsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MPMViewPCPViewModel_Factory implements Factory<MPMViewPCPViewModel> {
  private final Provider<IMPMViewPCPRepository> repositoryProvider;

  private final Provider<IMPMDigitalContentsRepository> repositoryDigitalContentsProvider;

  public MPMViewPCPViewModel_Factory(Provider<IMPMViewPCPRepository> repositoryProvider,
      Provider<IMPMDigitalContentsRepository> repositoryDigitalContentsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.repositoryDigitalContentsProvider = repositoryDigitalContentsProvider;
  }

  @Override
  public MPMViewPCPViewModel get() {
    // Each call yields a new view model. Whether the repositories are shared or fresh depends on
    // how their bindings are scoped, not on this factory.
    return newInstance(repositoryProvider.get(), repositoryDigitalContentsProvider.get());
  }

  public static MPMViewPCPViewModel_Factory create(
      Provider<IMPMViewPCPRepository> repositoryProvider,
      Provider<IMPMDigitalContentsRepository> repositoryDigitalContentsProvider) {
    return new MPMViewPCPViewModel_Factory(repositoryProvider, repositoryDigitalContentsProvider);
  }

  public static MPMViewPCPViewModel newInstance(IMPMViewPCPRepository repository,
      IMPMDigitalContentsRepository repositoryDigitalContents) {
    return new MPMViewPCPViewModel(repository, repositoryDigitalContents);
  }
}
