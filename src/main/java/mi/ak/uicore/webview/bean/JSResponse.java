package mi.ak.uicore.webview.bean;

/** The answer to a page's bridge call, as the bridge script reads it: responseId and responseData. */
public class JSResponse {
    public String responseId;
    public JSResponseData responseData;
}
