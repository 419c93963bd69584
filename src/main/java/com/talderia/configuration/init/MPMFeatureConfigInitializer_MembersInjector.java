/*
 * Sets the mpmFeatureConfigInitHelper field of an existing MPMFeatureConfigInitializer from a
 * Provider. A caller builds the injector with create or the constructor, then calls injectMembers,
 * which asks the Provider for a value and hands it to the static injectMpmFeatureConfigInitHelper
 * to write the field.
 */
package com.talderia.configuration.init;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class MPMFeatureConfigInitializer_MembersInjector implements MembersInjector<MPMFeatureConfigInitializer> {
  private final Provider<IMPMFeatureConfigInitHelper> mpmFeatureConfigInitHelperProvider;

  public MPMFeatureConfigInitializer_MembersInjector(
      Provider<IMPMFeatureConfigInitHelper> mpmFeatureConfigInitHelperProvider) {
    this.mpmFeatureConfigInitHelperProvider = mpmFeatureConfigInitHelperProvider;
  }

  public static MembersInjector<MPMFeatureConfigInitializer> create(
      Provider<IMPMFeatureConfigInitHelper> mpmFeatureConfigInitHelperProvider) {
    return new MPMFeatureConfigInitializer_MembersInjector(mpmFeatureConfigInitHelperProvider);
  }

  @Override
  public void injectMembers(MPMFeatureConfigInitializer instance) {
    // A new get happens on every call, so whether two instances share one helper depends on the
    // Provider.
    injectMpmFeatureConfigInitHelper(instance, mpmFeatureConfigInitHelperProvider.get());
  }

  @InjectedFieldSignature("com.talderia.configuration.init.MPMFeatureConfigInitializer.mpmFeatureConfigInitHelper")
  public static void injectMpmFeatureConfigInitHelper(MPMFeatureConfigInitializer instance,
      IMPMFeatureConfigInitHelper mpmFeatureConfigInitHelper) {
    // The field is assigned directly, so it cannot be private in MPMFeatureConfigInitializer.
    instance.mpmFeatureConfigInitHelper = mpmFeatureConfigInitHelper;
  }
}
