/*
 * Dagger factory for FindCareAndCostViewModel. That class takes no dependencies, so one shared
 * factory from InstanceHolder is enough.
 */
package com.talderia.ui.find_care;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class FindCareAndCostViewModel_Factory implements Factory<FindCareAndCostViewModel> {
  @Override
  public FindCareAndCostViewModel get() {
    // The factory itself is a singleton, but each get() call builds a new view model.
    return newInstance();
  }

  public static FindCareAndCostViewModel_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static FindCareAndCostViewModel newInstance() {
    return new FindCareAndCostViewModel();
  }

  /**
   * The holder class delays creating INSTANCE until create() first touches it.
   */
  public static final class InstanceHolder {
    private static final FindCareAndCostViewModel_Factory INSTANCE = new FindCareAndCostViewModel_Factory();

    public static FindCareAndCostViewModel_Factory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {
    }
  }
}
