/*
 * Supplies an IMPMAuthLoginFlavor for Dagger by passing an IMPMFlavor from its provider to
 * MPMAuthModule. get() fetches the flavor anew on each call and runs the static provide method,
 * which throws if the module returns null.
 */
package com.talderia.auth.di;

import com.talderia.auth.variant.IMPMAuthLoginFlavor;
import com.talderia.variant.IMPMFlavor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MPMAuthModule_ProvidesMPMAuthLoginFlavor$auth_hnjhProdReleaseFactory implements Factory<IMPMAuthLoginFlavor> {
  private final MPMAuthModule module;

  /**
   * Source of the general flavor that the module turns into the auth-specific flavor type.
   */
  private final Provider<IMPMFlavor> flavorProvider;

  public MPMAuthModule_ProvidesMPMAuthLoginFlavor$auth_hnjhProdReleaseFactory(
      MPMAuthModule module, Provider<IMPMFlavor> flavorProvider) {
    this.module = module;
    this.flavorProvider = flavorProvider;
  }

  @Override
  public IMPMAuthLoginFlavor get() {
    // Each call asks the provider again and calls the module again, with no caching in between.
    return providesMPMAuthLoginFlavor$auth_hnjhProdRelease(module, flavorProvider.get());
  }

  public static MPMAuthModule_ProvidesMPMAuthLoginFlavor$auth_hnjhProdReleaseFactory create(
      MPMAuthModule module, Provider<IMPMFlavor> flavorProvider) {
    return new MPMAuthModule_ProvidesMPMAuthLoginFlavor$auth_hnjhProdReleaseFactory(module, flavorProvider);
  }

  public static IMPMAuthLoginFlavor providesMPMAuthLoginFlavor$auth_hnjhProdRelease(
      MPMAuthModule instance, IMPMFlavor flavor) {
    // A null from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesMPMAuthLoginFlavor$auth_hnjhProdRelease(flavor));
  }
}
