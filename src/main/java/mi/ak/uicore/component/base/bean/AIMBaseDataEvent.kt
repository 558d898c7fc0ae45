/*
 * Loading, success-with-data or failure state; because they are typed Nothing, LOADING and FAIL
 * fit any AIMBaseDataEvent<T>.
 */
package mi.ak.uicore.component.base.bean

sealed interface AIMBaseDataEvent<out T> {
    object LOADING : AIMBaseDataEvent<Nothing>

    data class SUCCESS<T>(
        val data: T
    ) : AIMBaseDataEvent<T>

    data class FAIL(
        val code: Int,
        val msg: String?
    ) : AIMBaseDataEvent<Nothing>
}
