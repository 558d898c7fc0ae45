package mi.ak.imlib.model.message

/** Who has and has not read a group message: one AIMReadInfo per member. */
class AIMReadResponse {
    var groupMsgReaderVOList: List<AIMReadInfo>? = null
}
