package locale

import android.content.Context
import android.content.res.Configuration
import app.uicore.util.PrefsStore
import java.util.Locale

/**
 * Gives a context the app's language: the one saved under [KEY] (a language tag such as "en"),
 * or the system's when none is saved.
 */
object LocaleWrapper {

    const val KEY = "app_language"

    @JvmStatic
    fun wrap(base: Context): Context {
        val tag = base.getSharedPreferences(PrefsStore.NAME, Context.MODE_PRIVATE).getString(KEY, null)
        if (tag.isNullOrEmpty()) return base
        val locale = Locale.forLanguageTag(tag)
        Locale.setDefault(locale)
        val config = Configuration(base.resources.configuration)
        config.setLocale(locale)
        return base.createConfigurationContext(config)
    }
}
