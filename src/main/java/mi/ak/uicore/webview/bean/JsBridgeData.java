/*
 * A plain holder for four strings that travel with a bridge message: two password values, a
 * session id and a url. There is no validation, and any field may be null.
 */
package mi.ak.uicore.webview.bean;

public class JsBridgeData {
    private String e2eePassword;
    private String newPlainPassword;
    private String sessionId;
    private String url;

    public String getE2eePassword() {
        return this.e2eePassword;
    }

    /**
     * The accessor pair uses the short name NewPlainPwd but reads and writes the newPlainPassword
     * field.
     */
    public String getNewPlainPwd() {
        return this.newPlainPassword;
    }

    public String getSessionId() {
        return this.sessionId;
    }

    public String getUrl() {
        return this.url;
    }

    public void setE2eePassword(String e2eePassword) {
        this.e2eePassword = e2eePassword;
    }

    public void setNewPlainPwd(String newPlainPassword) {
        this.newPlainPassword = newPlainPassword;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
