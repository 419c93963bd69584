/*
 * A Dagger factory for MPMMailAddressViewModel, whose constructor takes no arguments. The factory
 * therefore keeps no providers, and create() returns a single shared instance.
 */
package com.talderia.ui.profile_settings;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MPMMailAddressViewModel_Factory implements Factory<MPMMailAddressViewModel> {
  @Override
  public MPMMailAddressViewModel get() {
    // Returns a new ViewModel on each call; only the factory itself is shared.
    return newInstance();
  }

  public static MPMMailAddressViewModel_Factory create() {
    return InstanceHolder.instance();
  }

  public static MPMMailAddressViewModel newInstance() {
    return new MPMMailAddressViewModel();
  }

  public static final class InstanceHolder {
    private static final MPMMailAddressViewModel_Factory INSTANCE = new MPMMailAddressViewModel_Factory();

    public static MPMMailAddressViewModel_Factory instance() {
      return INSTANCE;
    }

    private InstanceHolder() {
    }
  }
}
