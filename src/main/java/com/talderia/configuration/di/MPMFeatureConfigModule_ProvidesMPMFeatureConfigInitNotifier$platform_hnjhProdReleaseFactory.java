/*
 * Supplies an IMPMFeatureConfigInitNotifier for injection by asking MPMFeatureConfigModule to
 * build it from an IMPMFeatureConfigInitHelper. Because the notifier is built from that helper,
 * getting a notifier reads the helper's provider first. Each get() passes the module and the
 * helper to the static method, whose result goes through Preconditions.b before being returned.
 */
package com.talderia.configuration.di;

import com.talderia.configuration.init.IMPMFeatureConfigInitHelper;
import com.talderia.configuration.init.IMPMFeatureConfigInitNotifier;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MPMFeatureConfigModule_ProvidesMPMFeatureConfigInitNotifier$platform_hnjhProdReleaseFactory implements Factory<IMPMFeatureConfigInitNotifier> {
  private final MPMFeatureConfigModule module;

  /**
   * Read once per get(), so a notifier and its helper are obtained together on every call unless
   * this provider hands back a shared instance.
   */
  private final Provider<IMPMFeatureConfigInitHelper> initHelperProvider;

  public MPMFeatureConfigModule_ProvidesMPMFeatureConfigInitNotifier$platform_hnjhProdReleaseFactory(
      MPMFeatureConfigModule module,
      Provider<IMPMFeatureConfigInitHelper> initHelperProvider) {
    this.module = module;
    this.initHelperProvider = initHelperProvider;
  }

  @Override
  public IMPMFeatureConfigInitNotifier get() {
    return providesMPMFeatureConfigInitNotifier$platform_hnjhProdRelease(module, initHelperProvider.get());
  }

  public static MPMFeatureConfigModule_ProvidesMPMFeatureConfigInitNotifier$platform_hnjhProdReleaseFactory create(
      MPMFeatureConfigModule module,
      Provider<IMPMFeatureConfigInitHelper> initHelperProvider) {
    return new MPMFeatureConfigModule_ProvidesMPMFeatureConfigInitNotifier$platform_hnjhProdReleaseFactory(module, initHelperProvider);
  }

  /**
   * Plain-value form of the module call, for use when an init helper is already in hand.
   */
  public static IMPMFeatureConfigInitNotifier providesMPMFeatureConfigInitNotifier$platform_hnjhProdRelease(
      MPMFeatureConfigModule instance, IMPMFeatureConfigInitHelper initHelper) {
    IMPMFeatureConfigInitNotifier notifier = instance.providesMPMFeatureConfigInitNotifier$platform_hnjhProdRelease(initHelper);
    Preconditions.b(notifier);
    return notifier;
  }
}
