/*
 * Receives a JavaScript result; onProgress is an optional no-op.
 */
package webview;

public abstract class JsCallback {

  public void onProgress(int progress) {

  }

  public abstract void onResult(String resultJson);
}
