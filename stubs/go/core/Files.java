package go.core;

import java.io.File;

/** file.IManager: an "uploaded" avatar stays where it is; its url is the file's own uri. */
final class Files {
	private final Core core;

	Files(Core core) {
		this.core = core;
	}

	void uploadAvatar(String filePath, file.IFileUploadCallback cb) {
		File f = filePath == null ? null : new File(filePath);
		if (f == null || !f.isFile()) {
			cb.onFailure(-1, "file not found: " + filePath);
			return;
		}
		cmn.FileModel m = new cmn.FileModel();
		m.setFileName(f.getName());
		m.setFilePath(f.getPath());
		m.setFileUrl(f.toURI().toString());
		m.setFileKey(core.store.newId());
		m.setSize(f.length());
		cb.onProgress(f.length(), f.length());
		cb.onSuccess(m);
	}

	/** There is no log server behind the stand-in core, so the upload fails */
	void uploadLatestLog(cmn.IValueCallback cb) {
		cb.onError(-1, "no log server");
	}
}
