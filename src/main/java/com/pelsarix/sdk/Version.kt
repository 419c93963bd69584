package com.pelsarix.sdk

/** A dotted version number such as "3.20.4"; missing parts count as 0. */
internal class Version(private val version: String) : Comparable<Version> {

    private val parts: List<Int> = version.split('.').map { it.trim().toIntOrNull() ?: 0 }

    override fun compareTo(other: Version): Int {
        for (i in 0 until maxOf(parts.size, other.parts.size)) {
            val diff = parts.getOrElse(i) { 0 } - other.parts.getOrElse(i) { 0 }
            if (diff != 0) return diff
        }
        return 0
    }

    /** True when this version is lower than [other]; a missing minimum never is. */
    fun isLowerThan(other: String?): Boolean = other != null && this < Version(other)

    override fun toString() = version
}
