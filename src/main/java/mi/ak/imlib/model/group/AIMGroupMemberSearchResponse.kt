/*
 * Search result holding two separate nullable lists of members: friends and matched group members.
 */
package mi.ak.imlib.model.group

import java.io.Serializable

class AIMGroupMemberSearchResponse : Serializable {
    /**
     * 好友列表
     */
    var groupFriendItems: List<AIMGroupMemberInfo>? = null

    /**
     * 群成员列表
     */
    var groupUserSearchItems: List<AIMGroupMemberInfo>? = null
}
