package com.talderia.datastore

import kotlinx.coroutines.flow.Flow

/**
 * JSON cache access on an [IMPMDataSource], delegating to the reified helpers of [MPMDataSource].
 */

internal inline fun <reified T> IMPMDataSource.getJsonCacheEntityOrThrow(): Flow<T> =
    (this as MPMDataSource).get<T>()

/**
 * Every helper here casts the receiver, so an IMPMDataSource that is not an MPMDataSource fails
 * with ClassCastException when called.
 */
internal suspend inline fun <reified T> IMPMDataSource.hasJsonCacheEntity(): Boolean =
    (this as MPMDataSource).contains<T>()

internal suspend inline fun <reified T> IMPMDataSource.putJsonCacheEntityOrThrow(vararg entries: T) {
    (this as MPMDataSource).put(*entries)
}

internal suspend inline fun <reified T> IMPMDataSource.removeJsonCacheEntity() {
    (this as MPMDataSource).remove<T>()
}
