/*
 * Turns a flow of JSON strings into a flow of IDValue objects, running the upstream through
 * VerifyMobileIdValueCollector with the given source on every collect.
 */
package com.talderia.auth.viewmodels

import com.talderia.auth.entities.serializable.IDValue
import com.talderia.datastore.MPMDataSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class VerifyMobileIdValueFlow(private val flow : Flow<String>,private val source: MPMDataSource) : Flow<IDValue> {
    override suspend fun collect(collector: FlowCollector<IDValue>) {
        flow.collect(VerifyMobileIdValueCollector(collector,source))
    }

}
