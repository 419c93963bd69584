/*
 * Supplies fixed FAQ page addresses picked by language and by whether the DSNP variant is wanted.
 * Each getter returns a constant string and reads no state.
 */
package com.talderia.model

class FaqHnjhUrl {
    fun getEnglishUrl(): String {
        return "https://www.health-plan.example/membersupport/frequently-asked-questions"
    }
    fun getSpanishUrl(): String {
        return "https://www.health-plan.example/es/apoyo-los-miembros/las-preguntas-mas-frecuentes"
    }
    /**
     * DSNP getters point to a different site than the general ones.
     */
    fun getDsnpEnglishUrl(): String {
        return "https://medicare.insurer.example/members/dsnp-plan/frequently-asked-questions"
    }
    fun getDsnpSpanishUrl(): String {
        return "https://medicare.insurer.example/members/dsnp-plan/frequently-asked-questions"
    }
}
