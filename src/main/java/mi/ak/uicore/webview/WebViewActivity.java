/*
 * Hosts a web page in a lazily built WebViewContainer under a native title bar, with both
 * configured from the "url" and "title" intent extras. parseBundleData copies the extras into
 * fields, and initView then sets the header and builds and loads the web view. After each page
 * finishes, its URL decides again whether the title bar or a status bar spacer shows. Lifecycle,
 * key and activity-result events go to the same container through getWebView. The toast and dialog
 * overrides forward to ToastHelper.
 */
package mi.ak.uicore.webview;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.widget.LinearLayout;

import webview.WebPageListener;
import webview.JsBridge;
import webview.JsCallback;
import webview.UrlJumpUtils;
import webview.WebViewContainer;

import ui.binding.WebViewBinding;

import log.Logger;

import androidx.core.content.ContextCompat;

import app.ui.core.ToastHelper;

import app.uicore.util.StatusBarUtils;

import app.loading.LoadingDialog;

import fragment.FragmentHelper;

import mi.ak.uicore.R;
import mi.ak.uicore.component.base.AUIBaseViewBindingActivity;

/**
 * The web view is created by the first getWebView call and reused after that, so every lifecycle
 * callback below shares one instance.
 */
public class WebViewActivity extends AUIBaseViewBindingActivity<WebViewBinding> {

    public WebViewContainer webView;

