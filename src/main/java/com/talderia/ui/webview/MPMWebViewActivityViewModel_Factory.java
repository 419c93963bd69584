/*
 * Creates MPMWebViewActivityViewModel instances for injection: the constructor stores a Provider
 * of IMPMWebViewRepository, and each get() call asks that provider for a repository and passes it
 * to newInstance, which calls the view model constructor. Because the provider is read inside
 * get(), the repository is only requested at that point, never when the factory is built.
 */
package com.talderia.ui.webview;

import com.talderia.repository.IMPMWebViewRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MPMWebViewActivityViewModel_Factory implements Factory<MPMWebViewActivityViewModel> {
  private final Provider<IMPMWebViewRepository> repositoryProvider;

  public MPMWebViewActivityViewModel_Factory(
      Provider<IMPMWebViewRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MPMWebViewActivityViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static MPMWebViewActivityViewModel_Factory create(
      Provider<IMPMWebViewRepository> repositoryProvider) {
    return new MPMWebViewActivityViewModel_Factory(repositoryProvider);
  }

  public static MPMWebViewActivityViewModel newInstance(IMPMWebViewRepository repository) {
    return new MPMWebViewActivityViewModel(repository);
  }
}
