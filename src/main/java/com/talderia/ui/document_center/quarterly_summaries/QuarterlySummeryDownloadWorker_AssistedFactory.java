/*
 * Assisted factory contract for QuarterlySummeryDownloadWorker. The caller passes the app context
 * and worker parameters when it creates a worker, and injection fills in the worker's remaining
 * constructor arguments.
 */
package com.talderia.ui.document_center.quarterly_summaries;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface QuarterlySummeryDownloadWorker_AssistedFactory extends WorkerAssistedFactory<QuarterlySummeryDownloadWorker> {
  @NonNull
  @Override
  ListenableWorker create(@NonNull Context appContext, @NonNull WorkerParameters params);
}
