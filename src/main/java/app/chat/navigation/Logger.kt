/*
 * Forwards log messages to log.Logger and exposes a class-name tag for callers to use.
 */
package app.chat.navigation

import log.Logger as LogUtils

/**
 * 日志
 */
object Logger {

    @JvmField
    val TAG: String = Logger::class.java.simpleName

    fun log(tag: String, desc: String) {
        LogUtils.log(tag, desc)
    }
}
