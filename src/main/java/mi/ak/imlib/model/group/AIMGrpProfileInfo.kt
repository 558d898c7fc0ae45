/*
 * Holds a group's profile as immutable fields, with a nested pair of tab-visibility flags that
 * isShowMoreIcon reads to decide whether the more icon is shown.
 */
package mi.ak.imlib.model.group

import androidx.annotation.Keep

@Keep
data class AIMGrpProfileInfo (

    val orgId: String,
    val orgNo: String,
    val groupId: String,
    val groupNo: String,
    val groupName: String,
    val groupDesc: String?,
    val groupAvatar: String?,
    val groupOwnerNick: String,
    val groupOwnerAvatar: String?,
    val oldMember: Boolean,
    val profileGroupStatus: Int,
    val relationStatus: Int,
    val operateType: Int,
    val operateDesc: String?,
    val groupJoinApproval: Boolean,
    val tabList: AIMGrpProfileTabList?
) {

    @Keep
    data class AIMGrpProfileTabList (
        val visibleComplaint: Boolean,
        val visibleDeleteConv: Boolean
    )
    
    /**
     * Gives false when tabList is null, otherwise true if either flag is set;
     * visibleComplaint=false with visibleDeleteConv=true gives true.
     */
    fun isShowMoreIcon(): Boolean {
        return tabList != null && (tabList.visibleComplaint || tabList.visibleDeleteConv)
    }
}
