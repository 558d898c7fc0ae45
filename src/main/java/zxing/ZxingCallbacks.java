package zxing;

/**
 * Static holder only; its one handler discards every result it gets.
 */
public final class ZxingCallbacks {

    /**
     * Intentionally does nothing.
     *
     * @param result the callback being handled
     */
    public static void onScanned(com.king.zxing.a_2.a_3 result) {
    }
}
