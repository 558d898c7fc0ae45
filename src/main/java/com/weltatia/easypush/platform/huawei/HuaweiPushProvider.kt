/*
 * PushProvider for Huawei devices that fetches and deletes the HMS push token on a background
 * executor and sets the launcher badge count. The HMS app id is read from the HUAWEI_APP_ID
 * manifest meta-data on each token call. Results and errors go to the listener from
 * PushSdkManager, not back to the caller, so register and unregister return before any token work
 * is done.
 */
package com.weltatia.easypush.platform.huawei

import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.annotation.Keep
import com.huawei.hms.aaid.HmsInstanceId
import com.huawei.hms.api.HuaweiMobileServicesUtil
import com.huawei.hms.common.ApiException
import push.PushSdkManager
import pushapi.PushPlatform
import pushapi.PushProvider
import pushapi.PushType
import java.util.Locale
import log.Logger
import pushutil.ExecutorHolder
import pushutil.ManifestReader

@Keep
class HuaweiPushProvider : PushProvider {

    // client 属性，通过 getClient 获取
    private val client by lazy { PushSdkManager.getInstance() }

    /**
     * onUnRegisterSucceed fires only after deleteToken returns; an ApiException is only logged, so
     * the listener hears nothing on that failure.
     */
    private fun asyncDelToken(context: Context) {
        ExecutorHolder.instance.executor().execute {
            try {
                val appId = ManifestReader.instance.readMetaData(context, APP_ID_KEY)
                HmsInstanceId.getInstance(context).deleteToken(appId, "HCM")
                client.getPushListener()?.onUnRegisterSucceed(context, platform)
            } catch (e: ApiException) {
                Logger.e(TAG, "asyncDelToken get error: ${e.message}")
            }
        }
    }

    private fun asyncGetToken(context: Context) {
        ExecutorHolder.instance.executor().execute {
            try {
                // getRegId catches and reports its own errors and returns null, so a failed fetch
                // arrives here as null and sends no onRegIdRegister.
                val token = getRegId(context)
                if (!token.isNullOrEmpty()) {
                    client.getPushListener()?.onRegIdRegister(context, platform, token)
                }
            } catch (e: Throwable) {
                Logger.e(TAG, "asyncGetToken get error: ${e.message}")
                client.getPushListener()?.onError(platform, e.message)
            }
        }
    }

    override val platform: PushPlatform
        get() = PLATFORM

    /**
     * Within this class it runs on the executor thread; on any Throwable it logs, notifies onError
     * and returns null instead of throwing.
     */
    fun getRegId(context: Context): String? {
        return try {
            val appId = ManifestReader.instance.readMetaData(context, APP_ID_KEY)
            HmsInstanceId.getInstance(context).getToken(appId, "HCM")
        } catch (e: Throwable) {
            Logger.e(TAG, "get regId get error: ${e.message}")
            client.getPushListener()?.onError(platform, e.message)
            null
        }
    }

    override fun isSupport(context: Context): Boolean {
        // The manufacturer is lowercased before the comparison, so "HUAWEI" and "Huawei" both
        // pass; any other brand returns false before HMS is queried.
        if (Build.MANUFACTURER.lowercase(Locale.getDefault()) != "huawei") {
            return false
        }
        // Only a zero availability result counts as supported.
        return HuaweiMobileServicesUtil.isHuaweiMobileServicesAvailable(context) == 0
    }

    override fun register(context: Context, type: PushType) {
        asyncGetToken(context)
    }

    override fun unregister(context: Context) {
        asyncDelToken(context)
    }

    override fun setBadgeNum(context: Context, badgeNum: Int) {
        try {
            // The launcher badge call receives the package, a fixed activity class name and the
            // count; any exception is logged and not rethrown.
            val extra = Bundle().apply {
                putString("package", context.packageName)
                putString("class", "mi.ak.auimain.ui.AUISplashActivity")
                putInt("badgenumber", badgeNum)
            }
            context.contentResolver.call(
                Uri.parse("content://com.huawei.android.launcher.settings/badge/"),
                "change_badge",
                null,
                extra
            )
        } catch (e: Exception) {
            Logger.e(TAG, "setBadgeNum get error: ${e.message}")
        }
    }

    companion object {
        fun getHuaweiPlatform(): PushPlatform {
            return PLATFORM
        }

        private const val APP_ID_KEY = "HUAWEI_APP_ID"
        private const val TAG = "HuaweiPushProvider"
        private val PLATFORM = PushPlatform.HUAWEI
    }
}
