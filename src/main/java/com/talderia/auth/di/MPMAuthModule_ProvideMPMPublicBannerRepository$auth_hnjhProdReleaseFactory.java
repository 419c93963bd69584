/*
 * Supplies an IMPMPublicBannerRepository for Dagger. get() takes a fresh value from the dynamic
 * keys API provider and passes it to MPMAuthModule through the static provide method, which throws
 * if the module returns null. No result is cached between calls.
 */
package com.talderia.auth.di;

import com.talderia.auth.api.IMPMDynamicKeysAPI;
import com.talderia.auth.repositories.IMPMPublicBannerRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MPMAuthModule_ProvideMPMPublicBannerRepository$auth_hnjhProdReleaseFactory implements Factory<IMPMPublicBannerRepository> {
  private final MPMAuthModule module;

  /**
   * The banner repository's only dependency; it is the same API type that the dynamic keys
   * repository factory consumes.
   */
  private final Provider<IMPMDynamicKeysAPI> dynamicKeysAPIProvider;

  public MPMAuthModule_ProvideMPMPublicBannerRepository$auth_hnjhProdReleaseFactory(
      MPMAuthModule module, Provider<IMPMDynamicKeysAPI> dynamicKeysAPIProvider) {
    this.module = module;
    this.dynamicKeysAPIProvider = dynamicKeysAPIProvider;
  }

  @Override
  public IMPMPublicBannerRepository get() {
    // One provider lookup and one module call happen on every invocation.
    return provideMPMPublicBannerRepository$auth_hnjhProdRelease(module, dynamicKeysAPIProvider.get());
  }

  public static MPMAuthModule_ProvideMPMPublicBannerRepository$auth_hnjhProdReleaseFactory create(
      MPMAuthModule module, Provider<IMPMDynamicKeysAPI> dynamicKeysAPIProvider) {
    return new MPMAuthModule_ProvideMPMPublicBannerRepository$auth_hnjhProdReleaseFactory(module, dynamicKeysAPIProvider);
  }

  public static IMPMPublicBannerRepository provideMPMPublicBannerRepository$auth_hnjhProdRelease(
      MPMAuthModule instance, IMPMDynamicKeysAPI dynamicKeysAPI) {
    // Throws NullPointerException if the module returns null, so a null banner repository is never
    // handed out.
    return Preconditions.checkNotNullFromProvides(instance.provideMPMPublicBannerRepository$auth_hnjhProdRelease(dynamicKeysAPI));
  }
}
