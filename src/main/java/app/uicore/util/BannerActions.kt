/*
 * Holds server address pairs for each environment and opens server-provided pages for in-app
 * flows. Most open* methods build an extra map and call openAppUrl. openAppUrl shows a loading
 * dialog and asks ImClient for a jump URL of the given type; handleJumpWay then routes the result
 * by its jumpType. allAppUrl must be set by applyAppEnv or resetAllAppUrl before anything reads
 * it. fetchInviteUrl is the one blocking path.
 */
package app.uicore.util

import android.content.Context
import java.util.concurrent.CountDownLatch
import app.config.AppEnvironment.EnvType
import browser.BrowserNavigator
import dialog.DialogFactory
import exception.BusinessException
import log.Logger
import callback.ResultCallback
import manager.ImClient
import mi.ak.imlib.model.alliance.AIMAllianceInfo
import mi.ak.imlib.model.appUrl.AIMAppUrlModel
import mi.ak.imlib.model.appUrl.AIMJumpUrlType
import mi.ak.imlib.model.appUrl.AIMUrlJumpType
import mi.ak.uicore.R

object BannerActions {
  /**
   * Pairs an MQTT broker address with an HTTP API base for one environment.
   */
  data class AppUrl(val mqttServer: String, val httpServer: String)

  @JvmField
  val DEV: AppUrl = AppUrl(
    "mqtts://dev-mqtt.chat.example:30101",
    "http://dev-im-service.chat.example",
  )

  @JvmField
  val STABLE: AppUrl = AppUrl(
    "mqtts://stable-mqtt.chat.example:31014",
    "http://stable-im-service.chat.example",
  )

  @JvmField
  val PRE: AppUrl = AppUrl(
    "mqtts://pre-mqtt.chat.example:443",
    "https://pre-im-service.chat.example",
  )

  @JvmField
  val ONLINE: AppUrl = AppUrl(
    "mqtts://mqtt.chat.example:443",
    "https://api.chat.example",
  )

  /**
   * It is lateinit, so reading it before applyAppEnv or resetAllAppUrl throws
   * UninitializedPropertyAccessException.
   */
  lateinit var allAppUrl: AppUrl

  /**
   * Null or empty input returns null without calling ImClient; otherwise it returns ImClient's
   * mapping of url.
   */
  fun resolveUrl(url: String?): String? {
    if (url.isNullOrEmpty()) return null
    return ImClient.getInstance().getAppUrl(url)
  }

  /**
   * Blocks the calling thread on a one-count latch until getJumpUrl answers, then returns the URL.
   * It returns an empty string when the call fails (the error is also toasted), when the model or
   * its url is null, or when the wait is interrupted first.
   */
  fun fetchInviteUrl(invitationId: String?): String {
    val latch = CountDownLatch(1)
    var result = ""
    ImClient.getInstance().getJumpUrl(
      AIMJumpUrlType.GetInvitationUrl,
      mapOf("invitationId" to invitationId),
      object : ResultCallback<AIMAppUrlModel> {
        override fun onSuccess(data: AIMAppUrlModel?) {
          result = data?.url ?: ""
          latch.countDown()
        }
        override fun onError(code: Int, error: String?) {
          ToastUtils.show(error ?: "")
          latch.countDown()
        }
      },
    )
    try {
      // There is no timeout, so if neither callback runs, this call never returns.
      latch.await()
    } catch (e: Exception) {
      e.printStackTrace()
    }
    return result
  }

  fun openAboutOrg(context: Context, orgNo: String) {
    openAppUrl(
      context = context,
      type = AIMJumpUrlType.AboutOrg,
      extra = mapOf("orgNo" to orgNo),
      title = StringUtils.getString(R.string.LeagueManagement_LeagueManagement_AboutLeague_Navigation_General),
    )
  }

