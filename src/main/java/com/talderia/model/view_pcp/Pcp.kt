/*
 * Holds one provider's panel, name, dates, phone, location and link.
 */
package com.talderia.model.view_pcp

/**
 * Every property is a nullable var, so absent values stay null and any field can change later.
 */
data class Pcp(
        var panelCode: String?,
        var firstName: String?,
        var middleName: String?,
        var lastName: String?,
        var effectiveDate: String?,
        var terminationDate: String?,
        var phoneNumber: String?,
        var locationId: String?,
        var link: String?)
