/*
 * Supplies the view model's key string through Dagger's Factory interface by delegating to the key
 * module's static provide method. The factory holds no state, so one shared instance is handed
 * out.
 */
package com.talderia.ui.wellness.health_assessement;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * A {@link Factory} for the unique key for a {@link androidx.lifecycle.ViewModel} annotated with
 * {@link dagger.hilt.android.lifecycle.HiltViewModel}.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MPMHealthAssessmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MPMHealthAssessmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // INSTANCE is created when InstanceHolder is first initialised, on the first create call. JVM
    // class initialisation makes this lazy setup thread-safe.
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // checkNotNullFromProvides throws NullPointerException on a null result. The key module
    // returns a string literal, so the check always passes here.
    return Preconditions.checkNotNullFromProvides(MPMHealthAssessmentViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    private static final MPMHealthAssessmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MPMHealthAssessmentViewModel_HiltModules_KeyModule_ProvideFactory();

    public static MPMHealthAssessmentViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {
    }
  }
}
