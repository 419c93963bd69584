/*
 * Builds MPMMedicalInformationGetterViewModel objects for Dagger. The view model constructor takes
 * no arguments, so get simply calls newInstance and the factory stores no provider. create
 * therefore skips allocation and returns the single shared factory held in InstanceHolder.
 */
package com.talderia.ui.tele_medicine.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MPMMedicalInformationGetterViewModel_Factory implements Factory<MPMMedicalInformationGetterViewModel> {
  @Override
  public MPMMedicalInformationGetterViewModel get() {
    // There is no cached view model here: newInstance runs the constructor on every call, so every
    // get returns a new view model even though the factory itself is shared.
    return newInstance();
  }

  public static MPMMedicalInformationGetterViewModel_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static MPMMedicalInformationGetterViewModel newInstance() {
    return new MPMMedicalInformationGetterViewModel();
  }

  public static final class InstanceHolder {
    /**
     * Created once, when InstanceHolder is first initialized on the first create call, and reused
     * by every later create.
     */
    private static final MPMMedicalInformationGetterViewModel_Factory INSTANCE = new MPMMedicalInformationGetterViewModel_Factory();

    public static MPMMedicalInformationGetterViewModel_Factory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {
    }
  }
}
