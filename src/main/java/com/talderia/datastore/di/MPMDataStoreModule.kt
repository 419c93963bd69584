package com.talderia.datastore.di

import android.content.Context
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.core.Serializer
import androidx.datastore.dataStoreFile
import com.talderia.datastore.IMPMDataSource
import com.talderia.datastore.MPMDataSource
import com.talderia.datastore.MPMDataStoreSerializer
import com.talderia.platform.datastore.MPMDataStore
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.plus
import kotlinx.serialization.json.Json
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class MPMDataStoreModule {
    /**
     * Kept as a singleton because DataStore allows only one active instance per file in a process.
     * A second instance over the same file fails when it reads or writes.
     */
    @Provides
    @Singleton
    internal fun providesMpmDataSource(
            @ApplicationContext context: Context,
            scope: CoroutineScope,
            serializer: Serializer<MPMDataStore>,
            json: Json
    ): IMPMDataSource = MPMDataSource(
            mpmDataStore = DataStoreFactory.create(
                    serializer = serializer,
                    // One thread: this DataStore replaces its file by deleting it and then moving the
                    // new one in, and a read on another thread between the two found no file and
                    // answered an empty store (a request then went out without the member's token).
                    scope = scope + Dispatchers.IO.limitedParallelism(1)
            ) {
                // Resolves to the "datastore" folder under the app's files directory. Renaming
                // this file starts from an empty store.
                context.dataStoreFile("com.talderia.platform.db")
            },
            json
    )

    @Provides
    internal fun providesMPMDataStoreSerializer(): Serializer<MPMDataStore> = MPMDataStoreSerializer()
}
