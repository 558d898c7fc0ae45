package webview;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * A WebView with its page client, chrome client, progress line and JS bridge, set up in a chain
 * (with(activity).setContainer(..)...loadUrl(url)) and placed in the given container.
 */
public class WebViewContainer {
    private final WebView webView;
    private final PageProgress progressBar;
    private final PageWebViewClient pageClient;
    private final BridgeChromeClient chromeClient;
    private final JsBridgeSender loadJsHolder;

    private WebViewContainer(Activity activity) {
        webView = new WebView(activity);
        progressBar = new PageProgress(activity);
        pageClient = new PageWebViewClient(activity, this);
        chromeClient = new BridgeChromeClient(activity, this);
        loadJsHolder = new JsBridgeSender(webView);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        webView.setWebViewClient(pageClient);
        webView.setWebChromeClient(chromeClient);
    }

    public static WebViewContainer with(Activity activity) {
        return new WebViewContainer(activity);
    }

    /** Puts the page, with its progress line over the top, in container (nothing when it is null) */
    public WebViewContainer setContainer(ViewGroup container, ViewGroup.LayoutParams params) {
        if (container != null) {
            FrameLayout frame = new FrameLayout(container.getContext());
            frame.addView(webView, new FrameLayout.LayoutParams(-1, -1));
            frame.addView(progressBar, new FrameLayout.LayoutParams(-1, UrlJumpUtils.dpToPx(container.getContext(), 2)));
            container.addView(frame, params);
        }
        return this;
    }

    public WebViewContainer setProgressColor(int color) {
        progressBar.setProgressTintList(ColorStateList.valueOf(color));
        return this;
    }

    /** Gets the page's title and loading progress */
    public WebViewContainer setJsCallback(JsCallback callback) {
        chromeClient.setPageListener(callback);
        return this;
    }

    public WebViewContainer setWebPageListener(WebPageListener listener) {
        pageClient.setListener(listener);
        return this;
    }

    /** A JsBridge added here answers the page through this container */
    @SuppressLint("JavascriptInterface")
    public WebViewContainer addJavascriptInterface(String name, Object bridge) {
        if (bridge instanceof JsBridge) {
            ((JsBridge) bridge).setWebView(this);
        }
        webView.addJavascriptInterface(bridge, name);
        return this;
    }

    public WebViewContainer loadUrl(String url) {
        if (url != null) {
            webView.loadUrl(url);
        }
        return this;
    }

    /** Fullscreen video keeps the portrait orientation when it ends */
    public void setFixScreenPortrait(boolean fix) {
        chromeClient.setPortraitFullscreen(fix);
    }

    /** Fullscreen video keeps the current orientation instead of turning to landscape */
    public void setFixScreenLandscape(boolean fix) {
        chromeClient.setLandscapeFullscreen(fix);
    }

    /** Answers the page's file chooser with what the picker returned */
    public void handleFileChooser(int requestCode, int resultCode, Intent data) {
        chromeClient.onActivityResult(requestCode, resultCode, data);
    }

    /** Back leaves fullscreen video first, then goes back in the page's history; true when used */
    public boolean handleKeyEvent(int keyCode, KeyEvent event) {
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return false;
        }
        if (chromeClient.isCustomViewShowing()) {
            chromeClient.onHideCustomView();
            return true;
        }
        if (webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    /** Answers the page's call callbackId through the bridge script */
    public void callbackJs(String callbackId, int code, String error, String data) {
        loadJsHolder.sendResponse(callbackId, code, error, data);
    }

    public void onPause() {
        webView.onPause();
    }

    public void onResume() {
        webView.onResume();
    }

    public void onDestroy() {
        if (webView.getParent() instanceof ViewGroup) {
            ((ViewGroup) webView.getParent()).removeView(webView);
        }
        webView.destroy();
    }

    public WebView getWebView() {
        return webView;
    }

    /** No error view of its own: a page that fails shows the WebView's error page */
    public View getErrorView() {
        return null;
    }

    public String getErrorTitle() {
        return null;
    }

    public PageProgress getProgressBar() {
        return progressBar;
    }

    public JsBridgeSender getLoadJsHolder() {
        return loadJsHolder;
    }

    /** The thin loading line over the page; gone once the page has loaded */
    public static class PageProgress extends ProgressBar {
        public PageProgress(Activity activity) {
            super(activity, null, android.R.attr.progressBarStyleHorizontal);
            setMax(100);
        }

        public void setWebProgress(int progress) {
            setProgress(progress);
            setVisibility(progress < 100 ? View.VISIBLE : View.GONE);
        }

        public void hide() {
            setVisibility(View.GONE);
        }
    }
}
