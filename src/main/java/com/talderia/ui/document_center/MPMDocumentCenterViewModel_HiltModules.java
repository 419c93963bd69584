/*
 * Registers MPMDocumentCenterViewModel with Hilt's view model lookup in two halves that use the
 * same fully qualified class name as their key. BindsModule, in the ViewModel component, puts the
 * view model into the map of ViewModels under that key. KeyModule, in the activity-retained
 * component, adds the same string to the key set. The two strings must stay identical so that the
 * key set entry and the map entry refer to the same view model.
 */
package com.talderia.ui.document_center;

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
    topLevelClass = MPMDocumentCenterViewModel.class
)
public final class MPMDocumentCenterViewModel_HiltModules {
  /**
   * The outer class only groups the two nested modules, so it is never instantiated.
   */
  private MPMDocumentCenterViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.talderia.ui.document_center.MPMDocumentCenterViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(MPMDocumentCenterViewModel vm);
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
      // Must match the StringKey on BindsModule.binds character for character.
      return "com.talderia.ui.document_center.MPMDocumentCenterViewModel";
    }
  }
}
