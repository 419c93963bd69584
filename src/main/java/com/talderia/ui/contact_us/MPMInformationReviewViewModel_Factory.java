/*
 * Creates MPMInformationReviewViewModel through its no-argument constructor. The factory therefore
 * needs no providers, and one shared instance serves every request.
 */
package com.talderia.ui.contact_us;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MPMInformationReviewViewModel_Factory implements Factory<MPMInformationReviewViewModel> {
  @Override
  public MPMInformationReviewViewModel get() {
    // Each get() still yields a fresh view model; only the factory is shared.
    return newInstance();
  }

  public static MPMInformationReviewViewModel_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static MPMInformationReviewViewModel newInstance() {
    return new MPMInformationReviewViewModel();
  }

  /**
   * Class-initialization holder: INSTANCE is built the first time getInstance runs, and the JVM
   * initializes it only once.
   */
  public static final class InstanceHolder {
    private static final MPMInformationReviewViewModel_Factory INSTANCE = new MPMInformationReviewViewModel_Factory();

    public static MPMInformationReviewViewModel_Factory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {
    }
  }
}
