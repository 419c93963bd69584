/*
 * Dagger factory for MPMEmailComposeViewModel, which needs both a contact-us repository and a
 * digital-contents repository. get pulls one of each from its two providers and passes them to
 * newInstance in constructor order.
 */
package com.talderia.ui.contact_us;

import com.talderia.repository.IMPMContactUsRepository;
import com.talderia.ui.medical_policies.IMPMDigitalContentsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MPMEmailComposeViewModel_Factory implements Factory<MPMEmailComposeViewModel> {
  private final Provider<IMPMContactUsRepository> repositoryProvider;

  /**
   * Supplies the second constructor argument. It is kept apart from repositoryProvider because the
   * two repositories have different types.
   */
  private final Provider<IMPMDigitalContentsRepository> repositoryDigitalContentsProvider;

  public MPMEmailComposeViewModel_Factory(Provider<IMPMContactUsRepository> repositoryProvider,
      Provider<IMPMDigitalContentsRepository> repositoryDigitalContentsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.repositoryDigitalContentsProvider = repositoryDigitalContentsProvider;
  }

  @Override
  public MPMEmailComposeViewModel get() {
    // Both providers are queried on every call, so each get yields a new view model. Whether the
    // repositories are shared depends on the providers' bindings.
    return newInstance(repositoryProvider.get(), repositoryDigitalContentsProvider.get());
  }

  public static MPMEmailComposeViewModel_Factory create(
      Provider<IMPMContactUsRepository> repositoryProvider,
      Provider<IMPMDigitalContentsRepository> repositoryDigitalContentsProvider) {
    return new MPMEmailComposeViewModel_Factory(repositoryProvider, repositoryDigitalContentsProvider);
  }

  public static MPMEmailComposeViewModel newInstance(IMPMContactUsRepository repository,
      IMPMDigitalContentsRepository repositoryDigitalContents) {
    // Argument order must follow the constructor: the contact-us repository first, then the
    // digital-contents repository.
    return new MPMEmailComposeViewModel(repository, repositoryDigitalContents);
  }
}
