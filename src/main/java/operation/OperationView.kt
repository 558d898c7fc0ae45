package operation

/**
 * A panel shown under the chat input bar (emoji, more operations), opened by the button whose id
 * getBindingTriggerViewId returns.
 */
interface OperationView {
    fun isVisibleToUser(): Boolean

    fun canSwitch(): Boolean

    fun shouldCloseOnSelect(): Boolean

    fun getBindingTriggerViewId(): Int
}
