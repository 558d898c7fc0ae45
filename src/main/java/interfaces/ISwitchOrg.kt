package interfaces

/** A main-screen tab that shows the current organisation's content. */
interface ISwitchOrg {
    fun switchOrg(orgId: String)
}
