/*
 * Supplies a ConnectionDetailsProvider that needs no inputs, so the factory carries no state and
 * create() returns one shared factory object held in InstanceHolder.
 */
package com.talderia.ui.awschat.chat_sdk.di;

import com.talderia.ui.awschat.chat_sdk.provider.ConnectionDetailsProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChatModule_ProvideConnectionDetailsProviderFactory implements Factory<ConnectionDetailsProvider> {
  @Override
  public ConnectionDetailsProvider get() {
    // Each get() call goes back to ChatModule.INSTANCE, and this factory keeps no copy of the
    // result.
    return provideConnectionDetailsProvider();
  }

  public static ChatModule_ProvideConnectionDetailsProviderFactory create() {
    return InstanceHolder.instance();
  }

  public static ConnectionDetailsProvider provideConnectionDetailsProvider() {
    ConnectionDetailsProvider connectionDetailsProvider = ChatModule.INSTANCE.provideConnectionDetailsProvider();
    Preconditions.b(connectionDetailsProvider);
    return connectionDetailsProvider;
  }

  /**
   * INSTANCE is built when this holder class is first initialized, which Java defers until
   * instance() is first called; the private constructor keeps the holder itself from being
   * instantiated.
   */
  public static final class InstanceHolder {
    private static final ChatModule_ProvideConnectionDetailsProviderFactory INSTANCE = new ChatModule_ProvideConnectionDetailsProviderFactory();

    public static ChatModule_ProvideConnectionDetailsProviderFactory instance() {
      return INSTANCE;
    }

    private InstanceHolder() {}
  }
}
