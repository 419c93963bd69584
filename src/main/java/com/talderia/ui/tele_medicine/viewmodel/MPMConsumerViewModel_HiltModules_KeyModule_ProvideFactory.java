/*
 * Hands the MPMConsumerViewModel key string to Dagger as a Factory<String>. Both get and the
 * static provide call KeyModule.provide, pass the result through Preconditions.b and return it.
 * There are no fields to vary, so create returns one shared instance from InstanceHolder.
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
public final class MPMConsumerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MPMConsumerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    String s = MPMConsumerViewModel_HiltModules.KeyModule.provide();
    Preconditions.b(s);
    return s;
  }

  public static final class InstanceHolder {
    /**
     * Created once, when InstanceHolder is first used, and then reused by every create call.
     */
    private static final MPMConsumerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MPMConsumerViewModel_HiltModules_KeyModule_ProvideFactory();

    public static MPMConsumerViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {
    }
  }
}
