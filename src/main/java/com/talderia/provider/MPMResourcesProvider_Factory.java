/*
 * Builds MPMResourcesProvider objects for Dagger. get() asks the held Context provider on each
 * call and passes the result to newInstance, which constructs a new MPMResourcesProvider every
 * time. create() is a static wrapper around the constructor.
 */
package com.talderia.provider;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MPMResourcesProvider_Factory implements Factory<MPMResourcesProvider> {
  /**
   * Queried lazily, once per get() call, not when the factory is built.
   */
  private final Provider<Context> contextProvider;

  public MPMResourcesProvider_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MPMResourcesProvider get() {
    return newInstance(contextProvider.get());
  }

  public static MPMResourcesProvider_Factory create(Provider<Context> contextProvider) {
    return new MPMResourcesProvider_Factory(contextProvider);
  }

  public static MPMResourcesProvider newInstance(Context context) {
    return new MPMResourcesProvider(context);
  }
}
