/*
 * Registers MPMEmailUsViewModel with Hilt in two parts: BindsModule puts it into the view model
 * map under its fully qualified class name, and KeyModule adds that same name to the key set. The
 * two strings must stay equal to each other and to the class's full name.
 */
package com.talderia.ui.contact_us.email_us;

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
    topLevelClass = MPMEmailUsViewModel.class
)
public final class MPMEmailUsViewModel_HiltModules {
  /**
   * Private, so the outer holder cannot be instantiated from outside; only its nested modules are
   * used.
   */
  private MPMEmailUsViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.talderia.ui.contact_us.email_us.MPMEmailUsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(MPMEmailUsViewModel vm);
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
      return "com.talderia.ui.contact_us.email_us.MPMEmailUsViewModel";
    }
  }
}
