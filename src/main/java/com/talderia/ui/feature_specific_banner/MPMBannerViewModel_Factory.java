/*
 * Dagger factory that builds MPMBannerViewModel from a repository, a variant and a Context. The
 * providers are stored at construction and are only resolved when get() runs. Each get() call
 * therefore asks every provider again and builds a fresh view model; this factory caches nothing.
 */
package com.talderia.ui.feature_specific_banner;

import android.content.Context;

import com.talderia.variant.IMPMVariant;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MPMBannerViewModel_Factory implements Factory<MPMBannerViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<IMPMBannerRepository> repositoryProvider;

  private final Provider<IMPMVariant> mpmVariantProvider;

  /**
   * The parameter order here (repository, variant, context) differs from the field order, and it
   * matches the order used by create and newInstance.
   */
  public MPMBannerViewModel_Factory(Provider<IMPMBannerRepository> repositoryProvider,
      Provider<IMPMVariant> mpmVariantProvider, Provider<Context> contextProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mpmVariantProvider = mpmVariantProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public MPMBannerViewModel get() {
    // Each of the three providers is read at call time, so any scoping or caching comes from the
    // providers themselves and not from this factory.
    return newInstance(repositoryProvider.get(), mpmVariantProvider.get(), contextProvider.get());
  }

  public static MPMBannerViewModel_Factory create(
      Provider<IMPMBannerRepository> repositoryProvider, Provider<IMPMVariant> mpmVariantProvider,
      Provider<Context> contextProvider) {
    return new MPMBannerViewModel_Factory(repositoryProvider, mpmVariantProvider, contextProvider);
  }

  /**
   * Static so that generated components can build the view model directly from resolved
   * dependencies without creating a factory.
   */
  public static MPMBannerViewModel newInstance(IMPMBannerRepository repository,
      IMPMVariant mpmVariant, Context context) {
    return new MPMBannerViewModel(repository, mpmVariant, context);
  }
}
