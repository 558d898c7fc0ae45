package cmn;

/**
 * onSuccess gets the result as JSON bytes.
 */
public interface IValueCallback {
	void onError(int errCode, String errMsg);

	void onSuccess(byte[] data);
}
