/*
 * Customises WebView page handling for one activity and container. Page start and finish events go
 * to an optional WebPageListener. When that listener is set it decides URL overrides; otherwise
 * UrlJumpUtils decides while the activity is alive, and failing that the URL scheme decides. The
 * activity is held weakly and checked for finishing before each use, so a closed screen is neither
 * kept in memory nor acted on. SSL errors cancel the load unless the listener returns true.
 */
package webview;

import android.app.Activity;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.text.TextUtils;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.lang.ref.WeakReference;

public class PageWebViewClient extends WebViewClient {

  public WeakReference<Activity> activityRef = null;
  public WebPageListener listener;
  public WebViewContainer container;

  public PageWebViewClient(Activity activity, WebViewContainer container) {
    super();
    activityRef = new WeakReference<>(activity);
    this.container = container;
  }

  @Override public void onPageFinished(WebView view, String url) {
    Activity activity = activityRef.get();
    if (null != activity && !activity.isFinishing()) {
      // The progress bar is hidden here only when the network is down.
      if (!UrlJumpUtils.isNetworkConnected(activity) && container.getProgressBar() != null) {
        container.getProgressBar().hide();
      }
    }
    if (null != listener) {
      listener.onPageFinished(view, url);
    }
    super.onPageFinished(view, url);
  }

  @Override public void onPageStarted(WebView view, String url, Bitmap favicon) {
    if (null != listener) {
      listener.onPageStarted(view, url, favicon);
    }
    super.onPageStarted(view, url, favicon);
  }

  @Override public void onReceivedError(WebView view, int errorCode, String description,
      String failingUrl) {
    super.onReceivedError(view, errorCode, description, failingUrl);
  }

  @Override public void onReceivedHttpError(WebView view, WebResourceRequest request,
      WebResourceResponse errorResponse) {
    super.onReceivedHttpError(view, request, errorResponse);
    int statusCode = errorResponse.getStatusCode();
  }

  @Override public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {

    // WebPageListener's default returns false, so without an override the load is cancelled.
    if (null != listener && listener.shouldHandleSslError(view, handler, error)) {
      listener.shouldHandleSslError(view, handler, error);
    } else {
      handler.cancel();
    }
  }

  @Override public void onScaleChanged(WebView view, float oldScale, float newScale) {
    super.onScaleChanged(view, oldScale, newScale);
    float scaleDiffPer = newScale - oldScale;
    // Large zoom jumps are undone: from 1.0 to 9.0 the gap of 8 exceeds 7, giving an initial scale
    // of (int) (1/9*100) = 11 percent.
    if (scaleDiffPer > 7.0f) {
      view.setInitialScale((int) ((oldScale / newScale) * 100));
    }
  }

  @Override public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
    String url = request.getUrl().toString();
    if (TextUtils.isEmpty(url)) {
      return false;
    }
    // A listener's answer is final; UrlJumpUtils is not consulted.
    if (null != listener) {
      return listener.shouldOverrideUrl(url);
    }
    Activity activity = activityRef.get();
    if (null != activity && !activity.isFinishing()) {
      return UrlJumpUtils.handleOutsideUrl(activity, url);
    }
    // With no listener and no live activity, only non-web schemes are overridden: tel:123 returns
    // true, while https pages load in place.
    return !url.startsWith("http:") && !url.startsWith("https:");
  }

  /**
   * Legacy string overload, called on older Android versions; it uses the same decision order as
   * the request form.
   */
  @Override public boolean shouldOverrideUrlLoading(WebView view, String url) {
    if (TextUtils.isEmpty(url)) {
      return false;
    }
    if (null != listener) {
      return listener.shouldOverrideUrl(url);
    }
    Activity activity = activityRef.get();
    if (null != activity && !activity.isFinishing()) {
      return UrlJumpUtils.handleOutsideUrl(activity, url);
    }
    return !url.startsWith("http:") && !url.startsWith("https:");
  }

  @Override public WebResourceResponse shouldInterceptRequest(WebView view,
      WebResourceRequest request) {
    return super.shouldInterceptRequest(view, request);
  }

  @Override public void onReceivedError(WebView view, WebResourceRequest request,
      WebResourceError error) {
    super.onReceivedError(view, request, error);
    request.isForMainFrame();
  }

  public void setListener(WebPageListener listener) {
    this.listener = listener;
  }
}
