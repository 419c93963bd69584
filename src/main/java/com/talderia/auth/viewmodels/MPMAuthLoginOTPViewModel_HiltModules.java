/*
 * Registers MPMAuthLoginOTPViewModel with Hilt's view-model lookup in two parts. BindsModule,
 * installed in the ViewModelComponent, puts the view model into a map under its fully qualified
 * class name. KeyModule, installed in the SingletonComponent, adds that same name to a key set.
 */
package com.talderia.auth.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(
    topLevelClass = MPMAuthLoginOTPViewModel.class
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MPMAuthLoginOTPViewModel_HiltModules {
  private MPMAuthLoginOTPViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.talderia.auth.viewmodels.MPMAuthLoginOTPViewModel")
    public abstract ViewModel binds(MPMAuthLoginOTPViewModel vm);
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This literal repeats the StringKey on binds(). The key set entry and the map entry are
      // linked only by this exact string, so a rename must change both together.
      return "com.talderia.auth.viewmodels.MPMAuthLoginOTPViewModel";
    }
  }
}
