/*
 * Registers MPMAuthLoginViewModel with Hilt's view-model lookup. BindsModule, installed in the
 * ViewModelComponent, binds the view model as a ViewModel into a map keyed by its fully qualified
 * class name. KeyModule, installed in the SingletonComponent, adds the same name to the key set.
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
    topLevelClass = MPMAuthLoginViewModel.class
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MPMAuthLoginViewModel_HiltModules {
  private MPMAuthLoginViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.talderia.auth.viewmodels.MPMAuthLoginViewModel")
    public abstract ViewModel binds(MPMAuthLoginViewModel vm);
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
      // Repeats the StringKey on binds() exactly. The two entries are linked only by this string,
      // so a rename must update both.
      return "com.talderia.auth.viewmodels.MPMAuthLoginViewModel";
    }
  }
}
