/*
 * Callbacks for downloading a message element; each carries the request's DownloadMsgElemOption.
 */
package msg;

import cmn.FileModel;

public interface IDownloadMsgElemCallback {
	void onDecryptProgress(long current, long total, DownloadMsgElemOption option);

	void onDownloadProgress(long current, long total, DownloadMsgElemOption option);

	void onError(int code, String txt, DownloadMsgElemOption option);

	void onSuccess(FileModel file, DownloadMsgElemOption option);
}
