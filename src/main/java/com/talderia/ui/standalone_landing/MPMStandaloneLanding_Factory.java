/*
 * Produces MPMStandaloneLanding instances, which take no dependencies, so the factory itself is
 * one shared object returned by create.
 */
package com.talderia.ui.standalone_landing;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MPMStandaloneLanding_Factory implements Factory<MPMStandaloneLanding> {
  @Override
  public MPMStandaloneLanding get() {
    return newInstance();
  }

  public static MPMStandaloneLanding_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MPMStandaloneLanding newInstance() {
    return new MPMStandaloneLanding();
  }

  public static final class InstanceHolder {
    /**
     * The holder class is initialized only when create first reads INSTANCE, so the single factory
     * is built lazily and the language guarantees it is built once, without explicit locking.
     */
    private static final MPMStandaloneLanding_Factory INSTANCE = new MPMStandaloneLanding_Factory();

    private InstanceHolder() {
    }
  }
}
