// Stand-in for Tencent TBS's document reader (the TBS reader SDK is not served): the engine loads
// once a licence key is set; a plain-text document is shown as its text, any other supported one as
// its name and size.
package com.tencent.tbs.reader;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

public class TbsFileInterfaceImpl {
	/** The action reporting the engine's load; its args are 0 on success */
	private static final int ENGINE_LOADED = 7002;
	private static final List<String> DOCUMENTS = Arrays.asList("doc", "docx", "xls", "xlsx", "ppt", "pptx", "pdf", "txt", "epub");
	private static final TbsFileInterfaceImpl INSTANCE = new TbsFileInterfaceImpl();
	private static String licenseKey;
	private static boolean loaded;
	private FrameLayout shown;

	public static TbsFileInterfaceImpl getInstance() {
		return INSTANCE;
	}

	public static void setLicenseKey(String key) {
		licenseKey = key;
	}

	public static boolean isEngineLoaded() {
		return loaded;
	}

	/** Reports ENGINE_LOADED on the main thread: 0 when a licence key is set, else -1 */
	public static void initEngineAsync(Context context, ITbsReaderCallback callback) {
		new Handler(Looper.getMainLooper()).post(() -> {
			loaded = licenseKey != null && !licenseKey.isEmpty();
			callback.onCallBackAction(ENGINE_LOADED, loaded ? 0 : -1, loaded ? "loaded" : "no licence key");
		});
	}

	public static boolean canOpenFileExt(String ext) {
		return ext != null && DOCUMENTS.contains(ext.toLowerCase());
	}

	/** Shows the document of params' filePath in the container; 0 when shown, -1 when it can't be */
	public int openFileReader(Context context, Bundle params, ITbsReaderCallback callback, FrameLayout container) {
		File file = new File(params.getString("filePath", ""));
		if (!loaded || !file.isFile() || !canOpenFileExt(params.getString("fileExt"))) {
			callback.onCallBackAction(0, null, "cannot open " + file);
			return -1;
		}
		TextView view = new TextView(context);
		try {
			view.setText("txt".equalsIgnoreCase(params.getString("fileExt"))
					? new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)
					: file.getName() + " (" + file.length() + " bytes)");
		} catch (java.io.IOException e) {
			callback.onCallBackAction(0, null, e.getMessage());
			return -1;
		}
		container.addView(view);
		shown = container;
		return 0;
	}

	public void closeFileReader() {
		if (shown != null) {
			shown.removeAllViews();
			shown = null;
		}
	}
}
