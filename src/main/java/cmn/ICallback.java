/*
 * Receives the outcome of an asynchronous call that returns nothing: an error code with message,
 * or bare success.
 */
package cmn;

public interface ICallback {
	void onError(int errCode, String errMsg);

	void onSuccess();
}
