/*
 * Dagger factory that builds an AbleToBehavioralHealthViewModel around an IMPMVariant; get pulls a
 * variant from the provider on every call and hands it to newInstance, which callers holding a
 * variant can use directly.
 */
package com.talderia.ui.behavioral_health;

import com.talderia.variant.IMPMVariant;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AbleToBehavioralHealthViewModel_Factory implements Factory<AbleToBehavioralHealthViewModel> {
  private final Provider<IMPMVariant> mpmVariantProvider;

  public AbleToBehavioralHealthViewModel_Factory(Provider<IMPMVariant> mpmVariantProvider) {
    this.mpmVariantProvider = mpmVariantProvider;
  }

  @Override
  public AbleToBehavioralHealthViewModel get() {
    // Nothing is cached here, so each get returns a new view model instance.
    return newInstance(mpmVariantProvider.get());
  }

  public static AbleToBehavioralHealthViewModel_Factory create(
      Provider<IMPMVariant> mpmVariantProvider) {
    return new AbleToBehavioralHealthViewModel_Factory(mpmVariantProvider);
  }

  public static AbleToBehavioralHealthViewModel newInstance(IMPMVariant mpmVariant) {
    return new AbleToBehavioralHealthViewModel(mpmVariant);
  }
}
