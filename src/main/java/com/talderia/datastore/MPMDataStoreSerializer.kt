/*
 * Lets Jetpack DataStore persist an MPMDataStore by reading and writing its serialized bytes
 * through the streams DataStore provides.
 */
package com.talderia.datastore

import androidx.datastore.core.Serializer
import com.talderia.platform.datastore.MPMDataStore
import java.io.InputStream
import java.io.OutputStream

internal class MPMDataStoreSerializer : Serializer<MPMDataStore> {
    /**
     * DataStore uses this value when no stored data exists yet.
     */
    override val defaultValue: MPMDataStore
        get() = MPMDataStore.getDefaultInstance()

    override suspend fun readFrom(input: InputStream): MPMDataStore =
        MPMDataStore.parseFrom(input)

    override suspend fun writeTo(t: MPMDataStore, output: OutputStream) = t.writeTo(output)
}
