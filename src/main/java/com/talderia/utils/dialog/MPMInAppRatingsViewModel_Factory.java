/*
 * Builds MPMInAppRatingsViewModel objects for Hilt's view model lookup. get takes an
 * IMPMDataSource from the stored provider and passes it to newInstance, which runs the
 * constructor. The constructor and create only keep the provider, so the data source is requested
 * lazily, once for each get call.
 */
package com.talderia.utils.dialog;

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
public final class MPMInAppRatingsViewModel_Factory implements Factory<MPMInAppRatingsViewModel> {
  private final Provider<IMPMDataSource> dataSourceProvider;

  public MPMInAppRatingsViewModel_Factory(Provider<IMPMDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public MPMInAppRatingsViewModel get() {
    // Each call builds a separate view model. Whether the data source is reused depends on the
    // provider's scope.
    return newInstance(dataSourceProvider.get());
  }

  public static MPMInAppRatingsViewModel_Factory create(
      Provider<IMPMDataSource> dataSourceProvider) {
    return new MPMInAppRatingsViewModel_Factory(dataSourceProvider);
  }

  public static MPMInAppRatingsViewModel newInstance(IMPMDataSource dataSource) {
    return new MPMInAppRatingsViewModel(dataSource);
  }
}
