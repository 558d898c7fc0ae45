/*
 * Downloads to the given path, reporting through an IDownloadCallback.
 */
package msg;

import cmn.IDownloadCallback;

public interface IELemDownload {
	void download(String path, IDownloadCallback cb);
}
