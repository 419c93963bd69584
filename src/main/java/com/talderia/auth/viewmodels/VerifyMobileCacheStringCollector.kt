package com.talderia.auth.viewmodels

import com.talderia.auth.entities.serializable.IDValue
import com.talderia.platform.datastore.MPMDataStore
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.cancellation.CancellationException

class VerifyMobileCacheStringCollector<T>(private val collector : FlowCollector<String>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val store = value as MPMDataStore
        val cached = try {
            store.getMpmCacheOrThrow(IDValue::class.java.canonicalName)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            null
        }
        cached?.let{
            collector.emit(it)
        }
    }

}
