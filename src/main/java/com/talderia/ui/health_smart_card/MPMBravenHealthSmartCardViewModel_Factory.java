/*
 * Supplies new MPMBravenHealthSmartCardViewModel instances through a Factory whose single shared
 * instance is held in a lazily loaded holder class.
 */
package com.talderia.ui.health_smart_card;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MPMBravenHealthSmartCardViewModel_Factory implements Factory<MPMBravenHealthSmartCardViewModel> {
  @Override
  public MPMBravenHealthSmartCardViewModel get() {
    // Each get call builds a fresh view model, and the factory keeps no state between calls.
    return newInstance();
  }

  public static MPMBravenHealthSmartCardViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MPMBravenHealthSmartCardViewModel newInstance() {
    return new MPMBravenHealthSmartCardViewModel();
  }

  /**
   * The holder class is loaded, and INSTANCE created, only when create first touches it. Class
   * initialization then gives one instance without explicit locking.
   */
  public static final class InstanceHolder {
    private static final MPMBravenHealthSmartCardViewModel_Factory INSTANCE = new MPMBravenHealthSmartCardViewModel_Factory();

    private InstanceHolder() {
    }
  }
}
