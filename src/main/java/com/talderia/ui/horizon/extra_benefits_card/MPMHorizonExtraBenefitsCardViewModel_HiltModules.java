/*
 * Registers MPMHorizonExtraBenefitsCardViewModel with Hilt's view model lookup through two modules
 * that must carry the same key string. BindsModule places the view model in the string-keyed
 * HiltViewModelMap of the view model component. KeyModule adds the same key to the key set in the
 * activity-retained component. If the key is present in only one of them, Hilt cannot resolve this
 * view model, so both literals must change together.
 */
package com.talderia.ui.horizon.extra_benefits_card;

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
    topLevelClass = MPMHorizonExtraBenefitsCardViewModel.class
)
public final class MPMHorizonExtraBenefitsCardViewModel_HiltModules {
  private MPMHorizonExtraBenefitsCardViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.talderia.ui.horizon.extra_benefits_card.MPMHorizonExtraBenefitsCardViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(
        MPMHorizonExtraBenefitsCardViewModel vm);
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
      return "com.talderia.ui.horizon.extra_benefits_card.MPMHorizonExtraBenefitsCardViewModel";
    }
  }
}
