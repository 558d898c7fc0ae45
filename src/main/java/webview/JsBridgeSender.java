/*
 * Sends JavaScript to a WebView page, mainly to answer bridge requests. sendResponse builds a
 * response object under a response id, serializes it to JSON and passes it to the page's
 * WebViewJavascriptBridge._handleMessageFromJava. Every send, including evaluate and
 * evaluateWithCallback, ends in runJavascript, which calls WebView.evaluateJavascript.
 */
package webview;

import android.webkit.ValueCallback;
import android.webkit.WebView;

import mi.ak.uicore.webview.bean.JSResponse;
import mi.ak.uicore.webview.bean.JSResponseData;

import json.JsonUtil;

/**
 * 方法: 向页面发送 JS 脚本
 */
public class JsBridgeSender
{

    public WebView webView;

    public JsBridgeSender(WebView webView)
    {
        this.webView = webView;
    }

    /**
     * The code, message and data go into JSResponseData, which is paired with responseId so the
     * page can match the reply to its request.
     */
    public void sendResponse(String responseId, int code, String message, String data)
    {
        try
        {
            JSResponseData responseData = new JSResponseData();
            responseData.setCode(code);
            responseData.setMessage(message);
            responseData.setData(data);

            JSResponse jsResponse = new JSResponse();
            jsResponse.responseId = responseId;
            jsResponse.responseData = responseData;

            // The JSON is inserted directly as the argument of the call, so it is read as an
            // object literal.
            String javascriptCommand = String.format("javascript:WebViewJavascriptBridge._handleMessageFromJava(%s);", JsonUtil.toJson(jsResponse));
            runJavascript(javascriptCommand, null);
        } catch (Exception e)
        {
            // Any failure, such as in serialization, is printed, and the page then receives no
            // reply.
            e.printStackTrace();
        }
    }

    public final void runJavascript(final String javascript, final ValueCallback<String> callback)
    {
        // The callback may be null; in that case the page's evaluation result is dropped.
        webView.evaluateJavascript(javascript, new ValueCallback<String>()
        {
            @Override
            public void onReceiveValue(String s)
            {
                if (callback != null)
                {
                    callback.onReceiveValue(s);
                }
            }
        });
    }

    public void evaluate(String js)
    {
        // Runs the script and discards its result.
        evaluateWithCallback(js, null);
    }

    public void evaluateWithCallback(String js, ValueCallback<String> callback)
    {
        runJavascript(js, callback);
    }

}
