/*
 * Builds MPMSsoViewModel instances for Dagger. Each call to get takes a repository and an
 * application Context from the two providers and hands them to newInstance, which just calls the
 * constructor.
 */
package com.talderia.ui.sso;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MPMSsoViewModel_Factory implements Factory<MPMSsoViewModel> {
  private final Provider<IMPMSsoRepository> repositoryProvider;

  private final Provider<Context> applicationContextProvider;

  public MPMSsoViewModel_Factory(Provider<IMPMSsoRepository> repositoryProvider,
      Provider<Context> applicationContextProvider) {
    this.repositoryProvider = repositoryProvider;
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public MPMSsoViewModel get() {
    // Both providers are asked afresh on every call. Whether the same repository or Context comes
    // back each time depends on how those providers are scoped, not on this factory.
    return newInstance(repositoryProvider.get(), applicationContextProvider.get());
  }

  public static MPMSsoViewModel_Factory create(Provider<IMPMSsoRepository> repositoryProvider,
      Provider<Context> applicationContextProvider) {
    return new MPMSsoViewModel_Factory(repositoryProvider, applicationContextProvider);
  }

  public static MPMSsoViewModel newInstance(IMPMSsoRepository repository, Context applicationContext) {
    return new MPMSsoViewModel(repository, applicationContext);
  }
}
