/*
 * Supplies the plan-document view-model key from KeyModule as a Dagger factory. Because the string
 * never changes, the one instance held in InstanceHolder is returned by every create call.
 */
package com.talderia.ui.benefits_coverage.plan_documents;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MPMPlanDocumentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MPMPlanDocumentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the provides method returns null, so the key set never
    // receives a null entry.
    return Preconditions.checkNotNullFromProvides(MPMPlanDocumentViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    private static final MPMPlanDocumentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MPMPlanDocumentViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
