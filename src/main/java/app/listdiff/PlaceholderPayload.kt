package app.listdiff

/** Change payloads ListDiffer sends when a row turns between placeholder and item or a placeholder moves. */
enum class PlaceholderPayload {
    ITEM_TO_PLACEHOLDER,
    PLACEHOLDER_TO_ITEM,
    PLACEHOLDER_POSITION_CHANGE
}
