/*
 * Hilt module in the singleton component that builds the chat's Retrofit once and hands out the
 * services and repository made from it. The Retrofit is lazy, so Config.startChatEndpoint is read
 * on the first provider call rather than when the module is created. Both services share that
 * Retrofit and its OkHttpClient, and the repository gets the chat service from here plus whichever
 * IMPMChatWithUsService the graph supplies.
 */
package com.talderia.ui.awschat.chat_sdk.network.api

import com.talderia.api.IMPMAWSChatService
import com.talderia.api.IMPMChatWithUsService
import com.talderia.application.Config
import com.talderia.repository.IMPMAWSChatRepository
import com.talderia.repository.MPMAWSChatRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The chat's own HTTP services (start chat, attachment uploads) on one Retrofit for the chat host
 * (Config.startChatEndpoint), and the chat repository over them and the member chat service.
 */
@Module
@InstallIn(SingletonComponent::class)
class ApiService {

    private val retrofit: Retrofit by lazy {
        // Retrofit.Builder.baseUrl rejects a URL whose path does not end in '/', so a malformed
        // Config.startChatEndpoint fails here, on the first service request.
        Retrofit.Builder()
            .baseUrl(Config.startChatEndpoint)
            .client(OkHttpClient())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    @Provides
    @Singleton
    fun providesUserApi(): IMPMAWSChatService = retrofit.create(IMPMAWSChatService::class.java)

    @Provides
    @Singleton
    fun provideAttachmentsInterface(): AttachmentsInterface = retrofit.create(AttachmentsInterface::class.java)

    @Provides
    @Singleton
    fun provideMPMAWSChatRepository(
        mpmAwsChatService: IMPMAWSChatService,
        mpmChatWithUsService: IMPMChatWithUsService
    ): IMPMAWSChatRepository = MPMAWSChatRepository(mpmAwsChatService, mpmChatWithUsService)
}
