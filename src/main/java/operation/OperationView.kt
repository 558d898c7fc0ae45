package operation

/**
 * A panel under the chat input (emoji, more operations). The PanelSwitchLayout shows it when the
 * view with id getBindingTriggerViewId() is tapped.
 */
interface OperationView {

    fun isVisibleToUser(): Boolean

    /** Whether a second tap on the trigger goes back to the keyboard. */
    fun canSwitch(): Boolean

    /** Whether choosing an item in the panel closes it. */
    fun shouldCloseOnSelect(): Boolean

    fun getBindingTriggerViewId(): Int
}
