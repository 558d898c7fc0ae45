package mi.ak.imlib.model.blacklist

/** One page of a blacklist search. */
class AIMBlackListResult {
    var isHasMore: Boolean = false
    var resultData: List<AIMBlackListMemberModel>? = null
}
