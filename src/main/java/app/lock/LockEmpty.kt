/*
 * Wraps a lock state marker, printed as Empty[state].
 */
package app.lock

internal class LockEmpty(@JvmField val state: Any) {
    override fun toString(): String = "Empty[$state]"
}
