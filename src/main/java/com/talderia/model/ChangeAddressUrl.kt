/*
 * Returns fixed English and Spanish change-of-address page URLs that differ only in their language
 * query parameter.
 */
package com.talderia.model

class ChangeAddressUrl {

    val englishUrl: String
        get(): String = "https://njfc.force.com/familycare/quickstart?lng=en_US&&&&&"

    val spanishUrl: String
        get(): String = "https://njfc.force.com/familycare/quickstart?lng=es&&&&&"
}
