/*
 * Carries one member's coverage with nested Pcp entries, their identifiers, and links, all
 * declared inside the class.
 */
package com.talderia.model.view_pcp

import java.util.ArrayList

data class PCPModel(
    var memberId: String?,
    var coverageId: String?,
    var pcp: ArrayList<Pcp>,
    var links: ArrayList<Links>
) {
    data class Pcp(
        var panelCode: String?,
        var firstName: String?,
        var lastName: String?,
        var effectiveDate: String?,
        var terminationDate: String?,
        var phoneNumber: String?,
        var identifiers: ArrayList<Identifiers>,
        var link: String?
    )

    data class Identifiers(
        var type: String?,
        var value: String?
    )

    /**
     * Shadows the package's top-level Links inside PCPModel, so the links list uses this type.
     */
    data class Links(
        var rel: String?,
        var href: String?
    )
}
