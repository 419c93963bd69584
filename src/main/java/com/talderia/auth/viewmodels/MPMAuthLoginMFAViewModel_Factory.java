/*
 * Builds MPMAuthLoginMFAViewModel instances for Dagger from four providers: a SavedStateHandle, an
 * IMPMDataSource, an IMPMAuthLoginRepository and a Context. Each get call queries every provider
 * once and passes the results to newInstance. The factory itself caches nothing, and create
 * returns a new factory on every call.
 */
package com.talderia.auth.viewmodels;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import com.talderia.auth.repositories.IMPMAuthLoginRepository;
import com.talderia.datastore.IMPMDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class MPMAuthLoginMFAViewModel_Factory implements Factory<MPMAuthLoginMFAViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<IMPMDataSource> dataSourceProvider;

  private final Provider<IMPMAuthLoginRepository> mpmLoginRepositoryProvider;

  private final Provider<Context> contextProvider;

  // The four dependencies appear in the same order in this constructor, create, newInstance and
  // the view-model constructor. Adding or reordering a dependency means changing all of them
  // together.
  public MPMAuthLoginMFAViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<IMPMDataSource> dataSourceProvider,
      Provider<IMPMAuthLoginRepository> mpmLoginRepositoryProvider,
      Provider<Context> contextProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.mpmLoginRepositoryProvider = mpmLoginRepositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public MPMAuthLoginMFAViewModel get() {
    // Providers are queried left to right, so if one throws, construction stops and later
    // providers are never asked.
    return newInstance(savedStateHandleProvider.get(), dataSourceProvider.get(), mpmLoginRepositoryProvider.get(), contextProvider.get());
  }

  public static MPMAuthLoginMFAViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<IMPMDataSource> dataSourceProvider,
      Provider<IMPMAuthLoginRepository> mpmLoginRepositoryProvider,
      Provider<Context> contextProvider) {
    return new MPMAuthLoginMFAViewModel_Factory(savedStateHandleProvider, dataSourceProvider, mpmLoginRepositoryProvider, contextProvider);
  }

  public static MPMAuthLoginMFAViewModel newInstance(SavedStateHandle savedStateHandle,
      IMPMDataSource dataSource, IMPMAuthLoginRepository mpmLoginRepository, Context context) {
    return new MPMAuthLoginMFAViewModel(savedStateHandle, dataSource, mpmLoginRepository, context);
  }
}
