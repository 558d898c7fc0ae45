package mi.ak.uicore.webview.bean;

/** What a bridge call answers: code 0 on success, else the error code and message; data as text. */
public class JSResponseData {
    private int code;
    private String message;
    private String data;

    public int getCode() {
        return this.code;
    }

    public String getMessage() {
        return this.message;
    }

    public String getData() {
        return this.data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setData(String data) {
        this.data = data;
    }
}
