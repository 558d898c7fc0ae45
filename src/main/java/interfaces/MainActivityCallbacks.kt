package interfaces

/** What a tab asks of the main screen: the drawer button and the organisation's unread count. */
interface MainActivityCallbacks {
    fun onHomeDrawerClick()

    fun onMainOrgUnreadChanged(orgId: String, unreadUserCount: Int)
}
