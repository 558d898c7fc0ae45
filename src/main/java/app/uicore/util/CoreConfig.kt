package app.uicore.util

/** Switches of the app core set by the application at start-up. */
class CoreConfig private constructor() {

    @Volatile
    var isDebug = false
        private set

    fun setDebug(debug: Boolean) {
        isDebug = debug
    }

    companion object {
        private val instance = CoreConfig()

        @JvmStatic
        fun getInstance() = instance
    }
}
