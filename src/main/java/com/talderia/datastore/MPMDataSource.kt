package com.talderia.datastore

import androidx.datastore.core.DataStore
import com.talderia.platform.datastore.MPMDataStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

// Cached entries are stored as JSON strings keyed by the class name of T.
internal class MPMDataSource(
    val mpmDataStore: DataStore<MPMDataStore>,
    val json: Json
) : IMPMDataSource {

    /**
     * Drops every cached type in one atomic update.
     */
    override suspend fun evictAll() {
        mpmDataStore.updateData {
            it.toBuilder().clearMpmCache().build()
        }
    }

    /**
     * Emits nothing while no entry exists for T, so collectors wait until one is stored. A stored
     * value that no longer decodes as T throws from the flow.
     */
    inline fun <reified T : Any> get(): Flow<T> =
        mpmDataStore.data
            .mapNotNull { data: MPMDataStore ->
                data.mpmCacheMap[T::class.java.name]
            }
            .mapNotNull { value: String ->
                json.decodeFromString<T>(value)
            }

    /**
     * Reads only the current snapshot through first(); the mapping never yields null, so it
     * returns at once.
     */
    suspend inline fun <reified T : Any> contains(): Boolean =
        mpmDataStore.data.mapNotNull {
            data: MPMDataStore ->
            data.mpmCacheMap.containsKey(T::class.java.name)
        }.first()

    suspend inline fun <reified T : Any> remove() {
        mpmDataStore.updateData { mpmDataStore: MPMDataStore ->
            mpmDataStore.toBuilder()
                .removeMpmCache(T::class.java.name)
                .build()
        }
    }

    suspend inline fun <reified T : Any> put(entities: Set<T>) {
        val pairs = entities.associate { entity ->
            T::class.java.name to json.encodeToString(entity)
        }

        mpmDataStore.updateData { mpmDataStore: MPMDataStore ->
            mpmDataStore.toBuilder()
                .putAllMpmCache(pairs)
                .build()
        }
    }

}
