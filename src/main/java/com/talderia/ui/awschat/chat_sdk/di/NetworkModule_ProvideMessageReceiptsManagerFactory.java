/*
 * Supplies a MessageReceiptsManager that needs no dependencies, so the factory is stateless and
 * create() hands back the single instance kept in InstanceHolder rather than allocating a new
 * factory.
 */
package com.talderia.ui.awschat.chat_sdk.di;

import com.talderia.ui.awschat.chat_sdk.repository.MessageReceiptsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvideMessageReceiptsManagerFactory implements Factory<MessageReceiptsManager> {
  @Override
  public MessageReceiptsManager get() {
    // Each call delegates to NetworkModule.INSTANCE.provideMessageReceiptsManager, so this factory
    // does not decide whether receipts managers are shared.
    return provideMessageReceiptsManager();
  }

  public static NetworkModule_ProvideMessageReceiptsManagerFactory create() {
    return InstanceHolder.instance();
  }

  public static MessageReceiptsManager provideMessageReceiptsManager() {
    MessageReceiptsManager messageReceiptsManager = NetworkModule.INSTANCE.provideMessageReceiptsManager();
    Preconditions.b(messageReceiptsManager);
    return messageReceiptsManager;
  }

  public static final class InstanceHolder {
    private static final NetworkModule_ProvideMessageReceiptsManagerFactory INSTANCE = new NetworkModule_ProvideMessageReceiptsManagerFactory();

    public static NetworkModule_ProvideMessageReceiptsManagerFactory instance() {
      return INSTANCE;
    }

    /**
     * The constructor is private so the holder is used only through its static members.
     */
    private InstanceHolder() {}
  }
}
