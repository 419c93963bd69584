/*
 * Binds the worker's assisted factory, in the singleton component, into the map of worker assisted
 * factories keyed by the worker's fully qualified class name. A map lookup by that name then finds
 * the factory that builds the worker.
 */
package com.talderia.ui.document_center.quarterly_summaries;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@Module
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = QuarterlySummeryDownloadWorker.class
)
public interface QuarterlySummeryDownloadWorker_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.talderia.ui.document_center.quarterly_summaries.QuarterlySummeryDownloadWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(
      QuarterlySummeryDownloadWorker_AssistedFactory factory);
}
