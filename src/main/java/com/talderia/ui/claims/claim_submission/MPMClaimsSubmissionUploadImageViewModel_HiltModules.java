/*
 * Registers MPMClaimsSubmissionUploadImageViewModel with Hilt through two nested modules.
 * BindsModule adds it to the view-model map in the view-model component under its class-name key,
 * and KeyModule adds the same key string to a key set in the activity-retained component. The two
 * strings must stay identical for the key to match the map entry.
 */
package com.talderia.ui.claims.claim_submission;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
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
    topLevelClass = MPMClaimsSubmissionUploadImageViewModel.class
)
public final class MPMClaimsSubmissionUploadImageViewModel_HiltModules {
  private MPMClaimsSubmissionUploadImageViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.talderia.ui.claims.claim_submission.MPMClaimsSubmissionUploadImageViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(MPMClaimsSubmissionUploadImageViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.talderia.ui.claims.claim_submission.MPMClaimsSubmissionUploadImageViewModel";
    }
  }
}
