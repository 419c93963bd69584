/*
 * Builds language strings from a Locale. Region 419 locales map to "es" for Mixpanel. Spanish
 * locales send "es-CO" as the header, and all other locales send language-country.
 */
@file:JvmName("LocaleUtils")
@file:JvmMultifileClass

package com.pelsarix.sdk

import java.util.Locale

private const val COLOMBIA_COUNTRY_CODE = "CO"

private const val LATIN_AMERICA_REGION = "419"

private const val SPANISH_LANGUAGE = "es"

fun Locale.toMixpanelLanguageTag(): String {
  return if (country == LATIN_AMERICA_REGION)
    SPANISH_LANGUAGE
  else
    toLanguageTag()
}

fun Locale.toPagerLanguageHeader(): String = buildString {
  if (language == SPANISH_LANGUAGE) {
    append(language)
    append('-')
    append(COLOMBIA_COUNTRY_CODE)
  } else {
    append(language)
    append('-')
    append(country)
  }
}
