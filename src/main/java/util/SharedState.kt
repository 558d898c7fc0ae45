/*
 * Holds one process-wide mutable flag that starts as false.
 */
package util

object SharedState {
    var enabled: Boolean = false
}
