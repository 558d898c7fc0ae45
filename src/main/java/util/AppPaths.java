package util;

import android.content.Context;

import java.io.File;

/**
 * The app's folders, all under one root: the app's files folder once initPaths has run, the
 * system temp folder before. Each getter creates its folder and returns its path; the root path
 * ends with a separator.
 */
public final class AppPaths {
    private static volatile File root = new File(System.getProperty("java.io.tmpdir"), "meng");

    private AppPaths() {
    }

    public static void initPaths(Context context) {
        root = context.getFilesDir();
    }

    private static String dir(String name) {
        File dir = name.isEmpty() ? root : new File(root, name);
        dir.mkdirs();
        return dir.getPath();
    }

    public static String getRootPath() {
        return dir("") + File.separator;
    }

    public static String getBaseDir() {
        return dir("im");
    }

    public static String getDataDir() {
        return dir("data");
    }

    public static String getImageDir() {
        return dir("image");
    }

    public static String imageCacheDir() {
        return dir("cache/image");
    }

    public static String getVideoDir() {
        return dir("video");
    }

    public static String getAudioDir() {
        return dir("audio");
    }

    public static String getSoundDir() {
        return getAudioDir();
    }

    public static String getFileDir() {
        return dir("file");
    }

    public static String getCameraPath() {
        return dir("camera");
    }

    public static String tempPath() {
        return dir("temp");
    }

    public static String getDefaultDir() {
        return dir("download");
    }
}
