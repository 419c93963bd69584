/*
 * Supplies MPMMessageReceivedViewModel, which has no dependencies. get() delegates to newInstance,
 * and create() returns a single cached factory instead of building one per call.
 */
package com.talderia.ui.contact_us;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MPMMessageReceivedViewModel_Factory implements Factory<MPMMessageReceivedViewModel> {
  @Override
  public MPMMessageReceivedViewModel get() {
    return newInstance();
  }

  public static MPMMessageReceivedViewModel_Factory create() {
    return InstanceHolder.getInstance();
  }

  /**
   * Calls the no-argument constructor directly, so code outside Dagger can build the view model
   * the same way.
   */
  public static MPMMessageReceivedViewModel newInstance() {
    return new MPMMessageReceivedViewModel();
  }

  public static final class InstanceHolder {
    private static final MPMMessageReceivedViewModel_Factory INSTANCE = new MPMMessageReceivedViewModel_Factory();

    public static MPMMessageReceivedViewModel_Factory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {
    }
  }
}
