/*
 * Sending a Message: encryption and send progress, then error or sent Message.
 */
package msg;

public interface ISendCallback {
	void onEncryptProgress(long progress);

	void onError(int code, String txt);

	void onProgress(long progress);

	void onSuccess(Message res);
}
