/*
 * Builds MPMOptionalQuestionnaireViewModel instances for Dagger from a stored AWSDK provider. get
 * asks the provider for an AWSDK on every call and passes it to newInstance, so each call yields a
 * new ViewModel. newInstance can also be called directly when an AWSDK is already at hand.
 */
package com.talderia.ui.tele_medicine.viewmodel;

import com.taldavo.sdk.AWSDK;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MPMOptionalQuestionnaireViewModel_Factory implements Factory<MPMOptionalQuestionnaireViewModel> {
  private final Provider<AWSDK> awsdkProvider;

  public MPMOptionalQuestionnaireViewModel_Factory(Provider<AWSDK> awsdkProvider) {
    this.awsdkProvider = awsdkProvider;
  }

  @Override
  public MPMOptionalQuestionnaireViewModel get() {
    return newInstance(awsdkProvider.get());
  }

  /**
   * Only wraps the provider; nothing is fetched from it until get runs.
   */
  public static MPMOptionalQuestionnaireViewModel_Factory create(
      Provider<AWSDK> awsdkProvider) {
    return new MPMOptionalQuestionnaireViewModel_Factory(awsdkProvider);
  }

  public static MPMOptionalQuestionnaireViewModel newInstance(AWSDK awsdk) {
    return new MPMOptionalQuestionnaireViewModel(awsdk);
  }
}
