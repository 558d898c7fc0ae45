/*
 * Result of a call that yields a Message: an error or the Message.
 */
package msg;

public interface IMsgValueCallback {
	void onError(int code, String txt);

	void onSuccess(Message res);
}
