/*
 * Receives an asynchronous call's outcome: an error code with message, or a String result.
 */
package cmn;

public interface IStringCallback {
	void onError(int code, String msg);

	void onSuccess(String result);
}
