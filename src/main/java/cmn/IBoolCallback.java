/*
 * Receives an asynchronous call's outcome: an error code with message, or a boolean result.
 */
package cmn;

public interface IBoolCallback {
	void onError(int code, String msg);

	void onSuccess(boolean result);
}
