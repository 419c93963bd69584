/*
 * Dagger module, installed in the application component, that adds the DownloadWorker assisted
 * factory to a map of worker factories.
 */
package com.talderia.worker;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ApplicationComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
@InstallIn(ApplicationComponent.class)
@OriginatingElement(
    topLevelClass = DownloadWorker.class
)
public abstract interface DownloadWorker_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.talderia.worker.DownloadWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(DownloadWorker_AssistedFactory factory);
}
