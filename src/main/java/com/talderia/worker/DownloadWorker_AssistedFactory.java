/*
 * Assisted-injection factory contract that lets Hilt's worker factory build a DownloadWorker from
 * the Context and WorkerParameters that WorkManager supplies at run time.
 */
package com.talderia.worker;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface DownloadWorker_AssistedFactory
    extends WorkerAssistedFactory<DownloadWorker> {



  @NonNull
  @Override
  ListenableWorker create(@NonNull Context context, @NonNull WorkerParameters workerParameters);
}
