package mi.ak.imlib.model.alliance

import androidx.annotation.Keep
import java.io.Serializable

/**
 * applyType follows AIMOrgApplyType codes and applyStatus follows AIMGroupApplyingStatus codes;
 * inviteUser alone is read-only.
 */
@Keep
data class AIMOrgApplyOverviewInfo(
    var applyType: Int,       //0:群聊入组申请 1:好友申请 2:组织加群邀请
    var orgId: String?,       //联盟ID
    var groupId: String = "",  //群ID
    var firendId: String?,
    var name: String = "",
    var avatar: String?,
    var applyStatus: Int,     //0:not apply now 1:wait for verify 2:rejected 3:expire
    var rejectMsg: String?,
    val inviteUser: String?
) :
    Serializable
