package mi.ak.uicore.pushNew

import callback.ConnectionCallback

class PopupConnectionCallback(private val activity: AkeyPopupActivity) : ConnectionCallback {
    override fun onInitResult(isConnected: Boolean) {
        // Runs on every network change, even a disconnect; openTarget rechecks readiness itself.
        activity.openTarget()
    }
}
