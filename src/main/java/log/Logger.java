package log;

import android.util.Log;

/**
 * The app's log: android.util.Log with a tag. Debug lines are dropped once setDebug(false) is
 * called; the boolean some callers pass marks lines worth keeping and is only written along.
 */
public final class Logger {
    private static volatile boolean debug = true;

    private Logger() {
    }

    public static void setDebug(boolean enabled) {
        debug = enabled;
    }

    public static void debug(String tag, String msg) {
        if (debug) {
            Log.d(tag, String.valueOf(msg));
        }
    }

    public static void d(String tag, String msg) {
        debug(tag, msg);
    }

    public static void trace(String tag, String msg) {
        debug(tag, msg);
    }

    public static void info(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void info(String tag, String msg, boolean keep) {
        Log.i(tag, keep ? "[keep] " + msg : String.valueOf(msg));
    }

    /** What was called and what came back */
    public static void info(String tag, String what, String detail) {
        info(tag, what + ": " + detail);
    }

    public static void i(String tag, String msg) {
        info(tag, msg);
    }

    public static void i(String tag, String msg, boolean keep) {
        info(tag, msg, keep);
    }

    public static void log(String tag, String msg) {
        info(tag, msg);
    }

    public static void warn(String tag, String msg) {
        Log.w(tag, String.valueOf(msg));
    }

    public static void w(String tag, String msg) {
        warn(tag, msg);
    }

    public static void error(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        error(tag, msg);
    }

    public static void errorLog(String tag, String msg) {
        error(tag, msg);
    }

    /** A failed call: what was called, the error code and the error message */
    public static void error(String tag, String what, int code, String msg) {
        error(tag, what + " failed, code: " + code + ", msg: " + msg);
    }

    public static void logFailure(String tag, String what, int code, String msg) {
        error(tag, what, code, msg);
    }

    public static void failure(String tag, String what, int code, String msg) {
        error(tag, what, code, msg);
    }

    /** The raw result of a call */
    public static void logResult(String tag, String what, String result) {
        debug(tag, what + " result: " + result);
    }
}
