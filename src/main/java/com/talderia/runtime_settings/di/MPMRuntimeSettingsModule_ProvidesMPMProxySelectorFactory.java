/*
 * Exposes MPMRuntimeSettingsModule.providesMPMProxySelector() as a Dagger Factory. The factory
 * keeps the module instance it was created with. Each get() calls the module method on that
 * instance again, so whether one selector is shared depends on that method.
 */
package com.talderia.runtime_settings.di;

import com.talderia.runtime_settings.proxy.MPMProxySelector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MPMRuntimeSettingsModule_ProvidesMPMProxySelectorFactory implements Factory<MPMProxySelector> {
  private final MPMRuntimeSettingsModule module;

  public MPMRuntimeSettingsModule_ProvidesMPMProxySelectorFactory(
      MPMRuntimeSettingsModule module) {
    this.module = module;
  }

  @Override
  public MPMProxySelector get() {
    return providesMPMProxySelector(module);
  }

  public static MPMRuntimeSettingsModule_ProvidesMPMProxySelectorFactory create(
      MPMRuntimeSettingsModule module) {
    return new MPMRuntimeSettingsModule_ProvidesMPMProxySelectorFactory(module);
  }

  public static MPMProxySelector providesMPMProxySelector(MPMRuntimeSettingsModule instance) {
    // This static form takes the module as a parameter, so callers can reach the provider method
    // without building a factory.
    MPMProxySelector selector = instance.providesMPMProxySelector();
    Preconditions.b(selector);
    return selector;
  }
}
