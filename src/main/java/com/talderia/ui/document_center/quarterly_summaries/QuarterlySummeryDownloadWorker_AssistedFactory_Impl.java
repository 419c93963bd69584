/*
 * Implements the worker's assisted factory by forwarding each create call to
 * QuarterlySummeryDownloadWorker_Factory. That factory adds the injected repository to the
 * caller's context and parameters.
 */
package com.talderia.ui.document_center.quarterly_summaries;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class QuarterlySummeryDownloadWorker_AssistedFactory_Impl implements QuarterlySummeryDownloadWorker_AssistedFactory {
  private final QuarterlySummeryDownloadWorker_Factory delegateFactory;

  public QuarterlySummeryDownloadWorker_AssistedFactory_Impl(QuarterlySummeryDownloadWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public QuarterlySummeryDownloadWorker create(Context appContext, WorkerParameters params) {
    // A new worker is built on each call, because get calls the constructor every time.
    return delegateFactory.get(appContext, params);
  }

  // Wraps a new implementation around the given delegate and returns it as a Provider through
  // InstanceFactory.a.
  public static Provider<QuarterlySummeryDownloadWorker_AssistedFactory> create(
      QuarterlySummeryDownloadWorker_Factory delegateFactory) {
    return InstanceFactory.a(new QuarterlySummeryDownloadWorker_AssistedFactory_Impl(delegateFactory));
  }
}
