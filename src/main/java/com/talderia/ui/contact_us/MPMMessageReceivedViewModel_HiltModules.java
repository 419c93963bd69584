/*
 * Registers MPMMessageReceivedViewModel for Hilt. The BindsModule entry goes into the ViewModel
 * map of ViewModelComponent, and the KeyModule entry goes into the key set of
 * ActivityRetainedComponent. Both entries use the same class-name string and must be kept in step.
 */
package com.talderia.ui.contact_us;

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
    topLevelClass = MPMMessageReceivedViewModel.class
)
public final class MPMMessageReceivedViewModel_HiltModules {
  /**
   * The private constructor means the outer class only groups the two modules.
   */
  private MPMMessageReceivedViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.talderia.ui.contact_us.MPMMessageReceivedViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(MPMMessageReceivedViewModel vm);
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
      return "com.talderia.ui.contact_us.MPMMessageReceivedViewModel";
    }
  }
}
