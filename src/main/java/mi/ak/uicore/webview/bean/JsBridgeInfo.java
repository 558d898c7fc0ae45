/*
 * Describes one bridge message by its handler name, an optional callback id and a JsBridgeData
 * payload. It also defines string constants for known handler names. The setters do no checking,
 * so any field can stay null.
 */
package mi.ak.uicore.webview.bean;

public class JsBridgeInfo {
    private String callbackId;
    private JsBridgeData data;
    private String handlerName;
    /**
     * The constant names and their string values differ in case style, so compare against the
     * values, not the constant names.
     */
    public static final String HANDLER_NAME_OPEN_OUTER_BROWSER = "openOuterBrowser";
    public static final String HANDLER_NAME_CLOSE_WIN = "closeWin";
    public static final String HANDLER_NAME_LOGOUT = "logout";
    public static final String HANDLER_NAME_CHANGE_PWD = "changePassword";

    public static final String HANDLER_NAME_GuardE2eeWithPwd = "guardE2eeWithPwd";

    public String getCallbackId() {
        return this.callbackId;
    }

    public JsBridgeData getData() {
        return this.data;
    }

    public String getHandlerName() {
        return this.handlerName;
    }

    public void setCallbackId(String callbackId) {
        this.callbackId = callbackId;
    }

    public void setData(JsBridgeData jsBridgeData) {
        this.data = jsBridgeData;
    }

    public void setHandlerName(String handlerName) {
        this.handlerName = handlerName;
    }
}
