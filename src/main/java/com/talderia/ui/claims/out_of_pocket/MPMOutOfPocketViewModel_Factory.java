/*
 * Builds MPMOutOfPocketViewModel instances for Dagger. The factory holds providers for the
 * repository and a Context, and each get() pulls a value from both and passes them to the view
 * model constructor. create() wraps the two providers in a new factory, while newInstance() skips
 * the providers and constructs the view model directly from values the caller already has.
 */
package com.talderia.ui.claims.out_of_pocket;

import android.content.Context;

import com.talderia.repository.IMPMOutOfPocketRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MPMOutOfPocketViewModel_Factory implements Factory<MPMOutOfPocketViewModel> {
  private final Provider<IMPMOutOfPocketRepository> repositoryProvider;

  private final Provider<Context> contextProvider;

  public MPMOutOfPocketViewModel_Factory(
      Provider<IMPMOutOfPocketRepository> repositoryProvider, Provider<Context> contextProvider) {
    this.repositoryProvider = repositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public MPMOutOfPocketViewModel get() {
    // Both providers are asked on every call and a new view model is built each time; the
    // repository is resolved before the context.
    return newInstance(repositoryProvider.get(), contextProvider.get());
  }

  public static MPMOutOfPocketViewModel_Factory create(
      Provider<IMPMOutOfPocketRepository> repositoryProvider, Provider<Context> contextProvider) {
    return new MPMOutOfPocketViewModel_Factory(repositoryProvider, contextProvider);
  }

  public static MPMOutOfPocketViewModel newInstance(IMPMOutOfPocketRepository repository,
      Context context) {
    return new MPMOutOfPocketViewModel(repository, context);
  }
}
