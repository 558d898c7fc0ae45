package pushapi

/** What a registration asks the channel for. */
enum class PushType {
    NOTIFICATION
}
