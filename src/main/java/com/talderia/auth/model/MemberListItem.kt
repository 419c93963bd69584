/*
 * List rows: one group per member with a mutable expanded flag, plus an optional detail row.
 */
package com.talderia.auth.model

import com.talderia.auth.entities.serializable.MemberDetail

sealed class MemberListItem {
    data class Group(val member: MemberDetail, var isExpanded: Boolean = false) : MemberListItem()
    data class Child(val member: MemberDetail) : MemberListItem()
}
