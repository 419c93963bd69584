/*
 * Care manager contact record; only emailAddress may be null, and only programName is
 * reassignable.
 */
package com.talderia.model.care_manager

data class CareManager(
    val employeeXId: String,
    val firstName: String,
    val lastName: String,
    val telephoneNumber: String,
    val emailAddress: String?,
    val lineOfBusiness: String,
    var programName: String
)
