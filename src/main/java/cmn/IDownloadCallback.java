package cmn;

/**
 * onSuccess gets the path of the downloaded file.
 */
public interface IDownloadCallback {
	void onDecryptProgress(long current, long length);

	void onDownloadProgress(long current, long length);

	void onError(int code, String error);

	void onSuccess(String filepath);
}
