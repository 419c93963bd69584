/*
 * A Dagger factory that produces MPMNotificationPrefPaperlessViewModal from an
 * IMPMNotificationPrefPaperlessRepository provider. The provider is kept in a final field and read
 * on each get(), not at construction.
 */
package com.talderia.ui.profile_settings;

import com.talderia.repository.IMPMNotificationPrefPaperlessRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MPMNotificationPrefPaperlessViewModal_Factory implements Factory<MPMNotificationPrefPaperlessViewModal> {
  private final Provider<IMPMNotificationPrefPaperlessRepository> repositoryProvider;

  public MPMNotificationPrefPaperlessViewModal_Factory(
      Provider<IMPMNotificationPrefPaperlessRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MPMNotificationPrefPaperlessViewModal get() {
    // Each call builds a separate ViewModel. Whether the repository is shared follows the scope of
    // the provider's binding.
    return newInstance(repositoryProvider.get());
  }

  public static MPMNotificationPrefPaperlessViewModal_Factory create(
      Provider<IMPMNotificationPrefPaperlessRepository> repositoryProvider) {
    return new MPMNotificationPrefPaperlessViewModal_Factory(repositoryProvider);
  }

  /**
   * Lets callers that already hold a repository build the ViewModel without going through a
   * provider.
   */
  public static MPMNotificationPrefPaperlessViewModal newInstance(
      IMPMNotificationPrefPaperlessRepository repository) {
    return new MPMNotificationPrefPaperlessViewModal(repository);
  }
}
