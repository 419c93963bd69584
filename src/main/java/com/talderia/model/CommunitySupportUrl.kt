/*
 * Supplies fixed English and Spanish web addresses for food bank and community service finder
 * pages, each returned by its own read-only getter.
 */
package com.talderia.model

class CommunitySupportUrl {
    val communityFoodBankEnglishUrl:String
        get() = "https://cfbnj.org/findfood/"

    val communityFoodBankSpanishUrl:String
        get() = "https://cfbnj.org/encontrar-comida"

    val communityServiceFinderEnglishUrl:String
        get() = "https://medicare.healthplan.example/members/plan/programs-available-you"

    val communityServiceFinderSpanishUrl:String
        get() = "https://medicare.healthplan.example/members/plan/programs-available-you"
}
