/*
 * Builds DownloadWorker instances by combining two run-time arguments with four repositories taken
 * from injected Providers. On every call, get draws one value from each provider in the order
 * claims, plan documents, ID card, out-of-pocket. It then hands them to newInstance, which calls
 * the DownloadWorker constructor directly. The static create is an alternative to the public
 * constructor.
 */
package com.talderia.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.talderia.repository.IMPMClaimsRepository;
import com.talderia.repository.IMPMIDCardRepository;
import com.talderia.repository.IMPMOutOfPocketRepository;
import com.talderia.repository.IMPMPlanDocumentsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class DownloadWorker_Factory {
  /**
   * Supplies the claims repository, which is passed as the first repository argument.
   */
  private final Provider<IMPMClaimsRepository> repositoryProvider;

  private final Provider<IMPMPlanDocumentsRepository> planDocumentsRepositoryProvider;

  private final Provider<IMPMIDCardRepository> idCardRepositoryProvider;

  private final Provider<IMPMOutOfPocketRepository> oopRepositoryProvider;

  /**
   * Only stores the providers and never calls them, so no repository is created until get runs.
   */
  public DownloadWorker_Factory(Provider<IMPMClaimsRepository> repositoryProvider,
      Provider<IMPMPlanDocumentsRepository> planDocumentsRepositoryProvider,
      Provider<IMPMIDCardRepository> idCardRepositoryProvider,
      Provider<IMPMOutOfPocketRepository> oopRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.planDocumentsRepositoryProvider = planDocumentsRepositoryProvider;
    this.idCardRepositoryProvider = idCardRepositoryProvider;
    this.oopRepositoryProvider = oopRepositoryProvider;
  }

  public DownloadWorker get(Context context, WorkerParameters params) {
    // Whether each provider returns a new repository or a shared one depends on the scope of its
    // Dagger binding, not on this class.
    return newInstance(context, params, repositoryProvider.get(), planDocumentsRepositoryProvider.get(), idCardRepositoryProvider.get(), oopRepositoryProvider.get());
  }

  public static DownloadWorker_Factory create(Provider<IMPMClaimsRepository> repositoryProvider,
      Provider<IMPMPlanDocumentsRepository> planDocumentsRepositoryProvider,
      Provider<IMPMIDCardRepository> idCardRepositoryProvider,
      Provider<IMPMOutOfPocketRepository> oopRepositoryProvider) {
    return new DownloadWorker_Factory(repositoryProvider, planDocumentsRepositoryProvider, idCardRepositoryProvider, oopRepositoryProvider);
  }

  /**
   * Argument order must match the DownloadWorker constructor: context, params, then the claims,
   * plan documents, ID card and out-of-pocket repositories.
   */
  public static DownloadWorker newInstance(Context context, WorkerParameters params,
      IMPMClaimsRepository repository, IMPMPlanDocumentsRepository planDocumentsRepository,
      IMPMIDCardRepository idCardRepository, IMPMOutOfPocketRepository oopRepository) {
    return new DownloadWorker(context, params, repository, planDocumentsRepository, idCardRepository, oopRepository);
  }
}
