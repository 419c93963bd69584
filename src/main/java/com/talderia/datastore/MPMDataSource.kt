package com.talderia.datastore

import androidx.datastore.core.DataStore
import com.talderia.platform.datastore.MPMDataStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

// Cached entries are stored as JSON strings keyed by the class name of T.
class MPMDataSource(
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

/**
 * JSON cache access on an [IMPMDataSource], delegating to the reified helpers of [MPMDataSource].
 */

internal inline fun <reified T : Any> IMPMDataSource.getJsonCacheEntityOrThrow(): Flow<T> =
    (this as MPMDataSource).get<T>()

/**
 * Every helper here casts the receiver, so an IMPMDataSource that is not an MPMDataSource fails
 * with ClassCastException when called. Like the Flow form below, the answer is a flow; callers
 * take its first value.
 */
internal inline fun <reified T : Any> IMPMDataSource.hasJsonCacheEntity(): Flow<Boolean> =
    (this as MPMDataSource).mpmDataStore.data.hasJsonCacheEntity<T>()

internal suspend inline fun <reified T : Any> IMPMDataSource.putJsonCacheEntityOrThrow(vararg entries: T) {
    (this as MPMDataSource).put(entries.toSet())
}

internal suspend inline fun <reified T : Any> IMPMDataSource.removeJsonCacheEntity() {
    (this as MPMDataSource).remove<T>()
}

internal suspend inline fun <reified T : Any> IMPMDataSource.removeJsonCacheEntityOrThrow() {
    removeJsonCacheEntity<T>()
}

/**
 * The entry for T in these store snapshots, decoded with [source]'s Json; emits nothing while no
 * entry exists.
 */
internal inline fun <reified T : Any> Flow<MPMDataStore>.getJsonCacheEntityOrThrow(source: MPMDataSource): Flow<T> =
    mapNotNull { data: MPMDataStore -> data.mpmCacheMap[T::class.java.name] }
        .mapNotNull { value: String -> source.json.decodeFromString<T>(value) }

/**
 * The current entry for T in [data], or null when none is stored (read from the current snapshot,
 * so a missing entry does not wait for one to be written).
 */
internal suspend inline fun <reified T : Any> MPMDataSource.getJsonCacheEntityOrThrow(data: Flow<MPMDataStore>): T? =
    data.first().mpmCacheMap[T::class.java.name]?.let { value -> json.decodeFromString<T>(value) }

internal inline fun <reified T : Any> Flow<MPMDataStore>.hasJsonCacheEntity(): Flow<Boolean> =
    map { data: MPMDataStore -> data.mpmCacheMap.containsKey(T::class.java.name) }

internal suspend inline fun <reified T : Any> DataStore<MPMDataStore>.removeJsonCacheEntity() {
    updateData { mpmDataStore: MPMDataStore ->
        mpmDataStore.toBuilder()
            .removeMpmCache(T::class.java.name)
            .build()
    }
}
