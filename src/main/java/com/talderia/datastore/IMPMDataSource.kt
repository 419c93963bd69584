/*
 * Contract for a data source that exposes one suspending evictAll operation.
 */
package com.talderia.datastore

interface IMPMDataSource {
    suspend fun evictAll()
}