  /**
   * If all three target ids are null or empty, it logs and returns. Otherwise it looks up alliance
   * info for orgId and opens the complaint page whether or not the lookup succeeds.
   */
  fun openComplaint(
    context: Context,
    complainTargetName: String,
    orgId: String,
    targetUserId: String?,
    targetGroupId: String?,
    targetOrgId: String? = null,
  ) {
    if (targetUserId.isNullOrEmpty() && targetGroupId.isNullOrEmpty() && targetOrgId.isNullOrEmpty()) {
      Logger.error("openComplaint", "both id is null")
      return
    }
    ImClient.getAllianceManager().getAllianceInfo(orgId, false, true, object : ResultCallback<AIMAllianceInfo> {
      override fun onSuccess(data: AIMAllianceInfo?) {
        openComplaintWithInfo(context, complainTargetName, data, targetUserId, targetGroupId, targetOrgId)
      }
      override fun onError(code: Int, error: String?) {
        openComplaintWithInfo(context, complainTargetName, null, targetUserId, targetGroupId, targetOrgId)
      }
    })
  }

  /**
   * On a failed lookup info is null, so orgId and orgNo are sent as empty strings.
   */
  private fun openComplaintWithInfo(
    context: Context,
    target: String,
    info: AIMAllianceInfo?,
    targetUserId: String?,
    targetGroupId: String?,
    targetOrgId: String?,
  ) {
    // The map is mutable because exactly one target id key is added below.
    val extra = mutableMapOf(
      "orgId" to (info?.orgId ?: ""),
      "target" to target,
      "orgNo" to (info?.orgNo ?: ""),
      "sdkVersion" to SystemInfo.sdkVersion(),
      "systemVersion" to SystemInfo.systemVersion(),
      "platform" to "android",
      "channel" to "",
    )
    // The first non-empty id picks the complaint type, in the order user, group, org.
    when {
      !targetUserId.isNullOrEmpty() -> {
        extra["targetUserId"] = targetUserId
        openAppUrl(context, AIMJumpUrlType.ComplaintForUser, extra, StringUtils.getString(R.string.GroupManagement_GroupSettings_Complaint_Resident_General))
      }
      !targetGroupId.isNullOrEmpty() -> {
        extra["targetGroupId"] = targetGroupId
        openAppUrl(context, AIMJumpUrlType.ComplaintForGrp, extra, StringUtils.getString(R.string.GroupManagement_GroupSettings_Complaint_Resident_General))
      }
      targetOrgId != null -> {
        extra["targetOrgId"] = targetOrgId
        openAppUrl(context, AIMJumpUrlType.ComplaintForOrg, extra, StringUtils.getString(R.string.GroupManagement_GroupSettings_Complaint_Resident_General))
      }
    }
  }

  /**
   * Also starts uploading the latest log and ignores the result. Unlike complaints, systemVersion
   * here is the system name and version joined by an underscore, for example name_version.
   */
  fun openFeedback(context: Context) {
    openAppUrl(
      context,
      AIMJumpUrlType.FeedBack,
      mapOf(
        "sdkVersion" to SystemInfo.sdkVersion(),
        "systemVersion" to SystemInfo.systemName() + "_" + SystemInfo.systemVersion(),
        "platform" to "android",
        "channel" to "",
      ),
      StringUtils.getString(R.string.UserCenter_Settings_Feedback_BtnTitle_General),
    )
    ImClient.getFileManager().uploadLatestLog(object : ResultCallback<String> {
      override fun onSuccess(path: String?) {}
      override fun onError(code: Int, error: String?) {}
    })
  }

  /**
   * Uses the top activity as context and does nothing when there is none; the three shop methods
   * below work the same way.
   */
  fun openOrderDetail(orderId: String) {
    openAppUrl(
      context = ActivityUtil.getTopActivity() ?: return,
      type = AIMJumpUrlType.OrderDetail,
      extra = mapOf("order_id" to orderId),
    )
  }

  fun openShopExtend(orgId: String) {
    openAppUrl(
      context = ActivityUtil.getTopActivity() ?: return,
      type = AIMJumpUrlType.ShopExtend,
      extra = mapOf("entity_id" to orgId),
    )
  }

  fun openShopMain() {
    openAppUrl(ActivityUtil.getTopActivity() ?: return, AIMJumpUrlType.ShopMain, null)
  }

