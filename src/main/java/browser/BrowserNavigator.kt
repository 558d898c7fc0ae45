package browser

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import app.alliance2.AllianceRouter
import app.uicore.util.ActivityUtil
import app.uicore.util.AppContext
import app.uicore.util.MainThread
import app.uicore.util.ToastUtils
import callback.ResultCallback
import log.Logger
import manager.ImClient
import mi.ak.imlib.model.group.AIMGroupGenerateQrCodeType
import mi.ak.imlib.model.group.AIMGroupVerifyQrCodeResInfo
import mi.ak.uicore.R
import mi.ak.uicore.webview.WebViewActivity

/**
 * Opens web links found in the app's texts.
 */
object BrowserNavigator {

    /** Opens the page in the app's web page screen under title (the page's own title when null). */
    @JvmStatic
    @JvmOverloads
    fun open(context: Context, url: String?, title: String? = null) {
        if (url.isNullOrEmpty()) return
        val intent = WebViewActivity.startActivity(context, url, title)
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }

    /** Opens the link in a browser; a link without a scheme is taken as http. */
    @JvmStatic
    fun openUrl(context: Context, url: String) {
        val target = if (Uri.parse(url).scheme.isNullOrEmpty()) "http://$url" else url
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(target))
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Logger.log("BrowserNavigator", "no browser for $target")
        }
    }

    /** Opens the link in a browser from the top activity (the application when none is shown). */
    @JvmStatic
    fun openUrl(url: String?) {
        if (url.isNullOrEmpty()) return
        openUrl(ActivityUtil.getTopActivity() ?: AppContext.get(), url)
    }

    /**
     * A QR code link: code is the code's text, checked and followed as a scanned invitation is
     * (a group invitation opens the group, a friend code the person's profile).
     */
    @JvmStatic
    fun handleQrCode(code: String?) {
        if (code.isNullOrEmpty()) {
            ToastUtils.show(R.string.InvalidQR)
            return
        }
        ImClient.getGroupManager().verifyQrCode(code, object : ResultCallback<AIMGroupVerifyQrCodeResInfo> {
            override fun onSuccess(result: AIMGroupVerifyQrCodeResInfo?) {
                MainThread.post { followQrCode(result) }
            }

            override fun onError(code: Int, msg: String?) {
                MainThread.post { ToastUtils.show(msg ?: "") }
            }
        })
    }

    private fun followQrCode(info: AIMGroupVerifyQrCodeResInfo?) {
        when (info?.qrType) {
            AIMGroupGenerateQrCodeType.TYPE_GROUP_INVITE.typeValue ->
                AllianceRouter.openGroupProfile(info.orgId, info.groupId, info.qrCodeOwnerId)
            AIMGroupGenerateQrCodeType.TYPE_ORG_FRD_APPLY.typeValue,
            AIMGroupGenerateQrCodeType.TYPE_FRD_APPLY.typeValue ->
                if (info.orgId != null && info.qrCodeOwnerId != null) {
                    AllianceRouter.openFriendProfile(info.orgId, info.qrCodeOwnerId, null)
                }
            else -> ToastUtils.show(R.string.InvalidQR)
        }
    }
}
