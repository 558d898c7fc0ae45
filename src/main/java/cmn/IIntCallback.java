/*
 * Receives an asynchronous call's outcome: an error code with message, or an int result.
 */
package cmn;

public interface IIntCallback {
	void onError(int code, String msg);

	void onSuccess(int result);
}
