/*
 * Holds the settings screen's version data: the installed version name comes from AppInfo, and
 * fetchLatestVersion asks ImClient for the newest release and publishes it in latestVersion.
 */
package app.minesetting

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import callback.ResultCallback
import kotlinx.coroutines.launch
import log.Logger
import manager.ImClient
import mi.ak.imlib.model.update.AIMUpdateInfo
import app.uicore.util.AppInfo

class MineSettingViewModel : BaseViewModel() {

    val latestVersion = MutableLiveData<AIMUpdateInfo>()

    fun getAppVersionName2(): String {
        return AppInfo.getVersionName()
    }

    fun fetchLatestVersion() {
        // The coroutine only registers the callback; the result may arrive on another thread, so
        // postValue is used.
        viewModelScope.launch {
            ImClient.getInstance()
                .getLatestAppVersion(object : ResultCallback<AIMUpdateInfo> {
                    override fun onSuccess(info: AIMUpdateInfo?) {
                        // A null result or an error leaves latestVersion unchanged; errors are
                        // only logged.
                        info?.let {
                            latestVersion.postValue(it)
                        }
                    }

                    override fun onError(code: Int, msg: String?) {
                        Logger.e("AUIMineSettingVM", "getLastAppVersion get error, code:$code, msg:$msg")
                    }
                })
        }
    }

    companion object

}
