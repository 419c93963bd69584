/*
 * Builds MPMRootedDeviceViewModel objects through a constructor that takes no arguments. The
 * factory needs no providers, so create always returns the one instance held in InstanceHolder.
 * get delegates to newInstance, so each get call still returns a new view model.
 */
package com.talderia.utils.dialog;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MPMRootedDeviceViewModel_Factory implements Factory<MPMRootedDeviceViewModel> {
  @Override
  public MPMRootedDeviceViewModel get() {
    return newInstance();
  }

  public static MPMRootedDeviceViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MPMRootedDeviceViewModel newInstance() {
    return new MPMRootedDeviceViewModel();
  }

  // This nested holder creates the shared factory lazily, on the first access to INSTANCE.
  public static final class InstanceHolder {
    private static final MPMRootedDeviceViewModel_Factory INSTANCE = new MPMRootedDeviceViewModel_Factory();

    private InstanceHolder() {
    }
  }
}
