/*
 * Picks the English or Spanish variant of community support, service finder, formulary PDF, FAQ
 * and change-address URLs from the language code given at construction. Each accessor builds a
 * fresh model object and reads one URL from it. The language test is a prefix match on
 * Language.SPANISH.value, so longer codes that begin with it also get Spanish, and anything else
 * gets English.
 */
package com.talderia.languageUtils

import com.talderia.enums.language.Language
import com.talderia.model.ChangeAddressUrl
import com.talderia.model.CommunitySupportUrl
import com.talderia.model.FaqHnjhUrl
import com.talderia.model.benifits_search.FormularyRxBenefitsPdfUrl
import com.talderia.utils.MPMPlatformConstants

class LocaleUrlHelper(val lang: String) {

    fun getCommunitySupportUrl(): String {
        return if (lang.startsWith(Language.SPANISH.value)) {
            CommunitySupportUrl().communityFoodBankSpanishUrl
        } else {
            CommunitySupportUrl().communityFoodBankEnglishUrl
        }
    }

    fun getCommunityServiceFinderUrl(): String {
        return if (lang.startsWith(Language.SPANISH.value)) {
            CommunitySupportUrl().communityServiceFinderSpanishUrl
        } else {
            CommunitySupportUrl().communityServiceFinderEnglishUrl
        }
    }

    /**
     * A getter, so it is recomputed on each read rather than stored.
     */
    val formularyRxBenefitsPdfUrl: String
        get() = if (lang.startsWith(Language.SPANISH.value)) {
            FormularyRxBenefitsPdfUrl().spanishPdfUrl
        } else {
            FormularyRxBenefitsPdfUrl().englishPdfUrl
        }

    fun getFaqHnjhURL(): String {
        // The login check runs on every call, so one helper can return different FAQ URLs over
        // time.
        return if (MPMPlatformConstants.isDSNPUserLoggedIn()){
            if (lang.startsWith(Language.SPANISH.value)) {
                FaqHnjhUrl().getDsnpSpanishUrl()
            } else {
                FaqHnjhUrl().getDsnpEnglishUrl()
            }
        } else {
            if (lang.startsWith(Language.SPANISH.value)) {
                FaqHnjhUrl().getSpanishUrl()
            } else {
                FaqHnjhUrl().getEnglishUrl()
            }
        }
    }

    fun getChangeAddressUrl(): String {
        return if (lang.startsWith(Language.SPANISH.value)) {
            ChangeAddressUrl().spanishUrl
        } else {
            ChangeAddressUrl().englishUrl
        }

    }
}
