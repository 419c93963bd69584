/*
 * Holds a service type and its code, other fields defaulting empty.
 */
package com.talderia.model.benefit_overview

data class ServiceTypes(
     val benefitId: String = "",
     val order: String = "",
     val category: String = "",
     val serviceType: String,
     val serviceTypeCode: String
)
