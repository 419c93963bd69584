/*
 * Builds MPMAuthLoginOTPViewModel instances for Dagger by holding one Provider for each
 * constructor argument and resolving them all on every get() call. The static create() wraps the
 * given providers into a factory. The static newInstance() lets code that already holds the five
 * values build the view model directly, and get() just feeds fresh provider results into it.
 * Nothing is cached here, so each get() call produces a new view model.
 */
package com.talderia.auth.viewmodels;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import com.talderia.auth.repositories.IMPMAuthLoginRepository;
import com.talderia.configuration.datastore.IMPMFeatureConfigDatastore;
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
    "KotlinInternalInJava"
})
public final class MPMAuthLoginOTPViewModel_Factory implements Factory<MPMAuthLoginOTPViewModel> {
  // Each provider field is read only in get(), and it is read again on every call, never stored as
  // a resolved value.
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<IMPMDataSource> dataSourceProvider;

  private final Provider<IMPMAuthLoginRepository> repositoryProvider;

  private final Provider<IMPMFeatureConfigDatastore> featureDatastoreProvider;

  private final Provider<Context> contextProvider;

  public MPMAuthLoginOTPViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<IMPMDataSource> dataSourceProvider,
      Provider<IMPMAuthLoginRepository> repositoryProvider,
      Provider<IMPMFeatureConfigDatastore> featureDatastoreProvider,
      Provider<Context> contextProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.repositoryProvider = repositoryProvider;
    this.featureDatastoreProvider = featureDatastoreProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public MPMAuthLoginOTPViewModel get() {
    // Calls each provider once per get(), left to right in the order the constructor expects, so
    // every view model gets the values current at that moment. If a provider throws, the build
    // stops before the constructor runs.
    return newInstance(savedStateHandleProvider.get(), dataSourceProvider.get(), repositoryProvider.get(), featureDatastoreProvider.get(), contextProvider.get());
  }

  public static MPMAuthLoginOTPViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<IMPMDataSource> dataSourceProvider,
      Provider<IMPMAuthLoginRepository> repositoryProvider,
      Provider<IMPMFeatureConfigDatastore> featureDatastoreProvider,
      Provider<Context> contextProvider) {
    return new MPMAuthLoginOTPViewModel_Factory(savedStateHandleProvider, dataSourceProvider, repositoryProvider, featureDatastoreProvider, contextProvider);
  }

  // Takes resolved values rather than providers, so the view model can be built without a factory
  // object; all five arguments are passed to the constructor unchanged.
  public static MPMAuthLoginOTPViewModel newInstance(SavedStateHandle savedStateHandle,
      IMPMDataSource dataSource, IMPMAuthLoginRepository repository,
      IMPMFeatureConfigDatastore featureDatastore, Context context) {
    return new MPMAuthLoginOTPViewModel(savedStateHandle, dataSource, repository, featureDatastore, context);
  }
}
