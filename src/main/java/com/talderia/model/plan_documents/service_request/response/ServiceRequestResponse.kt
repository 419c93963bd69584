/*
 * Holds the reply to a service request: only a nullable member reference id.
 */
package com.talderia.model.plan_documents.service_request.response

data class ServiceRequestResponse(
    val memberReferenceId: String? = null
)
