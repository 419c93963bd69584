/*
 * Builds MPMChangeAddressSettingsViewModel instances for Dagger from a provider of
 * IMPMChangeAddressSettingsRepository. The provider is stored at construction and read only when
 * get() runs, so the repository is resolved once per ViewModel and not when the factory is
 * created.
 */
package com.talderia.ui.profile_settings;

import com.talderia.repository.IMPMChangeAddressSettingsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MPMChangeAddressSettingsViewModel_Factory implements Factory<MPMChangeAddressSettingsViewModel> {
  private final Provider<IMPMChangeAddressSettingsRepository> repositoryProvider;

  public MPMChangeAddressSettingsViewModel_Factory(
      Provider<IMPMChangeAddressSettingsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MPMChangeAddressSettingsViewModel get() {
    // Each call asks the provider again and constructs a new ViewModel. Whether the repository
    // object is shared depends on how its own binding is scoped.
    return newInstance(repositoryProvider.get());
  }

  public static MPMChangeAddressSettingsViewModel_Factory create(
      Provider<IMPMChangeAddressSettingsRepository> repositoryProvider) {
    return new MPMChangeAddressSettingsViewModel_Factory(repositoryProvider);
  }

  public static MPMChangeAddressSettingsViewModel newInstance(
      IMPMChangeAddressSettingsRepository repository) {
    return new MPMChangeAddressSettingsViewModel(repository);
  }
}
