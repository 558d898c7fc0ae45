package mi.ak.imlib.model.blacklist

/** Who to take off an organisation's or a group's blacklist; sent to the core as JSON. */
class AIMRemoveBlackListParam {
    var type: Int = 0
    var orgId: String? = null
    var groupId: String? = null
    var userIds: List<String>? = null
}
