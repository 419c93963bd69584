/*
 * Supplies an IMPMAuthLoginVariant for Dagger from an auth login flavor and an auth login system.
 * get() fetches one value from each provider and passes both to MPMAuthModule through the static
 * provide method, which throws if the module returns null. The flavor and system types are the
 * ones returned by the flavor and system factories, so those factories can serve as these
 * providers.
 */
package com.talderia.auth.di;

import com.talderia.auth.variant.IMPMAuthLoginFlavor;
import com.talderia.auth.variant.IMPMAuthLoginSystem;
import com.talderia.auth.variant.IMPMAuthLoginVariant;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MPMAuthModule_ProvidesMPMAuthLoginVariant$auth_hnjhProdReleaseFactory implements Factory<IMPMAuthLoginVariant> {
  private final MPMAuthModule module;

  /**
   * Must supply an IMPMAuthLoginFlavor, the type produced by the flavor factory rather than the
   * general IMPMFlavor.
   */
  private final Provider<IMPMAuthLoginFlavor> flavorProvider;

  /**
   * Must supply an IMPMAuthLoginSystem, the auth-specific type rather than the general IMPMSystem.
   */
  private final Provider<IMPMAuthLoginSystem> systemProvider;

  public MPMAuthModule_ProvidesMPMAuthLoginVariant$auth_hnjhProdReleaseFactory(
      MPMAuthModule module, Provider<IMPMAuthLoginFlavor> flavorProvider,
      Provider<IMPMAuthLoginSystem> systemProvider) {
    this.module = module;
    this.flavorProvider = flavorProvider;
    this.systemProvider = systemProvider;
  }

  @Override
  public IMPMAuthLoginVariant get() {
    // The flavor is fetched before the system; if the flavor provider throws, the system is never
    // requested.
    return providesMPMAuthLoginVariant$auth_hnjhProdRelease(module, flavorProvider.get(), systemProvider.get());
  }

  public static MPMAuthModule_ProvidesMPMAuthLoginVariant$auth_hnjhProdReleaseFactory create(
      MPMAuthModule module, Provider<IMPMAuthLoginFlavor> flavorProvider,
      Provider<IMPMAuthLoginSystem> systemProvider) {
    return new MPMAuthModule_ProvidesMPMAuthLoginVariant$auth_hnjhProdReleaseFactory(module, flavorProvider, systemProvider);
  }

  public static IMPMAuthLoginVariant providesMPMAuthLoginVariant$auth_hnjhProdRelease(
      MPMAuthModule instance, IMPMAuthLoginFlavor flavor, IMPMAuthLoginSystem system) {
    // A null variant from the module becomes a NullPointerException, so callers such as the login
    // API factory never receive null here.
    return Preconditions.checkNotNullFromProvides(instance.providesMPMAuthLoginVariant$auth_hnjhProdRelease(flavor, system));
  }
}
