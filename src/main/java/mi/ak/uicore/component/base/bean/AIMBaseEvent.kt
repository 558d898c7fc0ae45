/*
 * Loading, success or failure state with no data; only FAIL carries a code and message.
 */
package mi.ak.uicore.component.base.bean

sealed interface AIMBaseEvent {

    object LOADING : AIMBaseEvent

    object SUCCESS : AIMBaseEvent

    data class FAIL(
        var code: Int?  = null,
        var msg: String?  = null
    ) : AIMBaseEvent
}
