package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import androidx.preference.PreferenceManager
import com.talderia.ui.home.HorizonBlueActivity
import java.util.Locale

/**
 * The app language ("en" or "es"), kept in the default shared preferences under
 * "Locale.Helper.Selected.Language" and applied to a context's resources.
 */
object LocaleHelper {

    private const val SELECTED_LANGUAGE = "Locale.Helper.Selected.Language"

    private const val DEFAULT_LANGUAGE = "en"

    /**
     * The stored language, "en" when none is stored.
     */
    @JvmStatic
    fun getLanguage(context: Context): String =
        PreferenceManager.getDefaultSharedPreferences(context)
            .getString(SELECTED_LANGUAGE, DEFAULT_LANGUAGE) ?: DEFAULT_LANGUAGE

    /**
     * Stores [language] and applies it to [context]'s resources (and the default locale).
     */
    @JvmStatic
    fun setLocale(context: Context, language: String): Context {
        persist(context, language)
        return updateResources(context, language)
    }

    /**
     * The language the resources of [context] are currently configured for.
     */
    @JvmStatic
    fun currentLanguage(context: Context): String =
        context.resources.configuration.locales[0].language

    /**
     * The stored language code.
     */
    @JvmStatic
    fun getLanguageCode(context: Context): String = getLanguage(context)

    /**
     * The stored language, as the locale tag the URL helpers choose by.
     */
    @JvmStatic
    fun getLocale(context: Context): String = getLanguage(context)

    /**
     * The language [context] shows its texts in.
     */
    @JvmStatic
    fun getLocalizedContext(context: Context): String = currentLanguage(context)

    /**
     * Switches the app to [language]: stores and applies it, then recreates [activity] so its
     * screens show the new language. The signed-in home activity starts again from its own intent
     * instead, at home, which then reopens the profile's language screen (HomeFragment, after
     * Constants.isLanguageChanged).
     */
    @JvmStatic
    fun setLanguage(activity: Activity, language: String) {
        setLocale(activity, language)
        if (activity is HorizonBlueActivity) {
            activity.startActivity(Intent(activity.intent))
            activity.finish()
        } else {
            activity.recreate()
        }
    }

    /**
     * The language chosen on the login screens: switched to as with [setLanguage].
     */
    @JvmStatic
    fun saveLanguage(activity: Activity, language: String) {
        setLanguage(activity, language)
    }

    private fun persist(context: Context, language: String) {
        PreferenceManager.getDefaultSharedPreferences(context).edit()
            .putString(SELECTED_LANGUAGE, language)
            .apply()
    }

    @Suppress("DEPRECATION")
    private fun updateResources(context: Context, language: String): Context {
        val locale = Locale(language)
        Locale.setDefault(locale)
        val resources = context.resources
        val configuration = Configuration(resources.configuration)
        configuration.setLocale(locale)
        // Callers keep using the context they passed (attachBaseContext hands it on to super),
        // so its own resources are updated in place.
        resources.updateConfiguration(configuration, resources.displayMetrics)
        return context
    }
}

/**
 * The stored app language of this context (see [LocaleHelper.getLocale]).
 */
fun Context.getLocale(): String = LocaleHelper.getLocale(this)
