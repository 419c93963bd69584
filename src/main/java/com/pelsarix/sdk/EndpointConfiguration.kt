/*
 * Pairs the endpoint set with the tenant name.
 */
package com.pelsarix.sdk

internal data class EndpointConfiguration(val endpoints: Endpoints, val tenant: String)
