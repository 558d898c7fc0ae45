/*
 * Holds a required group ID and optional group number, name and avatar, each defaulting to null.
 */
package mi.ak.imlib.model.group

import androidx.annotation.Keep

@Keep
data class AIMGroupUpdateInfoParams(
    var groupId: String,
    var groupNo: String? = null,// 群号
    var groupName: String? = null,
    var groupAvatar: String? = null,
) {
}
