package app.uicore.util

import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.net.Uri

object AppStoreUtils {

  /**
   * ROMs are checked in a fixed order and the first match wins. An empty string means no store is
   * mapped, and openMarket then checks the installed-store list.
   */
  fun getMarketPackage(): String {
    return when {
      DeviceRom.isVivo() -> "com.bbk.appstore"
      DeviceRom.isHuawei() || DeviceRom.isHonor() -> "com.huawei.appmarket"
      DeviceRom.isOppo() -> "com.oppo.market"
      DeviceRom.isXiaomi() -> "com.xiaomi.market"
      DeviceRom.isMeizu() -> "com.meizu.mstore"
      DeviceRom.isLenovo() -> "com.lenovo.leos.appstore"
      DeviceRom.isSamsung() -> "com.sec.android.app.samsungapps"
      DeviceRom.isGoogle() -> "com.android.vending"
      DeviceRom.is360() -> "com.qihoo.appstore"
      DeviceRom.isNubia() -> "com.nubia.neostore"
      else -> ""
    }
  }

  /**
   * An empty name returns false without asking PackageManager. Otherwise getPackageInfo is called
   * with no flags, and NameNotFoundException counts as not installed.
   */
  fun isPackageInstalled(context: Context, packageName: String): Boolean {
    if (packageName.isEmpty()) return false
    var packageInfo: PackageInfo? = null
    try {
      packageInfo = context.packageManager.getPackageInfo(packageName, 0)
    } catch (e: PackageManager.NameNotFoundException) {
      // not installed
    }
    return packageInfo != null
  }

  /**
   * setPackage limits the intent to marketPackage. NEW_TASK lets a non-Activity context, such as
   * the application, start it. Any exception, including no activity to handle the intent, goes to
   * MarketFallback.onOpenFailed and is not thrown on.
   */
  fun openMarketDetail(context: Context, appPackage: String, marketPackage: String) {
    try {
      val uri = Uri.parse("market://details?id=$appPackage")
      val intent = Intent(Intent.ACTION_VIEW, uri)
      intent.setPackage(marketPackage)
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
      context.startActivity(intent)
    } catch (e: Exception) {
      MarketFallback.onOpenFailed()
    }
  }

  /**
   * Targets this app's own package, using the application context from AppContext.
   */
  fun rateApp() {
    val context = AppContext.getApplication()
    val packageName = context.packageName
    openMarket(context, packageName)
  }

  /**
   * parket starts as the ROM store. The listed stores are checked only when it is empty, in order,
   * and the first one installed is used; for example, a device with the second and fifth listed
   * stores gets the second.
   */
  fun openMarket(context: Context, appPackage: String) {
    var parket = getMarketPackage()

    // No vendor store known for this device: try common third-party stores
    if (parket.isEmpty()) {
      if (isPackageInstalled(context, "com.baidu.appsearch")) {
        parket = "com.baidu.appsearch"
        openMarketDetail(context, appPackage, parket)
        return
      }

      if (isPackageInstalled(context, "com.tencent.android.qqdownloader")) {
        parket = "com.tencent.android.qqdownloader"
        openMarketDetail(context, appPackage, parket)
        return
      }

      if (isPackageInstalled(context, "com.wandoujia.phonenix2")) {
        parket = "com.wandoujia.phonenix2"
        openMarketDetail(context, appPackage, parket)
        return
      }

      if (isPackageInstalled(context, "com.goapk.market")) {
        parket = "com.goapk.market"
        openMarketDetail(context, appPackage, parket)
        return
      }

      if (isPackageInstalled(context, "com.pp.assistant")) {
        parket = "com.pp.assistant"
        openMarketDetail(context, appPackage, parket)
        return
      }

      if (isPackageInstalled(context, "com.heytap.market")) {
        parket = "com.heytap.market"
        openMarketDetail(context, appPackage, parket)
        return
      }
    }
    openMarketDetail(context, appPackage, parket)
  }

  /**
   * Null or empty channel returns false. Each ROM check needs a case-insensitive substring of
   * channel, so a HUAWEI channel matches both Huawei and Honor devices. Failing those, the two
   * store channels open only if that store is installed, and any other case returns false.
   */
  fun openMarketByChannel(channel: String?): Boolean {
    channel ?: return false
    if (channel.isEmpty()) return false

    if (DeviceRom.isVivo() && channel.contains("VIVO", true)) {
      rateApp()
      return true
    }
    if (DeviceRom.isHuawei() && channel.contains("HUAWEI", true)) {
      rateApp()
      return true
    }
    if (DeviceRom.isHonor() && channel.contains("HUAWEI", true)) {
      rateApp()
      return true
    }
    if (DeviceRom.isXiaomi() && channel.contains("XIAOMI", true)) {
      rateApp()
      return true
    }
    if (DeviceRom.isOppo() && channel.contains("OPPO", true)) {
      rateApp()
      return true
    }
    if (DeviceRom.is360() && channel.contains("360", true)) {
      rateApp()
      return true
    }
    val context = AppContext.getApplication()
    val packageName = context.packageName
    if (channel.contains("YINGYONGBAO", true)
      && isPackageInstalled(context, "com.tencent.android.qqdownloader")
    ) {
      openMarketDetail(context, packageName, "com.tencent.android.qqdownloader")
      return true
    }
    if (channel.contains("BAIDU", true)
      && isPackageInstalled(context, "com.baidu.appsearch")
    ) {
      openMarketDetail(context, packageName, "com.baidu.appsearch")
      return true
    }
    return false
  }

}
