package app.uicore.util

import log.Logger

/** When no app store could be opened for the app's page. */
object MarketFallback {

    fun onOpenFailed() {
        Logger.warn("AppStoreUtils", "no app store could open the app's page")
    }
}
