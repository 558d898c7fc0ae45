/*
 * Reports an upload's byte progress and encryption progress, then either the uploaded file or an
 * error code.
 */
package file;

import cmn.FileModel;

public interface IFileUploadCallback {
	void onProgress(long current, long total);

	void onSuccess(FileModel file);

	void onFailure(int code, String errMsg);

	void onCryptProgress(long current, long total);
}
