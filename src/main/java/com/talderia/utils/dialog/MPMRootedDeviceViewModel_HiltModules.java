/*
 * Registers MPMRootedDeviceViewModel with Hilt under its fully qualified class name. BindsModule,
 * in the ViewModelComponent, puts the view model into a string-keyed ViewModel map. KeyModule, in
 * the ActivityRetainedComponent, adds the identical name to the key set.
 */
package com.talderia.utils.dialog;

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
    topLevelClass = MPMRootedDeviceViewModel.class
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MPMRootedDeviceViewModel_HiltModules {
  // The private constructor leaves the outer class only as a container for the modules.
  private MPMRootedDeviceViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.talderia.utils.dialog.MPMRootedDeviceViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(MPMRootedDeviceViewModel vm);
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
      return "com.talderia.utils.dialog.MPMRootedDeviceViewModel";
    }
  }
}