  fun openShopRenewal(orgId: String) {
    openAppUrl(
      context = ActivityUtil.getTopActivity() ?: return,
      type = AIMJumpUrlType.ShopRenewal,
      extra = mapOf("entity_id" to orgId),
    )
  }

  /**
   * Both callbacks dismiss the loading dialog first, so it closes on success and on failure. A
   * failure toasts the error text, or an empty string when the text is null. title reaches only
   * the in-app browser.
   */
  fun openAppUrl(
    context: Context,
    type: AIMJumpUrlType,
    extra: Map<String, String?>?,
    title: String? = null,
  ) {
    DialogFactory.showLoading()
    ImClient.getInstance().getJumpUrl(type, extra, object : ResultCallback<AIMAppUrlModel> {
      override fun onSuccess(model: AIMAppUrlModel?) {
        DialogFactory.dismissLoading()
        handleJumpWay(context, model, title)
        Logger.debug("AppLinkUtils", "get url: ${model?.url}")
      }
      override fun onError(code: Int, error: String?) {
        DialogFactory.dismissLoading()
        ToastUtils.show(error ?: "")
      }
    })
  }

  /**
   * Any environment other than ONLINE, PRE or STABLE gets the DEV addresses.
   */
  fun applyAppEnv(appEnv: EnvType) {
    allAppUrl = when (appEnv) {
      EnvType.ONLINE -> ONLINE
      EnvType.PRE -> PRE
      EnvType.STABLE -> STABLE
      else -> DEV
    }
  }

  /**
   * A null model only shows a toast. The QR-code case passes model.extra, not the url. An unknown
   * jumpType throws BusinessException, which escapes from the openAppUrl success callback.
   */
  fun handleJumpWay(context: Context, model: AIMAppUrlModel?, title: String?) {
    if (model == null) {
      ToastUtils.show("null AIMAppUrlModel in setJumpWay")
      return
    }
    when (model.jumpType) {
      AIMUrlJumpType.JUMPTYPE_INNER.typeValue -> BrowserNavigator.open(context, model.url, title)
      AIMUrlJumpType.JUMPTYPE_OUTER.typeValue -> BrowserNavigator.openUrl(context, model.url)
      AIMUrlJumpType.JUMPTYPE_QRCODE.typeValue -> BrowserNavigator.handleQrCode(model.extra)
      else -> throw BusinessException(-1, "wrong jumpType")
    }
  }

  /** Puts text on the clipboard and says so. */
  fun copyText(context: Context, text: String) {
    ClipboardUtil.copy(text)
    ToastUtils.show(R.string.CopySuccessTips)
  }

  /**
   * These pages pass no extra and no title.
   */
  fun openCannotReceiveSmsCode(context: Context) {
    openAppUrl(context, AIMJumpUrlType.CannotReceiveSmsCode, null)
  }

  fun openE2EE(context: Context) {
    openAppUrl(context, AIMJumpUrlType.OpenE2EE, null)
  }

  /**
   * Privacy, third-party agreement and user agreement pass literal titles, not string resources.
   */
  fun openPrivacy(context: Context) {
    openAppUrl(context, AIMJumpUrlType.Privacy, null, "隐私政策")
  }

  fun openSecurity(context: Context) {
    openAppUrl(context, AIMJumpUrlType.Security, null)
  }

  fun openThirdPartAgreement(context: Context) {
    openAppUrl(context, AIMJumpUrlType.ThirdPartAgreement, null, "第三方协议")
  }

  fun openUserAgreement(context: Context) {
    openAppUrl(context, AIMJumpUrlType.UserAgreement, null, "用户协议")
  }

  fun openResetPassword(context: Context) {
    openAppUrl(context, AIMJumpUrlType.ResetPassword, null)
  }

  /** The text URL-encoded (UTF-8), for putting it into a link. */
  fun encode(text: String?): String = java.net.URLEncoder.encode(text ?: "", "UTF-8")

  /**
   * Points allAppUrl back to ONLINE, whatever environment was applied before.
   */
  fun resetAllAppUrl() {
    allAppUrl = ONLINE
  }
}
