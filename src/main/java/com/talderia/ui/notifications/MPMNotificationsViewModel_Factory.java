/*
 * Builds MPMNotificationsViewModel instances for Dagger. Each get() call resolves a notification
 * repository and an SSO repository from their providers. It then passes both, in that order, to
 * the view model constructor.
 */
package com.talderia.ui.notifications;

import com.talderia.repository.IMPMNotificationRepository;
import com.talderia.ui.sso.IMPMSsoRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MPMNotificationsViewModel_Factory implements Factory<MPMNotificationsViewModel> {
  /**
   * Supplies the first constructor argument. It is resolved on each get(), not when the factory is
   * created.
   */
  private final Provider<IMPMNotificationRepository> repositoryProvider;

  /**
   * Supplies the second constructor argument, and like the first it is resolved lazily on each
   * get().
   */
  private final Provider<IMPMSsoRepository> ssoRepositoryProvider;

  public MPMNotificationsViewModel_Factory(Provider<IMPMNotificationRepository> repositoryProvider,
      Provider<IMPMSsoRepository> ssoRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.ssoRepositoryProvider = ssoRepositoryProvider;
  }

  @Override
  public MPMNotificationsViewModel get() {
    // The notification repository is fetched before the SSO repository. Each call returns a new
    // view model.
    return newInstance(repositoryProvider.get(), ssoRepositoryProvider.get());
  }

  /**
   * The static creation path stores both providers without calling them. Nothing is resolved until
   * get() runs.
   */
  public static MPMNotificationsViewModel_Factory create(
      Provider<IMPMNotificationRepository> repositoryProvider,
      Provider<IMPMSsoRepository> ssoRepositoryProvider) {
    return new MPMNotificationsViewModel_Factory(repositoryProvider, ssoRepositoryProvider);
  }

  /**
   * Builds the view model directly from already resolved repositories. The argument order must
   * match the MPMNotificationsViewModel constructor.
   */
  public static MPMNotificationsViewModel newInstance(IMPMNotificationRepository repository,
      IMPMSsoRepository ssoRepository) {
    return new MPMNotificationsViewModel(repository, ssoRepository);
  }
}
