/*
 * Builds MPMProfileSettingViewModel for Dagger from three providers: an
 * IMPMProfileSettingRepository, an IMPMDataSource and an IMPMFeatureConfigDatastore. The providers
 * are stored at construction and read only when get() runs, so creating the factory resolves no
 * dependency.
 */
package com.talderia.ui.profile_settings;

import com.talderia.configuration.datastore.IMPMFeatureConfigDatastore;
import com.talderia.datastore.IMPMDataSource;
import com.talderia.repository.IMPMProfileSettingRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MPMProfileSettingViewModel_Factory implements Factory<MPMProfileSettingViewModel> {
  private final Provider<IMPMProfileSettingRepository> repositoryProvider;

  private final Provider<IMPMDataSource> dataSourceProvider;

  private final Provider<IMPMFeatureConfigDatastore> featureDatastoreProvider;

  public MPMProfileSettingViewModel_Factory(
      Provider<IMPMProfileSettingRepository> repositoryProvider,
      Provider<IMPMDataSource> dataSourceProvider,
      Provider<IMPMFeatureConfigDatastore> featureDatastoreProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.featureDatastoreProvider = featureDatastoreProvider;
  }

  @Override
  public MPMProfileSettingViewModel get() {
    // Reads the providers in constructor-parameter order: repository, then data source, then
    // feature datastore. A new ViewModel is built on each call, and if any provider throws, no
    // ViewModel is created.
    return newInstance(repositoryProvider.get(), dataSourceProvider.get(), featureDatastoreProvider.get());
  }

  public static MPMProfileSettingViewModel_Factory create(
      Provider<IMPMProfileSettingRepository> repositoryProvider,
      Provider<IMPMDataSource> dataSourceProvider,
      Provider<IMPMFeatureConfigDatastore> featureDatastoreProvider) {
    return new MPMProfileSettingViewModel_Factory(repositoryProvider, dataSourceProvider, featureDatastoreProvider);
  }

  /**
   * For use when all three dependencies are already at hand; it passes them straight to the
   * ViewModel constructor in the same order.
   */
  public static MPMProfileSettingViewModel newInstance(
      IMPMProfileSettingRepository repository, IMPMDataSource dataSource,
      IMPMFeatureConfigDatastore featureDatastore) {
    return new MPMProfileSettingViewModel(repository, dataSource, featureDatastore);
  }
}
