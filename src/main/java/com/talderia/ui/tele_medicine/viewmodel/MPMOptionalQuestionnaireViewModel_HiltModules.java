/*
 * Wires MPMOptionalQuestionnaireViewModel into Hilt's ViewModel lookup. BindsModule, installed in
 * ViewModelComponent, maps the class's fully qualified name to the ViewModel instance. KeyModule,
 * installed in ActivityRetainedComponent, contributes the same name to the key set. The outer
 * class exists only to hold both modules and has a private constructor.
 */
package com.talderia.ui.tele_medicine.viewmodel;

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
    topLevelClass = MPMOptionalQuestionnaireViewModel.class
)
public final class MPMOptionalQuestionnaireViewModel_HiltModules {
  private MPMOptionalQuestionnaireViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.talderia.ui.tele_medicine.viewmodel.MPMOptionalQuestionnaireViewModel")
    public abstract ViewModel binds(MPMOptionalQuestionnaireViewModel vm);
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
      return "com.talderia.ui.tele_medicine.viewmodel.MPMOptionalQuestionnaireViewModel";
    }
  }
}
