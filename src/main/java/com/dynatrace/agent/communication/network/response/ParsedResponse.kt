/*
 * Pairs the agent state read from a server response with an optional configuration.
 */
package com.dynatrace.agent.communication.network.response

import com.dynatrace.agent.communication.api.AgentState
import com.dynatrace.agent.storage.preference.ServerConfigurationV4

internal data class ParsedResponse(val state: AgentState, val configuration: ServerConfigurationV4?)
