/*
 * Builds MPMAuthLoginViewModel instances for Dagger from eight providers: the saved state handle,
 * the data source, three repositories (login, dynamic keys and public banner), the Android context
 * and two variant configurations. create() wraps the providers into a factory, and get() resolves
 * every provider and hands the results to newInstance(). newInstance() calls the constructor
 * directly, so code that already holds the eight values can skip providers. Nothing is cached, so
 * each get() yields a new view model.
 */
package com.talderia.auth.viewmodels;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import com.talderia.auth.repositories.IMPMAuthLoginRepository;
import com.talderia.auth.repositories.IMPMDynamicKeysRepository;
import com.talderia.auth.repositories.IMPMPublicBannerRepository;
import com.talderia.auth.variant.IMPMAuthLoginVariant;
import com.talderia.datastore.IMPMDataSource;
import com.talderia.variant.IMPMVariant;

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
public final class MPMAuthLoginViewModel_Factory implements Factory<MPMAuthLoginViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<IMPMDataSource> dataSourceProvider;

  private final Provider<IMPMAuthLoginRepository> repositoryProvider;

  // The dynamic keys and public banner repository providers sit beside the base login repository.
  // In get() they must keep the constructor's order, with dynamic keys before public banner.
  private final Provider<IMPMDynamicKeysRepository> repositoryDynamicKeysProvider;

  private final Provider<IMPMPublicBannerRepository> repositoryPublicBannerProvider;

  private final Provider<Context> contextProvider;

  // loginConfigProvider and mpmConfigurationProvider supply two separate interfaces,
  // IMPMAuthLoginVariant and IMPMVariant, and reach the constructor as its last two arguments, in
  // that order.
  private final Provider<IMPMAuthLoginVariant> loginConfigProvider;

  private final Provider<IMPMVariant> mpmConfigurationProvider;

  public MPMAuthLoginViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<IMPMDataSource> dataSourceProvider,
      Provider<IMPMAuthLoginRepository> repositoryProvider,
      Provider<IMPMDynamicKeysRepository> repositoryDynamicKeysProvider,
      Provider<IMPMPublicBannerRepository> repositoryPublicBannerProvider,
      Provider<Context> contextProvider, Provider<IMPMAuthLoginVariant> loginConfigProvider,
      Provider<IMPMVariant> mpmConfigurationProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.repositoryProvider = repositoryProvider;
    this.repositoryDynamicKeysProvider = repositoryDynamicKeysProvider;
    this.repositoryPublicBannerProvider = repositoryPublicBannerProvider;
    this.contextProvider = contextProvider;
    this.loginConfigProvider = loginConfigProvider;
    this.mpmConfigurationProvider = mpmConfigurationProvider;
  }

  @Override
  public MPMAuthLoginViewModel get() {
    // Resolves the eight providers once per call, left to right in the order the constructor
    // expects. If any provider throws, the build stops before the constructor runs, and no partly
    // built view model is returned.
    return newInstance(savedStateHandleProvider.get(), dataSourceProvider.get(), repositoryProvider.get(), repositoryDynamicKeysProvider.get(), repositoryPublicBannerProvider.get(), contextProvider.get(), loginConfigProvider.get(), mpmConfigurationProvider.get());
  }

  public static MPMAuthLoginViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<IMPMDataSource> dataSourceProvider,
      Provider<IMPMAuthLoginRepository> repositoryProvider,
      Provider<IMPMDynamicKeysRepository> repositoryDynamicKeysProvider,
      Provider<IMPMPublicBannerRepository> repositoryPublicBannerProvider,
      Provider<Context> contextProvider, Provider<IMPMAuthLoginVariant> loginConfigProvider,
      Provider<IMPMVariant> mpmConfigurationProvider) {
    return new MPMAuthLoginViewModel_Factory(savedStateHandleProvider, dataSourceProvider, repositoryProvider, repositoryDynamicKeysProvider, repositoryPublicBannerProvider, contextProvider, loginConfigProvider, mpmConfigurationProvider);
  }

  // Static, so the view model can be built without a factory object; it forwards all eight
  // arguments unchanged and in the same order.
  public static MPMAuthLoginViewModel newInstance(SavedStateHandle savedStateHandle,
      IMPMDataSource dataSource, IMPMAuthLoginRepository repository,
      IMPMDynamicKeysRepository repositoryDynamicKeys,
      IMPMPublicBannerRepository repositoryPublicBanner, Context context,
      IMPMAuthLoginVariant loginConfig, IMPMVariant mpmConfiguration) {
    return new MPMAuthLoginViewModel(savedStateHandle, dataSource, repository, repositoryDynamicKeys, repositoryPublicBanner, context, loginConfig, mpmConfiguration);
  }
}
