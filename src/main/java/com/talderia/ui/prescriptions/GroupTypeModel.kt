/*
 * Holds a group's identifier and display name as mutable strings.
 */
package com.talderia.ui.prescriptions

data class GroupTypeModel(
    var groupId: String,
    var groupName: String
)
