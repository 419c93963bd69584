/*
 * Builds MPMPlanDocumentViewModel instances for Dagger from three providers: the plan-documents
 * repository, the ID card repository and an Android Context. get reads each provider at call time
 * and passes the values to newInstance, which calls the constructor. create only wraps the
 * providers, so nothing is resolved before get.
 */
package com.talderia.ui.benefits_coverage.plan_documents;

import android.content.Context;

import com.talderia.repository.IMPMIDCardRepository;
import com.talderia.repository.IMPMPlanDocumentsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MPMPlanDocumentViewModel_Factory implements Factory<MPMPlanDocumentViewModel> {
  private final Provider<IMPMPlanDocumentsRepository> repositoryProvider;

  private final Provider<IMPMIDCardRepository> repositoryIDCardProvider;

  /**
   * The Context is whatever Context binding the component exposes; this factory does not choose
   * between application and activity context.
   */
  private final Provider<Context> contextProvider;

  public MPMPlanDocumentViewModel_Factory(Provider<IMPMPlanDocumentsRepository> repositoryProvider,
      Provider<IMPMIDCardRepository> repositoryIDCardProvider,
      Provider<Context> contextProvider) {
    this.repositoryProvider = repositoryProvider;
    this.repositoryIDCardProvider = repositoryIDCardProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public MPMPlanDocumentViewModel get() {
    // Each call builds a new view model, with arguments in constructor order. The dependencies
    // come back shared or fresh as the component's bindings decide.
    return newInstance(repositoryProvider.get(), repositoryIDCardProvider.get(), contextProvider.get());
  }

  public static MPMPlanDocumentViewModel_Factory create(
      Provider<IMPMPlanDocumentsRepository> repositoryProvider,
      Provider<IMPMIDCardRepository> repositoryIDCardProvider,
      Provider<Context> contextProvider) {
    return new MPMPlanDocumentViewModel_Factory(repositoryProvider, repositoryIDCardProvider, contextProvider);
  }

  public static MPMPlanDocumentViewModel newInstance(IMPMPlanDocumentsRepository repository,
      IMPMIDCardRepository repositoryIDCard, Context context) {
    return new MPMPlanDocumentViewModel(repository, repositoryIDCard, context);
  }
}
