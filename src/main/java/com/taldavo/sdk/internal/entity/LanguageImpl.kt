package com.taldavo.sdk.internal.entity

import com.taldavo.sdk.entity.Language
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlin.jvm.JvmField

/**
 * An [AbsHashableEntity] which represents a language - a human language supported by the
 * system.
 *
 */
class LanguageImpl : AbsHashableEntity(), Language {
    @Expose
    @SerializedName("resourceKey")
    val resourceKey: String? = null

    @Expose
    @SerializedName("value")
    private val value: String = ""

    override val name: String
        get() = value

    /**
     * Identity is the resourceKey alone. Two languages with the same key but different names are
     * equal.
     */
    override val hashable: Array<Any?>
        get() = arrayOf<Any?>(resourceKey)

    /**
     * A Comparator implementation to be used to sort list of Languages
     */
    class NameComparator : Comparator<Language> {
        // Plain String.compareTo is case-sensitive and not locale-aware, so "a" sorts after "Z".
        override fun compare(language: Language, t1: Language): Int {
            return language.name.compareTo(t1.name)
        }
    }

    companion object {
        @JvmField
        val CREATOR = EntityCreator(
            LanguageImpl::class.java
        )
    }
}
