/*
 * Serializable holder for an optional id, which defaults to null when no id is given.
 */
package com.talderia.auth.entities.serializable

import kotlinx.serialization.Serializable

@Serializable
data class IDValue(val id: String? = null){
    override fun toString(): String {
        return "IDValue(id=$id)"
    }
}
