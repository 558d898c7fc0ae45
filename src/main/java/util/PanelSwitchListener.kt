package util

/**
 * Closes the panel area under a chat's input bar (emoji, more operations, keyboard).
 */
interface PanelSwitchListener {
    fun hidePanel()
}
