/*
 * Registers MPMPaymentAndBillingViewModel with Hilt's view-model lookup in two modules that use
 * the same fully qualified class-name string. One binds the injected view model into a map in
 * ViewModelComponent, and the other adds the key to a set in ActivityRetainedComponent.
 */
package com.talderia.paymentandbillings.viewmodels;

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
    topLevelClass = MPMPaymentAndBillingViewModel.class
)
public final class MPMPaymentAndBillingViewModel_HiltModules {
  /**
   * Only a container for the nested modules, so it is never instantiated.
   */
  private MPMPaymentAndBillingViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Places the injected view model, upcast to ViewModel, into the map under this string key; no
     * method body is needed.
     */
    @Binds
    @IntoMap
    @StringKey("com.talderia.paymentandbillings.viewmodels.MPMPaymentAndBillingViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(MPMPaymentAndBillingViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds only the name to a key set, so the activity-retained scope can list the key without
     * creating the view model.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.talderia.paymentandbillings.viewmodels.MPMPaymentAndBillingViewModel";
    }
  }
}
