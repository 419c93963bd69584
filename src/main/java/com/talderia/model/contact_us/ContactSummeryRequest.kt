/*
 * Mutable pair of member and person identifiers, both null until assigned.
 */
package com.talderia.model.contact_us

data class ContactSummeryRequest(

    var hnjhMemberId: String? = null,
    var personId: String? = null
)
