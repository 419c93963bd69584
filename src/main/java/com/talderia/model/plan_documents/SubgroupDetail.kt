/*
 * Immutable record of a subgroup name with its main group and subgroup numbers, all non-null
 * strings.
 */
package com.talderia.model.plan_documents

data class SubgroupDetail(
    val subGroupName: String,
    val mainGroupNumber: String,
    val subGroupNumber: String,
)
