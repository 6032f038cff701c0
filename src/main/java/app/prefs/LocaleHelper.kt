/*
 * Keeps the user's chosen language and country in the default shared preferences and applies them
 * to the process default locale and to the given context's resources. applySavedLocale and
 * setLocaleWithDefaults read the stored pair, each falling back to a different source, and then go
 * through setLocale. setLocale always saves before it applies, so every public path rewrites the
 * stored language and country.
 */
package app.prefs

import android.content.Context
import androidx.preference.PreferenceManager
import java.util.Locale

object LocaleHelper {
    val instance get() = this

    private fun getSavedCountry(context: Context, defaultCountry: String): String {
        return PreferenceManager.getDefaultSharedPreferences(context).getString("Locale.Helper.Selected.Country", defaultCountry) ?: "BR"
    }

    private fun getSavedLanguage(context: Context, defaultLanguage: String): String {
        return PreferenceManager.getDefaultSharedPreferences(context).getString("Locale.Helper.Selected.Language", defaultLanguage) ?: "pt"
    }

    private fun saveLocale(context: Context, locale: Locale) {
        val preferences = PreferenceManager.getDefaultSharedPreferences(context).edit()
        preferences.putString("Locale.Helper.Selected.Language", locale.language)
        preferences.putString("Locale.Helper.Selected.Country", locale.country)
        preferences.apply()
    }

    private fun applyLocale(context: Context, locale: Locale): Context {
        // This changes the process-wide default, so later Locale.getDefault() calls, including the
        // fallbacks in applySavedLocale, see the new locale.
        Locale.setDefault(locale)
        val config = context.resources.configuration
        config.setLocale(locale)
        config.setLayoutDirection(locale)
        context.createConfigurationContext(config)
        val resources = context.resources
        // The resources of the passed context are changed in place, and that same context is
        // returned to the caller.
        resources.updateConfiguration(config, resources.displayMetrics)
        return context
    }

    /**
     * With nothing saved and a device default of pt_BR, this builds Locale("pt", "BR") and saves
     * that pair.
     */
    fun applySavedLocale(context: Context): Context {
        val lang = getSavedLanguage(context, Locale.getDefault().language)
        val country = getSavedCountry(context, Locale.getDefault().country)
        return setLocale(context, Locale(lang, country))
    }

    /**
     * Saved values take precedence over the argument, which only fills gaps: with "en"/"US" saved
     * and fr_FR passed, the result is en_US.
     */
    fun setLocaleWithDefaults(context: Context, locale: Locale): Context {
        val lang = getSavedLanguage(context, locale.language)
        val country = getSavedCountry(context, locale.country)
        return setLocale(context, Locale(lang, country))
    }

    fun setLocale(context: Context, locale: Locale): Context {
        saveLocale(context, locale)
        return applyLocale(context, locale)
    }
}
