/*
 * Gives Dagger the MPMGetStartedViewModel key string as a Factory<String>. Both get and the static
 * provide call KeyModule.provide, pass the value to Preconditions.b and return it. Since the
 * factory keeps no state, create returns the one instance stored in InstanceHolder.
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
public final class MPMGetStartedViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MPMGetStartedViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    String s = MPMGetStartedViewModel_HiltModules.KeyModule.provide();
    Preconditions.b(s);
    return s;
  }

  public static final class InstanceHolder {
    /**
     * Created once, on first use of InstanceHolder, and reused by every create call after that.
     */
    private static final MPMGetStartedViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MPMGetStartedViewModel_HiltModules_KeyModule_ProvideFactory();

    public static MPMGetStartedViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {
    }
  }
}
