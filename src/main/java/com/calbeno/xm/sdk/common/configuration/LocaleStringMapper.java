/*
 * Converts between locale strings such as "en-US" and Locale objects for a LocaleSettings instance
 * it owns. Strings passed to setLocales are parsed into Locales before they are stored, and the
 * getters format Locales back into language or language-country strings, so callers only ever
 * handle strings.
 */
package com.calbeno.xm.sdk.common.configuration;

import com.calbeno.xm.sdk.common.utils.Util;

import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

public class LocaleStringMapper
{
    private LocaleSettings localeSettings = new LocaleSettings();

    /**
     * Returns "" for a null locale or a blank language; otherwise returns the language, plus
     * "-COUNTRY" when a country is set, so Locale("en","US") gives "en-US".
     */
    private String localeToString(Locale locale)
    {
        String localeAsString = "";

        if(locale != null && !Util.isBlank(locale.getLanguage()))
        {
            localeAsString = locale.getLanguage();
            if(!Util.isBlank(locale.getCountry()))
            {
                localeAsString += "-" + locale.getCountry();
            }
        }
        return localeAsString;
    }

    public String getLocaleString()
    {
        return localeToString(localeSettings.getLocale());
    }

    public String getLocaleStringFor(Locale locale)
    {
        // With supported {fr-CA, en}, asking for fr-FR has no exact or country match, so the
        // same-language fr-CA is chosen and "fr-CA" is returned.
        return localeToString(localeSettings.findBestLocale(locale));
    }

    /**
     * "en-us" becomes Locale("en","US"), because Locale normalises case, and "fr" becomes
     * Locale("fr"). Parts after the second are dropped. A string of only dashes splits into no
     * parts and yields null.
     */
    private Locale parseLocale(final String localeString)
    {
        Locale lc = null;

        if(Util.isBlank(localeString))
        {
            return null;
        }
        // Converts localeString (2-part locales)
        String [] lcItems = localeString.split("-");
        if (lcItems.length >= 2)
        {
            lc = new Locale(lcItems[0], lcItems[1]);
        }
        else if (lcItems.length == 1) // Converts localeString (1-part locales parsed to Locale)
        {
            lc = new Locale(lcItems[0]);
        }
        return lc;
    }

    private Set<String> localesToStrings(final Set<Locale> locales)
    {
        if(locales == null)
        {
            return new HashSet<String>();
        }

        final HashSet<String> strings = new HashSet<String>(locales.size());

        for(Locale l: locales)
        {
            final String lstring = localeToString(l);
            // localeToString never returns null, so a locale with a blank language adds "" to the
            // set.
            if(lstring != null)
            {
                strings.add(lstring);
            }
        }

        return strings;
    }

    private Set<Locale> stringsToLocales(Set<String> localeStrings)
    {
        // The set must not be null, because size() is called on it.
        final HashSet<Locale> locales = new HashSet<Locale>(localeStrings.size());

        for(String lcString: localeStrings)
        {
            final Locale locale = parseLocale(lcString);
            if(locale != null)
            {
                locales.add(locale);
            }
        }

        return locales;
    }

    public void setLocales(Set<String> supportedLocaleStrings, String currentLocaleString)
    {
        // A blank or unparsable current-locale string parses to null, which LocaleSettings
        // ignores, so the current locale stays as it was.
        localeSettings.setLocales(stringsToLocales(supportedLocaleStrings), parseLocale(currentLocaleString));
    }

    public Set<String> getSupportedLocales()
    {
        // LocaleSettings adds the current locale to its set, so getLocaleString() is normally
        // among the results.
        return localesToStrings(localeSettings.getSupportedLocales());
    }
}
