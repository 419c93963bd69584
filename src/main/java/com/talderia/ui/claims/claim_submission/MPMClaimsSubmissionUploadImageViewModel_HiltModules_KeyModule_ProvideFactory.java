/*
 * Supplies the view model's key string to Dagger as a Factory<String>, delegating to
 * KeyModule.provide and wrapping the result in a non-null check. The factory holds no state, so
 * create hands out one shared instance kept in the InstanceHolder class, which the JVM initializes
 * on first access.
 */
package com.talderia.ui.claims.claim_submission;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class MPMClaimsSubmissionUploadImageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MPMClaimsSubmissionUploadImageViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module returns null; the module returns a constant
    // string literal, so the check always passes.
    return Preconditions.checkNotNullFromProvides(MPMClaimsSubmissionUploadImageViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    private static final MPMClaimsSubmissionUploadImageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MPMClaimsSubmissionUploadImageViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
