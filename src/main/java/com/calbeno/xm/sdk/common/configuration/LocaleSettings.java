package com.calbeno.xm.sdk.common.configuration;

import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

/**
 *
 * This class handles locale and locales.
 *
 *  Locale is the current locale; defaults to English.
 *
 *  Locales are the supported locales; the current locale is always included.
 *
 */
public class LocaleSettings
{
    //
    // Private Fields
    //

    private Locale locale; // Defaults to English
    /**
     * setLocales can replace this with the caller's own set, or null. getSupportedLocales then
     * adds the current locale into that same set.
     */
    private Set<Locale> supportedLocales;

    public LocaleSettings()
    {
        locale = Locale.ENGLISH;
        supportedLocales = new HashSet<Locale>();
    }

    //
    // Getters/Setters
    //

    public Locale getLocale()
    {
        return locale;
    }

    /**
     *
     * @param locale Best-match local relative to this one
     * @return Returns this if we have an exact match; a same-language version with matching country otherwise;
     *          the same language version if we do not have a country match;
     *          the instance locale if we do not have any language version;
     */
    public Locale findBestLocale(Locale locale)
    {
        Locale alternate = null;
        Set<Locale> supportedLocales = getSupportedLocales();

        if (supportedLocales.contains(locale))
        {
            // a perfect match
            return locale;
        }

        // If several entries share the language and none match the country, the kept one is
        // whichever the set yields last. For a HashSet that order is not fixed; for example, fr-BE
        // against {fr-FR, fr-CA} may return either.
        for (Locale supportedLocale : supportedLocales)
        {
            if (supportedLocale.getLanguage().equals(locale.getLanguage()))
            {
                Locale chkLocale = supportedLocale;

                if (chkLocale.getCountry().equals(locale.getCountry()))
                {
                    // This supported locale has country that matches; return locale
                    return chkLocale;
                }
                else
                {
                    // This supported locale has a matching language; keep it in case we do not
                    // observe a match on our country.
                    alternate = chkLocale;
                }
            }
        }

        if (null == alternate)
        {
            // We never got a match on our language.  Return our instance locale
            return this.locale;
        }

        return alternate;
    }

    /**
     * A null locale keeps the current one. The set is stored as given, not copied.
     */
    public void setLocales(Set<Locale> locales, Locale locale)
    {
        if (locale != null)
        {
            this.locale = locale;
        }
        supportedLocales = locales;
    }

    /**
     * Each call mutates the stored set. Returns null if setLocales stored null.
     */
    public Set<Locale> getSupportedLocales()
    {
        if(supportedLocales != null)
        {
            // Add the instance Locale so we always can show at least one locale
            supportedLocales.add(this.locale);
        }
        return supportedLocales;
    }
}
