/*
 * Receives the page events PageWebViewClient forwards. shouldHandleSslError defaults to false, so
 * SSL errors are cancelled unless a subclass returns true.
 */
package webview;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;

public abstract class WebPageListener {

  public abstract void onPageFinished(WebView view, String url);

  public abstract void onPageStarted(WebView view, String url, Bitmap favicon);

  public abstract boolean shouldOverrideUrl(String url);

  public boolean shouldHandleSslError(WebView view, SslErrorHandler handler, SslError error) {
    return false;
  }
}
