/*
 * Reports success, or failure as an error code with optional message.
 */
package app.callback

interface ResultCallback {
    fun onSuccess()
    fun onError(code: Int, msg: String?)
}
