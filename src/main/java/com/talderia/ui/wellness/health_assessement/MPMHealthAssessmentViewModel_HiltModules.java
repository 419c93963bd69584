/*
 * Registers the health assessment view model with Hilt in two parts. A view-model-scoped module
 * binds the class into the view model map under its fully qualified name. An activity-retained
 * module adds that same name to the key set. Both strings must equal the class's fully qualified
 * name for Hilt's lookup to pair them.
 */
package com.talderia.ui.wellness.health_assessement;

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
    topLevelClass = MPMHealthAssessmentViewModel.class
)
public final class MPMHealthAssessmentViewModel_HiltModules {
  /**
   * The outer class only groups the two modules, and the private constructor keeps it from being
   * instantiated.
   */
  private MPMHealthAssessmentViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key is the class's fully qualified name. If the class is renamed or moved, this
     * string and the key module's string must both change with it.
     */
    @Binds
    @IntoMap
    @StringKey("com.talderia.ui.wellness.health_assessement.MPMHealthAssessmentViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(MPMHealthAssessmentViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Contributes the same key string to the set Hilt consults to know which view models it can
     * create.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.talderia.ui.wellness.health_assessement.MPMHealthAssessmentViewModel";
    }
  }
}
