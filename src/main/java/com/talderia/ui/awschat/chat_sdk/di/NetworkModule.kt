/*
 * Builds the network clients behind the chat. The participant SDK client is wrapped in AWSClient.
 * A Retrofit metrics interface is combined with the attachments interface into an APIClient, which
 * in turn feeds MetricsManager and AttachmentsManager. The Retrofit.Builder and the
 * AttachmentsInterface are taken from the graph. Network state comes from the process-wide
 * NetworkConnectionManager.
 */
package com.talderia.ui.awschat.chat_sdk.di

import android.content.Context
import com.amazonaws.services.connectparticipant.AmazonConnectParticipantClient
import com.talderia.application.Config
import com.talderia.ui.awschat.chat_sdk.network.AWSClient
import com.talderia.ui.awschat.chat_sdk.network.AWSClientImpl
import com.talderia.ui.awschat.chat_sdk.network.NetworkConnectionManager
import com.talderia.ui.awschat.chat_sdk.network.api.APIClient
import com.talderia.ui.awschat.chat_sdk.network.api.AttachmentsInterface
import com.talderia.ui.awschat.chat_sdk.network.api.MetricsInterface
import com.talderia.ui.awschat.chat_sdk.repository.AttachmentsManager
import com.talderia.ui.awschat.chat_sdk.repository.MessageReceiptsManager
import com.talderia.ui.awschat.chat_sdk.repository.MessageReceiptsManagerImpl
import com.talderia.ui.awschat.chat_sdk.repository.MetricsManager
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import retrofit2.Retrofit

/**
 * The live chat's network side. The participant service is reached at "{chat host}connect/" and
 * the metrics service at "{chat host}connect/metrics/", the chat host being Config.startChatEndpoint.
 */
@Module
@InstallIn(SingletonComponent::class)
object NetworkModule {

    /**
     * Only the endpoint is set here. The region is set separately by AWSClientImpl.configure from
     * GlobalConfig.
     */
    @Provides
    @Singleton
    fun provideAmazonConnectParticipantClient(): AmazonConnectParticipantClient =
        AmazonConnectParticipantClient().apply { setEndpoint(Config.startChatEndpoint + "connect/") }

    @Provides
    @Singleton
    fun provideAWSClient(connectParticipantClient: AmazonConnectParticipantClient): AWSClient =
        AWSClientImpl(connectParticipantClient)

    @Provides
    @Singleton
    fun provideMetricsInterface(retrofitBuilder: Retrofit.Builder): MetricsInterface =
        retrofitBuilder
            .baseUrl(Config.startChatEndpoint + "connect/metrics/")
            .build()
            .create(MetricsInterface::class.java)

    @Provides
    @Singleton
    fun provideAPIClient(metricsInterface: MetricsInterface, attachmentsInterface: AttachmentsInterface): APIClient =
        APIClient(metricsInterface, attachmentsInterface)

    @Provides
    @Singleton
    fun provideMetricsManager(apiClient: APIClient): MetricsManager = MetricsManager(apiClient)

    /**
     * The attachments manager shares the same AWSClient and APIClient instances that the rest of
     * the chat uses.
     */
    @Provides
    @Singleton
    fun provideAttachmentsManager(context: Context, awsClient: AWSClient, apiClient: APIClient): AttachmentsManager =
        AttachmentsManager(context, awsClient, apiClient)

    @Provides
    @Singleton
    fun provideMessageReceiptsManager(): MessageReceiptsManager = MessageReceiptsManagerImpl()

    /**
     * Delegates to the class's own double-checked singleton, so callers of getInstance and
     * injected code get the same monitor.
     */
    @Provides
    @Singleton
    fun provideNetworkConnectionManager(context: Context): NetworkConnectionManager =
        NetworkConnectionManager.getInstance(context)
}
