package push

/** Whether the push SDK's default notification channel has been made in this process. */
class ChannelState private constructor() {
    @Volatile
    var isDefaultChannelCreated: Boolean = false

    companion object {
        @JvmStatic
        val instance: ChannelState by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ChannelState() }
    }
}
