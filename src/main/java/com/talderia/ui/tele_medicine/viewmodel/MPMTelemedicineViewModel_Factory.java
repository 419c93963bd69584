/*
 * Builds MPMTelemedicineViewModel for Dagger from three providers: the telemedicine repository,
 * the AWSDK, and the IMPMVariant configuration. get queries all three on each call and passes the
 * results to newInstance, which calls the ViewModel constructor, so every call returns a new
 * ViewModel. The providers are stored once at construction and never replaced. newInstance lets
 * callers that already hold all three dependencies build the ViewModel without providers.
 */
package com.talderia.ui.tele_medicine.viewmodel;

import com.taldavo.sdk.AWSDK;
import com.talderia.ui.tele_medicine.repositories.IMPMTelemedicineRepository;
import com.talderia.variant.IMPMVariant;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MPMTelemedicineViewModel_Factory implements Factory<MPMTelemedicineViewModel> {
  private final Provider<IMPMTelemedicineRepository> repositoryProvider;

  private final Provider<AWSDK> awsdkProvider;

  private final Provider<IMPMVariant> mpmConfigurationProvider;

  public MPMTelemedicineViewModel_Factory(Provider<IMPMTelemedicineRepository> repositoryProvider,
      Provider<AWSDK> awsdkProvider, Provider<IMPMVariant> mpmConfigurationProvider) {
    this.repositoryProvider = repositoryProvider;
    this.awsdkProvider = awsdkProvider;
    this.mpmConfigurationProvider = mpmConfigurationProvider;
  }

  @Override
  public MPMTelemedicineViewModel get() {
    // The providers are called in constructor-parameter order: repository, then AWSDK, then
    // configuration. Whether each call returns a shared or a new object depends on how that
    // binding is scoped elsewhere.
    return newInstance(repositoryProvider.get(), awsdkProvider.get(), mpmConfigurationProvider.get());
  }

  /**
   * Only wraps the three providers; none is called until get runs.
   */
  public static MPMTelemedicineViewModel_Factory create(
      Provider<IMPMTelemedicineRepository> repositoryProvider, Provider<AWSDK> awsdkProvider,
      Provider<IMPMVariant> mpmConfigurationProvider) {
    return new MPMTelemedicineViewModel_Factory(repositoryProvider, awsdkProvider, mpmConfigurationProvider);
  }

  public static MPMTelemedicineViewModel newInstance(IMPMTelemedicineRepository repository,
      AWSDK awsdk, IMPMVariant mpmConfiguration) {
    return new MPMTelemedicineViewModel(repository, awsdk, mpmConfiguration);
  }
}