    /**
     * Only builds the Intent and does not start anything, so the caller must pass the result to
     * startActivity. The extra keys must match the ones read in parseBundleData.
     */
    public static Intent startActivity(Context context, String url, String title) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        return intent;
    }

    public String url;
    public String title;

    /**
     * The title reported by the page is used only when no title came in through the intent, so an
     * explicit title always wins.
     */
    public final JsCallback titleListener = new JsCallback() {
        @Override
        public void onResult(String value) {
            Logger.debug("---title", value);
            if (TextUtils.isEmpty(title)) {
                binding.titleBar.setTitle(value);
            }
        }
    };

    /**
     * Routes every navigation through UrlJumpUtils, whose boolean result is returned as the
     * override decision.
     */
    public final WebPageListener webClient = new WebPageListener() {
        @Override
        public boolean shouldOverrideUrl(String url) {
            Logger.info("---url", url);
            return UrlJumpUtils.handleOutsideUrl(WebViewActivity.this, url);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // Runs the header check again for each finished page, so moving to a page with or
            // without the flag flips the header.
            updateHeaderBar(url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            Logger.debug("---onPageStarted", url);
        }

        @Override
        public boolean shouldHandleSslError(WebView view, SslErrorHandler handler, SslError error) {
            return super.shouldHandleSslError(view, handler, error);
        }
    };

    @Override
    public WebViewBinding getBinding() {
        return WebViewBinding.inflate(getLayoutInflater());
    }

    /**
     * Builds the container on the first call only. If the lookup or clearing throws, the error is
     * logged with the current url (or an empty string) and container stays null when it is passed
     * to setContainer.
     */
    public final WebViewContainer getWebView() {
        if (webView == null) {
            LinearLayout container = null;
            try {
                container = findViewById(R.id.ll_container);
                // Clears any views already in the layout so the web view is its only child.
                container.removeAllViews();
            } catch (Exception e) {
                Logger.info("WebViewActivity", "get error: " + e.toString() + ", url is: " + (url == null ? "" : url));
            }

            // The -1 values are MATCH_PARENT for width and height. The bridge is exposed to page
            // scripts under the name "WVJBInterface".
            webView = WebViewContainer.with(this)
                    .setContainer(container, new LinearLayout.LayoutParams(-1, -1))
                    .setProgressColor(ContextCompat.getColor(this, R.color.LinkText))
                    .setJsCallback(titleListener)
                    .setWebPageListener(webClient)
                    .addJavascriptInterface("WVJBInterface", new JsBridge())
                    .loadUrl(url);
            webView.setFixScreenPortrait(true);
            webView.setFixScreenLandscape(true);
        }
        return webView;
    }

    /**
     * Pages that turn off the mobile header get a status bar spacer instead of the native title bar.
     */
    public final void updateHeaderBar(String url) {
        // A null or empty url leaves the header exactly as it is.
        if (TextUtils.isEmpty(url))
            return;

        // Checks for both the URL-encoded and the plain form, because the flag can be inside an
        // encoded parameter. For example, "...?next=a%3Fb%26headerMobileBar%3Dfalse" and
        // "...?headerMobileBar=false" both hide the native bar. The flag is matched anywhere in
        // the string.
        boolean useNativeHeaderBar = !(url.contains("headerMobileBar%3Dfalse") || url.contains("headerMobileBar=false"));
        if (useNativeHeaderBar) {
            binding.titleBar.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(title)) binding.titleBar.setTitle(title); // else the page's own title stays
            binding.statusBarSpace.setVisibility(View.GONE);
        } else {
            binding.titleBar.setVisibility(View.GONE);
            binding.statusBarSpace.setVisibility(View.VISIBLE);
            // Sizes the spacer to the status bar height so page content starts below the system
            // bar.
            binding.statusBarSpace.setLayoutParams(new LinearLayout.LayoutParams(-1, StatusBarUtils.getStatusBarHeight()));
        }
    }

    @Override
    public void parseBundleData() {
        // Both extras may be null if the caller did not set them, and both later uses go through
        // TextUtils.isEmpty.
        url = getIntent().getStringExtra("url");
        title = getIntent().getStringExtra("title");
    }

    @Override
    public void initView() {
        // The header is set from the intent URL before the web view is built, so it is right
        // before the first page finishes. This relies on parseBundleData having already filled
        // url.
        updateHeaderBar(url);
        getWebView();
    }

    @Override
    public void onFragmentAdd() {
        FragmentHelper.addFragment(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Lets the container complete any pending file chooser request from the page with the
        // returned data.
        getWebView().handleFileChooser(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        // Because getWebView creates the container on demand, this would build one if none exists
        // yet. The web view is torn down before the activity's own destroy runs.
        getWebView().onDestroy();
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The web view gets the key first, for example to go back in its history, and only
        // unhandled keys reach the default handling.
        if (getWebView().handleKeyEvent(keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
        getWebView().onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        getWebView().onResume();
    }

    /**
     * Each override from here to the end forwards its arguments to a ToastHelper method, with this
     * activity added as the first argument.
     */
    @Override
    public void showTipsDialog(Context context, int type, String message) {
        ToastHelper.showDialog(this, context, type, message);
    }

    @Override
    public void toast(int resId, Object... formatArgs) {
        ToastHelper.showFormattedToast(this, resId, formatArgs);
    }

    @Override
    public void toast(String message) {
        ToastHelper.showNonEmptyToast(this, message);
    }

    @Override
    public void toastError(int resId, int type) {
        ToastHelper.showDarkToastRes(this, resId, type);
    }

    @Override
    public void toastError(String message, int type) {
        ToastHelper.showDarkToastText(this, message, type);
    }

    @Override
    public void topDarkToast(int resId, int type) {
        ToastHelper.showDarkIconToastRes(this, resId, type);
    }

    @Override
    public void topDarkToast(int resId, int type, Boolean flag) {
        ToastHelper.showDarkIconToastResCancelable(this, resId, type, flag);
    }

    @Override
    public void topDarkToast(String message, int type) {
        ToastHelper.showDarkIconToastText(this, message, type);
    }

    @Override
    public void topDarkToast(String message, int type, Boolean flag) {
        ToastHelper.showDarkIconToastTextCancelable(this, message, type, flag);
    }

    @Override
    public void topDarkToastComplete(int resId) {
        ToastHelper.showSuccessToastRes(this, resId);
    }

    @Override
    public void topDarkToastComplete(String message) {
        ToastHelper.showSuccessToastText(this, message);
    }

    @Override
    public void topDarkToastError(int resId) {
        ToastHelper.showErrorToastRes(this, resId);
    }

    @Override
    public void topDarkToastError(String message) {
        ToastHelper.showErrorToastText(this, message);
    }

    @Override
    public void topDarkToastInfo(int resId) {
        ToastHelper.showWarningToastRes(this, resId);
    }

    @Override
    public void topDarkToastInfo(String message) {
        ToastHelper.showWarningToastText(this, message);
    }

    @Override
    public void topLightToast(int resId, int type) {
        ToastHelper.showLightToastRes(this, resId, type);
    }

    @Override
    public void topLightToast(String message, int type) {
        ToastHelper.showLightToastText(this, message, type);
    }

    @Override
    public LoadingDialog topLoadingDialog(Context context) {
        return ToastHelper.showLoadingDialog(this, context);
    }

    @Override
    public LoadingDialog topLoadingDialog(Context context, int resId) {
        return ToastHelper.showLoadingDialogRes(this, context, resId);
    }

    @Override
    public LoadingDialog topLoadingDialog(Context context, String message) {
        return ToastHelper.createMessageDialog(this, context, message);
    }

    @Override
    public void topToast(String message, int type, String extra) {
        ToastHelper.showStyledToast(this, message, type, extra);
    }

    @Override
    public void topToast(String message, int type, String extra, Boolean flag) {
        ToastHelper.showCustomToast(this, message, type, extra, flag);
    }
}
