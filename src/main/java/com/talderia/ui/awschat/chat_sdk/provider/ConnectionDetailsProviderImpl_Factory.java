/*
 * Builds ConnectionDetailsProviderImpl objects, which need no dependencies. A single stateless
 * factory instance is shared through a nested holder class, while each get call still constructs a
 * new provider object.
 */
package com.talderia.ui.awschat.chat_sdk.provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConnectionDetailsProviderImpl_Factory implements Factory<ConnectionDetailsProviderImpl> {
  @Override
  public ConnectionDetailsProviderImpl get() {
    // A new ConnectionDetailsProviderImpl is built per call, even though the factory itself is
    // shared.
    return newInstance();
  }

  // Returns the same factory on every call. InstanceHolder is initialised on first use, so the
  // JVM's class initialisation creates INSTANCE exactly once, even under concurrent callers.
  public static ConnectionDetailsProviderImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ConnectionDetailsProviderImpl newInstance() {
    return new ConnectionDetailsProviderImpl();
  }

  public static final class InstanceHolder {
    private static final ConnectionDetailsProviderImpl_Factory INSTANCE = new ConnectionDetailsProviderImpl_Factory();

    private InstanceHolder() {
    }
  }
}
