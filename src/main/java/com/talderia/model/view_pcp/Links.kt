/*
 * Pairs a nullable relation name with a nullable target, forming one link.
 */
package com.talderia.model.view_pcp

data class Links(
    var rel: String?,
    var href: String?
)
