/*
 * Checks which of three map apps are installed by package name, and starts each app's
 * route-planning screen with an ACTION_VIEW intent on its own URI scheme. Coordinates are
 * formatted with Locale.US, so the decimal separator is a dot in every locale. The destination
 * name is URI-encoded, and null becomes an empty string.
 */
package app.location.nav

import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.net.Uri
import app.uicore.util.StringUtils
import java.util.Locale

object MapNavigator {

    /**
     * Only data is set, with no action. startActivity throws ActivityNotFoundException if no
     * activity handles the market URI.
     */
    fun openMarket(context: Context) {
        val anim = Intent()
        anim.data = Uri.parse("market://details?id=com.autonavi.minimap")
        context.startActivity(anim)
    }

    /**
     * Despite its name, uri holds a package name. getPackageInfo throws NameNotFoundException for
     * a package that is not installed; that exception is caught, so pi stays null and the result
     * is false.
     */
    private fun isAppInstalled(context: Context, uri: String): Boolean {
        var pi: PackageInfo? = null
        try {
            pi = context.packageManager.getPackageInfo(uri, 0)
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return pi != null
    }


    /**
     * %f prints six decimals, so a latitude of 39.9 becomes "39.900000". The coordinates are
     * declared as gcj02, and the route mode is driving.
     */
    fun openBaiduMap(latitude: Double, longitude: Double, appName: String?, context: Context) {
        val uri = String.format(
            Locale.US,
            "baidumap://map/direction?destination=latlng:%f,%f|name:%s&coord_type=gcj02&mode=driving&src=andr.akey",
            latitude,
            longitude,
            Uri.encode(appName ?: "")
        )

        val anim = Intent()
        anim.setData(Uri.parse(uri))
        anim.action = Intent.ACTION_VIEW
        context.startActivity(anim)
    }

    /**
     * dlat takes the latitude and dlon the longitude. The other query values are fixed.
     */
    fun openAmap(latitude: Double, longitude: Double, appName: String?, context: Context) {
        val uri = String.format(
            Locale.US,
            "amapuri://route/plan/?dlat=%f&dlon=%f&dname=%s&dev=0&t=0&sourceApplication=andr.akey",
            latitude, longitude,Uri.encode(appName ?: "")
        )
        val anim = Intent()
        anim.setData(Uri.parse(uri))
        anim.action = Intent.ACTION_VIEW
        context.startActivity(anim)
    }

    /**
     * tocoord takes latitude then longitude, comma-separated, and type=drive asks for a driving
     * route.
     */
    fun openTencentMap(latitude: Double, longitude: Double, appName: String?, context: Context) {
        val uri = String.format(
            Locale.US,
            "qqmap://map/routeplan?type=drive&tocoord=%f,%f&to=%s",
            latitude, longitude,Uri.encode(appName ?: "")
        )
        val intent = Intent()
        intent.setData(Uri.parse(uri))
        intent.action = Intent.ACTION_VIEW
        context.startActivity(intent)
    }


    fun isBaiduInstalled(context: Context): Boolean {
        return isAppInstalled(context, "com.baidu.BaiduMap")
    }

    fun isAmapInstalled(context: Context): Boolean {
        return isAppInstalled(context, "com.autonavi.minimap")
    }

    fun isTencentInstalled(context: Context): Boolean {
        return isAppInstalled(context, "com.tencent.map")
    }
}
