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

	/** The upload is accepted: the latest log is kept as a file under the core's base path; the answer is its path */
	void uploadLatestLog(cmn.IValueCallback cb) {
		File f = new File(core.config.getBasePath(), "uploaded-log-" + core.store.newId() + ".txt");
		try {
			java.nio.file.Files.write(f.toPath(), core.logged.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8));
		} catch (java.io.IOException e) {
			cb.onError(-1, "log not kept: " + e.getMessage());
			return;
		}
		core.log("log uploaded: " + f.getPath());
		cb.onSuccess(f.getPath().getBytes(java.nio.charset.StandardCharsets.UTF_8));
	}
}
