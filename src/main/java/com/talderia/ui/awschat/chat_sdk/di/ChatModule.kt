/*
 * Builds the live chat's core objects in Hilt's singleton component and wires them together.
 * ChatSessionImpl wraps the ChatService, and the service receives the AWS client, the connection
 * details provider, the websocket manager and the metrics, attachments and receipts managers.
 * Because every binding is @Singleton, the ConnectionDetailsProvider handed to the service is the
 * same one the websocket manager reads and writes, so the session state the socket sets is what
 * the service sees.
 */
package com.talderia.ui.awschat.chat_sdk.di

import android.content.Context
import com.talderia.ui.awschat.chat_sdk.ChatSession
import com.talderia.ui.awschat.chat_sdk.ChatSessionImpl
import com.talderia.ui.awschat.chat_sdk.network.AWSClient
import com.talderia.ui.awschat.chat_sdk.network.NetworkConnectionManager
import com.talderia.ui.awschat.chat_sdk.network.WebSocketManager
import com.talderia.ui.awschat.chat_sdk.network.WebSocketManagerImpl
import com.talderia.ui.awschat.chat_sdk.provider.ConnectionDetailsProvider
import com.talderia.ui.awschat.chat_sdk.provider.ConnectionDetailsProviderImpl
import com.talderia.ui.awschat.chat_sdk.repository.AttachmentsManager
import com.talderia.ui.awschat.chat_sdk.repository.ChatService
import com.talderia.ui.awschat.chat_sdk.repository.ChatServiceImpl
import com.talderia.ui.awschat.chat_sdk.repository.MessageReceiptsManager
import com.talderia.ui.awschat.chat_sdk.repository.MetricsManager
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers

/** The live chat's session and service: one per app, so every chat screen shares the same chat. */
@Module
@InstallIn(SingletonComponent::class)
object ChatModule {

    /**
     * Exposes the application context as a plain Context, so the singletons that take a Context
     * keep the application context for the life of the process rather than a screen's.
     */
    @Provides
    @Singleton
    fun provideContext(@ApplicationContext appContext: Context): Context = appContext

    /**
     * The session depends only on ChatService, so Hilt builds the service through
     * provideChatService before it builds the session.
     */
    @Provides
    @Singleton
    fun provideChatSession(chatService: ChatService): ChatSession = ChatSessionImpl(chatService)

    /**
     * The collaborators not bound in this module are resolved from the rest of the graph, and each
     * is the single app-wide instance.
     */
    @Provides
    @Singleton
    fun provideChatService(
        context: Context,
        awsClient: AWSClient,
        connectionDetailsProvider: ConnectionDetailsProvider,
        webSocketManager: WebSocketManager,
        metricsManager: MetricsManager,
        attachmentsManager: AttachmentsManager,
        messageReceiptsManager: MessageReceiptsManager
    ): ChatService = ChatServiceImpl(
        context,
        awsClient,
        connectionDetailsProvider,
        webSocketManager,
        metricsManager,
        attachmentsManager,
        messageReceiptsManager
    )

    /**
     * Dispatchers.IO becomes the dispatcher of the manager's own coroutine scope, which runs its
     * heartbeat loop, its reconnect delay and its network watcher.
     */
    @Provides
    @Singleton
    fun provideWebSocketManager(
        networkConnectionManager: NetworkConnectionManager,
        connectionDetailsProvider: ConnectionDetailsProvider
    ): WebSocketManager = WebSocketManagerImpl(Dispatchers.IO, networkConnectionManager, connectionDetailsProvider)

    /**
     * The websocket manager checks this provider to decide whether a lost connection should be
     * re-established.
     */
    @Provides
    @Singleton
    fun provideConnectionDetailsProvider(): ConnectionDetailsProvider = ConnectionDetailsProviderImpl()
}
