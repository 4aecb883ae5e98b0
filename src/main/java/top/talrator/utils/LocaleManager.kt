/*
 * Returns a new context built from a copy of the current configuration with only the locale
 * replaced. The caller's configuration stays unchanged, and resources read through the new context
 * come in the fixed locale.
 */
package top.talrator.utils

import android.content.Context
import android.content.res.Configuration

import java.util.Locale

/**
 * Pins the app to Simplified Chinese, the language of its texts, whatever the system language.
 */
object LocaleManager {
    private val appLocale: Locale = Locale.SIMPLIFIED_CHINESE

    /**
     * A context whose resources use the app's locale; null stays null.
     */
    fun setLocale(ctx: Context?): Context? {
        ctx ?: return null
        val config = Configuration(ctx.resources.configuration)
        config.setLocale(appLocale)
        return ctx.createConfigurationContext(config)
    }
}
