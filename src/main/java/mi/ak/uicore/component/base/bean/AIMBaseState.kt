package mi.ak.uicore.component.base.bean

/** The state of a screen's one request: not sent yet, done, failed */
enum class AIMBaseState {
    UNCHECK,
    SUCCESS,
    FAILED
}
