/*
 * Exposes the "languages" array as a list of languages, null when the key is absent and empty for
 * an empty array.
 */
package com.taldavo.sdk.internal.entity.wrapper

import com.taldavo.sdk.internal.entity.LanguageImpl
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class LanguagesWrapper : LinkedResource<List<LanguageImpl>?>() {

    @Expose
    @SerializedName("languages")
    private var languages: List<LanguageImpl>? = null

    public override fun getData(): List<LanguageImpl>? {
        return languages
    }
}
