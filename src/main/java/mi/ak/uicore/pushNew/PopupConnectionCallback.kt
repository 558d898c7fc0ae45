package mi.ak.uicore.pushNew

import callback.ConnectionCallback

class PopupConnectionCallback(private val activity: AkeyPopupActivity) : ConnectionCallback {
    override fun onInitResult(isConnected: Boolean) {
        // Runs on every init result, even a failed one; openTarget rechecks readiness itself.
        activity.openTarget()
    }
}
