package com.talderia.root.viewmodels

import com.talderia.auth.entities.serializable.MPMAuthLoginTokenExchangeResponse
import com.talderia.datastore.MPMDataSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * [MpmAuthJsonFlowLambda] wraps a flow emitting [String] as its source, and provides a flow
 * that emits the final [MPMAuthLoginTokenExchangeResponse]. This decodes a [MPMAuthLoginTokenExchangeResponse] from
 * [json].
 *
 * */
internal class MpmAuthJsonFlowLambda(
  private val source: Flow<String>,
  private val dataSource: MPMDataSource,
) : Flow<MPMAuthLoginTokenExchangeResponse> {
  
  /**
   * Decoding runs once per upstream string, in the collecting coroutine; a decode exception ends
   * this collect call.
   */
  override suspend fun collect(collector: FlowCollector<MPMAuthLoginTokenExchangeResponse>) {
    source.collect(
      collector = MpmAuthJsonCollectorLambda(
        collector = collector,
        dataSource = dataSource,
      )
    )
  }
}
