/*
 * Decides how a WebView page should handle links that point outside it, and provides small Android
 * helpers. handleOutsideUrl returns false only for http links without ".apk", which the caller is
 * left to load itself. Any other link is taken as handled: it is opened with a VIEW intent, opened
 * only when a payment app is installed, or deliberately ignored for a listed set of app deep-link
 * schemes. The remaining helpers check whether a package is installed, check network connectivity,
 * open a URL with an intent and convert dp to pixels.
 */
package webview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.text.TextUtils;

public class UrlJumpUtils {

    public static boolean handleOutsideUrl(Activity activity, String url) {
        //不以 http 开头的可能是其他 H5 内容，此处做简单的跳转，跳转后的内容由跳转的应用负责处理
        if (url.startsWith("http")) {
            if (url.contains(".apk")) {
                //下载或跳转
                openWithIntent(activity, url);
            } else {
                return false;
            }
        } else {
            // Payment links are opened only when the matching app is installed; otherwise nothing
            // happens, but the method still returns true.
            if (url.contains("alipays")) {
                //支付宝支付
                if (isAppInstalled(activity, "com.eg.android.AlipayGphone")) {
                    openWithIntent(activity, url);
                }
            } else if (url.contains("weixin://wap/pay")) {
                //微信支付
                if (isAppInstalled(activity, "com.tencent.mm")) {
                    openWithIntent(activity, url);
                }
            } else if (url.contains("tbopen:")
                    || url.contains("openapp.jdmobile:")
                    || url.contains("jdmobile:")
                    || url.contains("zhihu:")
                    || url.contains("vipshop:")
                    || url.contains("youku:")
                    || url.contains("uclink:")
                    || url.contains("ucbrowser:")
                    || url.contains("newsapp:")
                    || url.contains("sinaweibo:")
                    || url.contains("suning:")
                    || url.contains("pinduoduo:")
                    || url.contains("qtt:")
                    || url.contains("baiduboxapp:")
                    || url.contains("baiduhaokan:")) {
                //这些APP的deeplink不做跳转
            } else {
                //最后也让系统分配处理
                openWithIntent(activity, url);
            }
        }
        return true;
    }

    /**
     * Returns false for a null context or an empty name, and also when getPackageInfo throws
     * NameNotFoundException for an absent package.
     */
    public static boolean isAppInstalled(Context context, String pkgName) {
        if (context == null || TextUtils.isEmpty(pkgName)) {
            return false;
        }
        PackageManager packageManager = context.getPackageManager();
        PackageInfo packageInfo = null;
        try {
            packageInfo = packageManager.getPackageInfo(pkgName, PackageManager.GET_GIDS);
        } catch (PackageManager.NameNotFoundException e) {
            packageInfo = null;
        }
        if (packageInfo == null) {
            return false;
        }
        return true;
    }

    //网络是否连接状态
    public static boolean isNetworkConnected(Context context) {
        try {
            if (context != null) {
                //注意这里使用的是 Application 的 context
                ConnectivityManager mConnectivityManager = (ConnectivityManager)
                        (context instanceof Activity ? context.getApplicationContext() : context)
                                .getSystemService(Context.CONNECTIVITY_SERVICE);
                // A null active network, a null context or any exception all give false.
                NetworkInfo mNetworkInfo = mConnectivityManager.getActiveNetworkInfo();
                if (mNetworkInfo != null) {
                    return mNetworkInfo.isConnected();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    // 以 VIEW intent 打开链接
    public static void openWithIntent(Context context, String url) {
        try {
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            Uri content_url = Uri.parse(url);
            intent.setData(content_url);
            // NEW_TASK lets a non-Activity context start the intent. A failure, such as no app
            // handling the URL, is printed and swallowed.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static int dpToPx(Context context, float f) {
        // Adding 0.5 before truncating rounds to the nearest pixel, for example 10dp at density
        // 2.75 gives 27.5 + 0.5 = 28.
        return (int) ((f * context.getResources().getDisplayMetrics().density) + 0.5f);
    }
}
