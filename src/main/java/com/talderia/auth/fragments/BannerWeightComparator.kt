/*
 * Orders Banner objects by their weight field in ascending order, delegating the comparison to
 * compareValues.
 */
package com.talderia.auth.fragments

class BannerWeightComparator  : Comparator<com.talderia.auth.entities.serializable.keys_from_api.Banner>{
    override fun compare(a: com.talderia.auth.entities.serializable.keys_from_api.Banner, b: com.talderia.auth.entities.serializable.keys_from_api.Banner): Int {
       return compareValues(a.weight,b.weight)
    }

}
