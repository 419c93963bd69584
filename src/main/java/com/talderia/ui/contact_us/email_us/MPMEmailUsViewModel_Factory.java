/*
 * Builds MPMEmailUsViewModel instances for Dagger from two providers, one for the contact-us
 * repository and one for the notification repository. get pulls a value from each provider on
 * every call and hands both to newInstance. create only wraps the providers, and newInstance
 * builds a view model from values the caller already holds.
 */
package com.talderia.ui.contact_us.email_us;

import com.talderia.repository.IMPMContactUsRepository;
import com.talderia.repository.IMPMNotificationRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MPMEmailUsViewModel_Factory implements Factory<MPMEmailUsViewModel> {
  /**
   * Kept as providers rather than values, so the dependencies are fetched on each get call and not
   * at construction.
   */
  private final Provider<IMPMContactUsRepository> repositoryProvider;

  private final Provider<IMPMNotificationRepository> notificationRepositoryProvider;

  public MPMEmailUsViewModel_Factory(Provider<IMPMContactUsRepository> repositoryProvider,
      Provider<IMPMNotificationRepository> notificationRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.notificationRepositoryProvider = notificationRepositoryProvider;
  }

  @Override
  public MPMEmailUsViewModel get() {
    // Arguments are fetched in constructor order: the repository first, then the notification
    // repository.
    return newInstance(repositoryProvider.get(), notificationRepositoryProvider.get());
  }

  public static MPMEmailUsViewModel_Factory create(
      Provider<IMPMContactUsRepository> repositoryProvider,
      Provider<IMPMNotificationRepository> notificationRepositoryProvider) {
    return new MPMEmailUsViewModel_Factory(repositoryProvider, notificationRepositoryProvider);
  }

  public static MPMEmailUsViewModel newInstance(IMPMContactUsRepository repository,
      IMPMNotificationRepository notificationRepository) {
    return new MPMEmailUsViewModel(repository, notificationRepository);
  }
}
