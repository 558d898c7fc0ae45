package app.uicore.util

import android.content.Context
import android.content.SharedPreferences

/**
 * Key-value settings kept in one SharedPreferences file of the application.
 */
class PrefsStore private constructor(private val prefs: SharedPreferences) {

    fun getBoolean(key: String, def: Boolean): Boolean = prefs.getBoolean(key, def)

    fun putBoolean(key: String, value: Boolean) = prefs.edit().putBoolean(key, value).apply()

    fun getInt(key: String, def: Int): Int = prefs.getInt(key, def)

    fun putInt(key: String, value: Int) = prefs.edit().putInt(key, value).apply()

    fun getLong(key: String, def: Long): Long = prefs.getLong(key, def)

    fun putLong(key: String, value: Long) = prefs.edit().putLong(key, value).apply()

    fun getString(key: String, def: String?): String? = prefs.getString(key, def)

    fun putString(key: String, value: String?) = prefs.edit().putString(key, value).apply()

    companion object {
        const val NAME = "app_prefs"

        @Volatile
        private var default: Pair<Context, PrefsStore>? = null

        /** The store of the current application (a new one if AppContext was set up again, as in tests). */
        @JvmStatic
        fun getDefault(): PrefsStore = synchronized(this) {
            val app = AppContext.get()
            default?.takeIf { it.first === app }?.second
                ?: PrefsStore(app.getSharedPreferences(NAME, Context.MODE_PRIVATE)).also { default = app to it }
        }
    }
}
