/*
 * A serializable summary of a group: its identifiers, type, name and avatar, plus an apply status
 * with an optional rejection message.
 */
package mi.ak.imlib.model.alliance

import java.io.Serializable

data class AIMGroupOverviewInfo(
        var orgId          : String?,
        var groupId        : String = "",
        var groupType      : Int,
        var groupName      : String = "",
        var groupAvatar    : String?,
        var applyStatus    : Int,
        var rejectMsg      : String?
) : Serializable
