/*
 * Wraps the Amazon Connect Participant client in the app's AWSClient type: get() pulls an
 * AmazonConnectParticipantClient from its provider and passes it to
 * NetworkModule.INSTANCE.provideAWSClient, returning the result after Preconditions.b.
 */
package com.talderia.ui.awschat.chat_sdk.di;

import com.amazonaws.services.connectparticipant.AmazonConnectParticipantClient;
import com.talderia.ui.awschat.chat_sdk.network.AWSClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvideAWSClientFactory implements Factory<AWSClient> {
  /**
   * Source of the SDK client; NetworkModule_ProvideAmazonConnectParticipantClientFactory in this
   * package supplies this type.
   */
  private final Provider<AmazonConnectParticipantClient> connectParticipantClientProvider;

  public NetworkModule_ProvideAWSClientFactory(
      Provider<AmazonConnectParticipantClient> connectParticipantClientProvider) {
    this.connectParticipantClientProvider = connectParticipantClientProvider;
  }

  @Override
  public AWSClient get() {
    return provideAWSClient(connectParticipantClientProvider.get());
  }

  public static NetworkModule_ProvideAWSClientFactory create(
      Provider<AmazonConnectParticipantClient> connectParticipantClientProvider) {
    return new NetworkModule_ProvideAWSClientFactory(connectParticipantClientProvider);
  }

  public static AWSClient provideAWSClient(
      AmazonConnectParticipantClient connectParticipantClient) {
    // The AWSClient is whatever the module builds around the given client, and this method adds no
    // configuration of its own.
    AWSClient awsClient = NetworkModule.INSTANCE.provideAWSClient(connectParticipantClient);
    Preconditions.b(awsClient);
    return awsClient;
  }
}
