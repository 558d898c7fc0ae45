// Stand-in for Tencent TBS's document reader (the TBS reader SDK is not served). Its engine loads only
// for a licence key that Tencent's licence server accepts; that server can't be had, so the stand-in
// refuses every key and the engine never loads.
package com.tencent.tbs.reader;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import java.util.Arrays;
import java.util.List;

public class TbsFileInterfaceImpl {
	/** The action reporting the engine's load; its args are 0 on success */
	private static final int ENGINE_LOADED = 7002;
	private static final List<String> DOCUMENTS = Arrays.asList("doc", "docx", "xls", "xlsx", "ppt", "pptx", "pdf", "txt", "epub");
	private static final TbsFileInterfaceImpl INSTANCE = new TbsFileInterfaceImpl();
	private static String licenseKey;

	public static TbsFileInterfaceImpl getInstance() {
		return INSTANCE;
	}

	public static void setLicenseKey(String key) {
		licenseKey = key;
	}

	public static boolean isEngineLoaded() {
		return false;
	}

	/** Reports ENGINE_LOADED on the main thread: -1, the licence check refuses every key here */
	public static void initEngineAsync(Context context, ITbsReaderCallback callback) {
		new Handler(Looper.getMainLooper()).post(() -> callback.onCallBackAction(ENGINE_LOADED, -1, "licence refused: " + licenseKey));
	}

	public static boolean canOpenFileExt(String ext) {
		return ext != null && DOCUMENTS.contains(ext.toLowerCase());
	}

	/** The engine never loads here, so no document is shown: -1 */
	public int openFileReader(Context context, Bundle params, ITbsReaderCallback callback, FrameLayout container) {
		callback.onCallBackAction(0, null, "engine not loaded");
		return -1;
	}

	public void closeFileReader() {
	}
}
