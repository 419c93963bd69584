/*
 * Creates MPMTermsOfUserViewModel instances for Dagger from an IMPMTermsOfUseRepository provider.
 * Each get call obtains a repository from the provider and passes it to newInstance, so every call
 * yields a new ViewModel. Unlike the other factories here, this one needs no AWSDK.
 */
package com.talderia.ui.tele_medicine.viewmodel;

import com.talderia.ui.tele_medicine.repositories.IMPMTermsOfUseRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MPMTermsOfUserViewModel_Factory implements Factory<MPMTermsOfUserViewModel> {
  private final Provider<IMPMTermsOfUseRepository> repositoryProvider;

  public MPMTermsOfUserViewModel_Factory(
      Provider<IMPMTermsOfUseRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MPMTermsOfUserViewModel get() {
    // Nothing is cached; whether the repository is shared between calls depends on how its binding
    // is scoped.
    return newInstance(repositoryProvider.get());
  }

  public static MPMTermsOfUserViewModel_Factory create(
      Provider<IMPMTermsOfUseRepository> repositoryProvider) {
    return new MPMTermsOfUserViewModel_Factory(repositoryProvider);
  }

  public static MPMTermsOfUserViewModel newInstance(IMPMTermsOfUseRepository repository) {
    return new MPMTermsOfUserViewModel(repository);
  }
}
