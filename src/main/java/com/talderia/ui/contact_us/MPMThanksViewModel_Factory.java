/*
 * Produces MPMThanksViewModel through its no-argument constructor. Because there are no
 * dependencies, create() returns one cached factory, while each get() returns a new view model.
 */
package com.talderia.ui.contact_us;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MPMThanksViewModel_Factory implements Factory<MPMThanksViewModel> {
  @Override
  public MPMThanksViewModel get() {
    return newInstance();
  }

  public static MPMThanksViewModel_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static MPMThanksViewModel newInstance() {
    return new MPMThanksViewModel();
  }

  /**
   * Holder idiom: the JVM builds INSTANCE once, on the first getInstance call.
   */
  public static final class InstanceHolder {
    private static final MPMThanksViewModel_Factory INSTANCE = new MPMThanksViewModel_Factory();

    public static MPMThanksViewModel_Factory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {
    }
  }
}
