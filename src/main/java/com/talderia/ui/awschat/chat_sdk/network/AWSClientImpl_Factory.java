/*
 * Builds AWSClientImpl objects for Dagger from an AmazonConnectParticipantClient. The factory
 * holds a Provider for that client; each get call asks it for a client and hands it to
 * newInstance, which calls the AWSClientImpl constructor. create wraps a provider in a new
 * factory, and newInstance lets a caller that already holds a client build the object without any
 * provider.
 */
package com.talderia.ui.awschat.chat_sdk.network;

import com.amazonaws.services.connectparticipant.AmazonConnectParticipantClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AWSClientImpl_Factory implements Factory<AWSClientImpl> {
  // Queried on every get call, so whether separate AWSClientImpl objects share one client depends
  // on how this provider is bound.
  private final Provider<AmazonConnectParticipantClient> connectParticipantClientProvider;

  public AWSClientImpl_Factory(
      Provider<AmazonConnectParticipantClient> connectParticipantClientProvider) {
    this.connectParticipantClientProvider = connectParticipantClientProvider;
  }

  @Override
  public AWSClientImpl get() {
    // Nothing is cached here, so each call constructs a new AWSClientImpl.
    return newInstance(connectParticipantClientProvider.get());
  }

  public static AWSClientImpl_Factory create(
      Provider<AmazonConnectParticipantClient> connectParticipantClientProvider) {
    return new AWSClientImpl_Factory(connectParticipantClientProvider);
  }

  public static AWSClientImpl newInstance(AmazonConnectParticipantClient connectParticipantClient) {
    return new AWSClientImpl(connectParticipantClient);
  }
}
