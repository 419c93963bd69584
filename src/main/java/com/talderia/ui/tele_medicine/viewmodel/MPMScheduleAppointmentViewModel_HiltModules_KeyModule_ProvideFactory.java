/*
 * Presents the MPMScheduleAppointmentViewModel key as a Factory<String> that calls
 * KeyModule.provide. With no fields to hold, the factory is shared: create always returns the same
 * lazily built instance.
 */
package com.talderia.ui.tele_medicine.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MPMScheduleAppointmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MPMScheduleAppointmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // INSTANCE is created when InstanceHolder is first loaded, which happens at most once.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = MPMScheduleAppointmentViewModel_HiltModules.KeyModule.provide();
    // The key passes through Preconditions.b on both paths, whether reached through get or through
    // a direct call to provide.
    Preconditions.b(key);
    return key;
  }

  public static final class InstanceHolder {
    private static final MPMScheduleAppointmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MPMScheduleAppointmentViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
