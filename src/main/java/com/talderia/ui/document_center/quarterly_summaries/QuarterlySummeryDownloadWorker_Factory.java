/*
 * Builds a QuarterlySummeryDownloadWorker from two run-time arguments plus one injected
 * dependency. Unlike a plain Dagger Factory it has no argument-free get, because the context and
 * parameters are only known when a worker is requested. Its get is called by the assisted factory
 * implementation.
 */
package com.talderia.ui.document_center.quarterly_summaries;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.talderia.ui.document_center.IMPMDocumentCenterRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class QuarterlySummeryDownloadWorker_Factory {
  private final Provider<IMPMDocumentCenterRepository> repositoryProvider;

  public QuarterlySummeryDownloadWorker_Factory(
      Provider<IMPMDocumentCenterRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public QuarterlySummeryDownloadWorker get(Context appContext, WorkerParameters params) {
    // A repository is pulled from the provider on every call. It is passed last, matching the
    // constructor order of context, parameters, repository.
    return newInstance(appContext, params, repositoryProvider.get());
  }

  public static QuarterlySummeryDownloadWorker_Factory create(
      Provider<IMPMDocumentCenterRepository> repositoryProvider) {
    return new QuarterlySummeryDownloadWorker_Factory(repositoryProvider);
  }

  public static QuarterlySummeryDownloadWorker newInstance(Context appContext,
      WorkerParameters params, IMPMDocumentCenterRepository repository) {
    return new QuarterlySummeryDownloadWorker(appContext, params, repository);
  }
}
