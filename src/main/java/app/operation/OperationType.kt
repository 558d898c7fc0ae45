package app.operation

/**
 * The entries of the chat's "more" panel.
 */
enum class OperationType {
    Photo,
    Camera,
    Location,
    Folder
}
