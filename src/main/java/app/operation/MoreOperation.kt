package app.operation

/**
 * One entry of the chat's "more" panel: its title, its image and the image shown while it is
 * disabled.
 */
data class MoreOperation(
    val titleId: Int,
    val imageResId: Int,
    val unResId: Int,
    val type: OperationType,
    val enable: Boolean = true
)
