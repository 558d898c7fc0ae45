/*
 * Bridges page JavaScript to native account and navigation actions. The page calls notice with a
 * JSON string. notice parses it into a JsBridgeInfo and posts it to handleMessage on the main
 * thread, where the handler name picks the action. Asynchronous actions show a loading dialog and
 * answer through invokeCallback or invokeCallbackWithData. These dismiss that dialog and hand the
 * callback id, code, message and data to the attached container. setWebView must be called for
 * replies to reach the page.
 */
package webview;

import dialog.DialogFactory;

import android.webkit.JavascriptInterface;

import callback.Callback;
import callback.ResultCallback;
import log.Logger;
import browser.BrowserNavigator;
import app.config.ImConnectionManager;
import json.JsonUtil;
import app.alliance2.AllianceRouter;
import manager.ImClient;
import app.uicore.util.ActivityUtil;
import app.uicore.util.MainThread;
import mi.ak.uicore.webview.WebViewActivity;
import mi.ak.uicore.webview.bean.JsBridgeInfo;

public class JsBridge {

  public final String logTag = "JsBridgeInterface";
  /**
   * Target for replies. It stays null until setWebView is called; replies sent while it is null
   * only dismiss the loading dialog.
   */
  public WebViewContainer webView;

  /**
   * Runs on the main thread via notice. Names not listed in the switch do nothing, and any
   * exception is printed and swallowed.
   */
  public final void handleMessage(JsBridgeInfo info) {
    try {
      switch (info.getHandlerName()) {
        case "changePassword"://修改密码
          String callbackId = info.getCallbackId();
          // A missing data object yields empty strings instead of a null dereference.
          String newPlainPwd = info.getData() == null ? "" : info.getData().getNewPlainPwd();
          String sessionId = info.getData() == null ? "" : info.getData().getSessionId();
          // Dismissed by the reply on both success and error.
          DialogFactory.showLoading();
          ImClient.getUserManager().changePassword(newPlainPwd,sessionId, new ResultCallback<String>() {
            @Override public void onSuccess(String data) {
              Logger.log("JsBridgeInterface", "change pwd: " + data);
              // Success is code 0 with an empty message and the returned string as data.
              invokeCallbackWithData(callbackId, 0, "", data);
            }

            @Override public void onError(int code, String msg) {
              invokeCallback(callbackId, code, msg);
            }
          });

          break;
        case "guardE2eeWithPwd"://守护设备
          String id = info.getCallbackId();
          String e2eePassword = info.getData() == null ? "" : info.getData().getE2eePassword();
          DialogFactory.showLoading();
          ImClient.getUserManager().guardE2eeWithPwd(e2eePassword,new Callback() {
            @Override public void onSuccess() {
              invokeCallback(id, 0, "");
            }

            @Override public void onError(int error, String errMsg) {
              invokeCallback(id, error, errMsg);
            }
          });
          break;
        // Both names close only when the top activity is a WebViewActivity, so another screen on
        // top is never finished.
        case "_closePage"://window.close() in the page
        case "closeWin"://退出
          if (ActivityUtil.getTopActivity() instanceof WebViewActivity)
            ActivityUtil.getTopActivity().finishAfterTransition();
          break;
        case "logout"://退出登录
          // No reply goes to the page; only a successful logout opens the login screen.
          ImConnectionManager.getInstance().logout(new Callback() {
            @Override public void onSuccess() {
              AllianceRouter.openLogin();
            }
          });
          break;
        case "openOuterBrowser"://打开第三方浏览器
          String url = info.getData() != null ? info.getData().getUrl() : "";
          BrowserNavigator.openUrl(url);
          break;
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Called from JavaScript off the main thread. Parsing happens here and the handler is posted to
   * the main thread; unparsable input ends silently.
   */
  @JavascriptInterface public void notice(String result) {

    try {

      JsBridgeInfo info = JsonUtil.fromJson(result, JsBridgeInfo.class);
      if (info == null) {
        return;
      }
      Logger.log("JsBridgeInterface", "JsBridge handler = " + info.getHandlerName());
      MainThread.post(new Runnable() {
        @Override public void run() {
          handleMessage(info);
        }
      });
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public final void invokeCallback(final String callbackId, final int errorCode, final String error) {
    MainThread.post(new Runnable() {
      @Override public void run() {
        DialogFactory.dismissLoading();
        if (webView != null)
          webView.callbackJs(callbackId, errorCode, error, "");
      }
    });
  }

  public final void invokeCallbackWithData(final String callbackId, final int errorCode,
      final String error, final String data) {
    MainThread.post(new Runnable() {
      @Override public void run() {
        DialogFactory.dismissLoading();
        if (webView != null)
          webView.callbackJs(callbackId, errorCode, error, data);
      }
    });
  }

  public void setWebView(WebViewContainer webView) {
    this.webView = webView;
  }
}
