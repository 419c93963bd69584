/*
 * Registers MPMPlanDocumentViewModel with Hilt's view-model lookup in two halves that must agree
 * on one key string. BindsModule places the view model in the ViewModelComponent's map under its
 * fully qualified class name. KeyModule adds the same name to the activity-retained key set.
 */
package com.talderia.ui.benefits_coverage.plan_documents;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(
    topLevelClass = MPMPlanDocumentViewModel.class
)
public final class MPMPlanDocumentViewModel_HiltModules {
  private MPMPlanDocumentViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.talderia.ui.benefits_coverage.plan_documents.MPMPlanDocumentViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(MPMPlanDocumentViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.talderia.ui.benefits_coverage.plan_documents.MPMPlanDocumentViewModel";
    }
  }
}
