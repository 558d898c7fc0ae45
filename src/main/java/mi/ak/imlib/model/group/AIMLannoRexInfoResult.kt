package mi.ak.imlib.model.group

/** One page of a group's audit records. */
class AIMLannoRexInfoResult {
    var isHasMore: Boolean = false
    var resultData: List<AIMLannoRexInfo>? = null
}

/** An audit record: who did what in the group, with the parts of msg to highlight. */
class AIMLannoRexInfo {
    var orgId: String? = null
    var groupId: String? = null
    var gmtCreate: Long = 0
    var userId: String? = null
    var userName: String? = null
    var msg: String? = null
    var highLights: List<AIMLannoRexBaseHighLight>? = null
}

/** A highlighted range [start, start + length) of an audit message and the action a tap runs. */
class AIMLannoRexBaseHighLight {
    var start: Int = 0
    var length: Int = 0
    var action: String? = null
    var params: Map<String, String>? = null
}
