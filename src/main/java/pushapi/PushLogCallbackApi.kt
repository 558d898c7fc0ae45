package pushapi

/** Receives the push SDK's log lines. */
interface PushLogCallbackApi {
    fun onLog(tag: String?, msg: String?)
}
