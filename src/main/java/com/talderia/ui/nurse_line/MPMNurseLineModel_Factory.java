/*
 * Dagger factory that builds MPMNurseLineModel, which takes no dependencies. create returns one
 * shared factory, and each get call builds a new model through newInstance.
 */
package com.talderia.ui.nurse_line;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MPMNurseLineModel_Factory implements Factory<MPMNurseLineModel> {
  @Override
  public MPMNurseLineModel get() {
    return newInstance();
  }

  public static MPMNurseLineModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MPMNurseLineModel newInstance() {
    return new MPMNurseLineModel();
  }

  // Holds the shared factory, which is made once when this holder class is first initialized
  // during a create call.
  private static final class InstanceHolder {
    private static final MPMNurseLineModel_Factory INSTANCE = new MPMNurseLineModel_Factory();
  }
}
