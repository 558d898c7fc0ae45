/*
 * Closes a resource after a failure without letting a close error hide the original one.
 */
package io

import java.io.Closeable

/**
 * IO utility methods.
 */
object IoUtils {

    @JvmStatic
    fun closeWithSuppressed(closeable: Closeable?, throwable: Throwable?) {
        if (closeable == null) {
            return
        }
        // With no pending error, any close exception propagates to the caller unchanged.
        if (throwable == null) {
            closeable.close()
            return
        }
        try {
            closeable.close()
        } catch (closeThrowable: Throwable) {
            throwable.addSuppressed(closeThrowable)
        }
    }
}
