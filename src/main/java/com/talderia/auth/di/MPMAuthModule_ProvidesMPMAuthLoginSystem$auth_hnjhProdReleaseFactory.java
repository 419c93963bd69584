/*
 * Supplies an IMPMAuthLoginSystem for Dagger by passing an IMPMSystem from its provider to
 * MPMAuthModule. Each get() fetches the system value and calls the static provide method, which
 * throws if the module returns null.
 */
package com.talderia.auth.di;

import com.talderia.auth.variant.IMPMAuthLoginSystem;
import com.talderia.variant.IMPMSystem;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MPMAuthModule_ProvidesMPMAuthLoginSystem$auth_hnjhProdReleaseFactory implements Factory<IMPMAuthLoginSystem> {
  private final MPMAuthModule module;

  /**
   * Source of the general system value that the module turns into the auth-specific system type.
   */
  private final Provider<IMPMSystem> systemProvider;

  public MPMAuthModule_ProvidesMPMAuthLoginSystem$auth_hnjhProdReleaseFactory(
      MPMAuthModule module, Provider<IMPMSystem> systemProvider) {
    this.module = module;
    this.systemProvider = systemProvider;
  }

  @Override
  public IMPMAuthLoginSystem get() {
    // Nothing is stored between calls, so the provider and the module are both called on every
    // get().
    return providesMPMAuthLoginSystem$auth_hnjhProdRelease(module, systemProvider.get());
  }

  public static MPMAuthModule_ProvidesMPMAuthLoginSystem$auth_hnjhProdReleaseFactory create(
      MPMAuthModule module, Provider<IMPMSystem> systemProvider) {
    return new MPMAuthModule_ProvidesMPMAuthLoginSystem$auth_hnjhProdReleaseFactory(module, systemProvider);
  }

  public static IMPMAuthLoginSystem providesMPMAuthLoginSystem$auth_hnjhProdRelease(
      MPMAuthModule instance, IMPMSystem system) {
    // Throws NullPointerException instead of returning a null system.
    return Preconditions.checkNotNullFromProvides(instance.providesMPMAuthLoginSystem$auth_hnjhProdRelease(system));
  }
}
