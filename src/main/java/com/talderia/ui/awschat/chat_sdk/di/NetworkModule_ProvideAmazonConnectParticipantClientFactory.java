/*
 * Supplies an AmazonConnectParticipantClient that takes no inputs, so the factory keeps no fields
 * and create() always returns the one factory held by InstanceHolder.
 */
package com.talderia.ui.awschat.chat_sdk.di;

import com.amazonaws.services.connectparticipant.AmazonConnectParticipantClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvideAmazonConnectParticipantClientFactory implements Factory<AmazonConnectParticipantClient> {
  @Override
  public AmazonConnectParticipantClient get() {
    // Nothing is cached here: every get() asks NetworkModule.INSTANCE again, so whether clients
    // are shared is decided by the module or by Dagger scoping.
    return provideAmazonConnectParticipantClient();
  }

  public static NetworkModule_ProvideAmazonConnectParticipantClientFactory create() {
    return InstanceHolder.instance();
  }

  public static AmazonConnectParticipantClient provideAmazonConnectParticipantClient() {
    AmazonConnectParticipantClient client = NetworkModule.INSTANCE.provideAmazonConnectParticipantClient();
    Preconditions.b(client);
    return client;
  }

  /**
   * Holder class whose static INSTANCE is created only when the holder is first initialized, on
   * the first instance() call.
   */
  public static final class InstanceHolder {
    private static final NetworkModule_ProvideAmazonConnectParticipantClientFactory INSTANCE = new NetworkModule_ProvideAmazonConnectParticipantClientFactory();

    public static NetworkModule_ProvideAmazonConnectParticipantClientFactory instance() {
      return INSTANCE;
    }

    private InstanceHolder() {}
  }
}
