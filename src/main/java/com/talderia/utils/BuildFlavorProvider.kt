package com.talderia.utils

/**
 * Helper class to get the biz name of the build flavor.
 */
object BuildFlavorProvider {
    /**
     * Always returns the same fixed biz name, whatever the flavor.
     */
    fun getFlavorBiz(): String {
        return "hnjh"
    }
}

/**
 * Whether this is the dental-only ("dentalpa") build, whose members carry no programs.
 */
fun isDentalPa(): Boolean = BuildFlavorProvider.getFlavorBiz().equals("dentalpa", ignoreCase = true)
