/*
 * Holds one alliance record as a Serializable data class, plus two UI-side properties, isSelected
 * and titleInfo, declared outside the constructor. Callers read its state through predicates that
 * compare the raw Int fields status, orgUserStatus and groupType against enum values, and through
 * null-tolerant checks on permission and unReadCount. Equality and hashing are written by hand
 * over one shared field list, so instances behave as keys or diff items only while those fields
 * stay unchanged.
 */
package mi.ak.imlib.model.alliance

import androidx.annotation.Keep
import java.io.Serializable
import mi.ak.imlib.model.user.AIMJaldeRa

/**
 * 战盟本地实体类
 *
 * [orgNo] 战盟编号
 *
 * [orgName] 战盟名称
 *
 * [ownerName] 盟长名/昵称
 *
 * [ownerAvatar] 盟长头像
 *
 * [avatar] 组织头像
 *
 * [cover] 组织封面图
 *
 * [desc] 战盟简介
 *
 * [type] 组织类型
 *
 * [status] 战盟状态，取值见 [AIMAllianceStatus]
 *
 * [groups] 组列表
 *
 * [pubGroupNum] 公开群的数量
 *
 * [main] 是否设主
 *
 * [permission] 组织权限
 *
 * [memberNumQuota] 成员上限
 *
 * [memberNum] 当前成员
 *
 * [createTime] 创建时间
 *
 * [expireTime] 到期时间
 *
 * [expired] 是否过期
 *
 * [renewable] 是否允许续约
 *
 * [remindDays] 通知过期天数
 *
 * [bannerType] 战盟广告类型
 *
 * [bannerInfo] 战盟广告信息
 *
 * [orgUserStatus] 组织成员状态，取值见 AIMOrgUserStatus
 */
@Keep
data class AIMAllianceInfo(

    var groupType: Int,

    val orgId: String,

    val orgNo: String?,

    val orgName: String?,

    val ownerId: String?,

    val ownerName: String?,

    val ownerAvatar: String?,

    var avatar: String?,

    val cover: String?,

    val desc: String?,

    val type: Int,

    val status: Int,

    val groups: List<AIMOrgApplyOverviewInfo>?,

    val pubGroupNum: Int,

    var unReadCount: Long?,

    val time: String?,

    var main: Boolean,

    val orgNick: AIMJaldeRa?,

    val isOwner: Boolean,

    val permission: OrgPermission?,

    val memberNumQuota: Int,

    val memberNum: Int,

    val createTime: Long,

    val expireTime: Long,

    val expired: Boolean,

    val renewable: Boolean,

    val remindDays: Int?,

    var bannerType: Int,

    var bannerInfo: OrgBannerInfo?,

    val friendAddVerify: Boolean,

    val orgUserStatus: Int,

    val role: Int,

    val orderId: String?,

    val leftPayHour: Int,

    val oldMember: Boolean,

    val principal: String?,

    val ipTerritory: String?,

    val profileOrgStatus: Int,

    val relationStatus: Int,

    val operateType: Int,

    val operateDesc: String?,

): Serializable {

    /**
     * Declared in the body, so the generated copy(), toString() and componentN() leave it out.
     * copy() yields false here, and because equals compares it, a copy of a selected item is not
     * equal to the original.
     */
    var isSelected: Boolean = false

    /**
     * Like isSelected, copy() resets this to the empty string, yet it still takes part in equals
     * and hashCode.
     */
    var titleInfo: String = ""

    // equals/hashCode 不比较 bannerInfo 及 role 之后的字段，但包含 isSelected 和 titleInfo
    override fun equals(other: Any?): Boolean {
        // Null is rejected first, then identity short-circuits the field walk.
        if (other == null) return false
        if (this === other) return true

        // An exact runtime class match guarantees that the cast below succeeds.
        if (javaClass != other.javaClass) return false

        other as AIMAllianceInfo

        if (groupType != other.groupType) return false

        if (orgId != other.orgId) return false

        if (orgNo != other.orgNo) return false
        if (orgName != other.orgName) return false
        if (ownerId != other.ownerId) return false
        if (ownerName != other.ownerName) return false
        if (ownerAvatar != other.ownerAvatar) return false
        if (avatar != other.avatar) return false
        if (cover != other.cover) return false
        if (desc != other.desc) return false
        if (type != other.type) return false
        if (status != other.status) return false
        if (groups != other.groups) return false
        if (pubGroupNum != other.pubGroupNum) return false
        // The boxed Long is compared by value, so null and 0L count as different even though
        // neither shows unread messages.
        if (unReadCount != other.unReadCount) return false
        if (time != other.time) return false
        if (main != other.main) return false
        if (orgNick != other.orgNick) return false

        if (isOwner != other.isOwner) return false

        if (permission != other.permission) return false

        if (memberNumQuota != other.memberNumQuota) return false
        if (memberNum != other.memberNum) return false
        if (createTime != other.createTime) return false
        if (expireTime != other.expireTime) return false
        if (expired != other.expired) return false
        if (renewable != other.renewable) return false
        if (remindDays != other.remindDays) return false
        if (bannerType != other.bannerType) return false

        if (friendAddVerify != other.friendAddVerify) return false
        if (orgUserStatus != other.orgUserStatus) return false
        if (isSelected != other.isSelected) return false
        if (titleInfo != other.titleInfo) return false

        return true
    }

    /**
     * Covers exactly the fields that equals compares, which keeps equal objects hashing alike, so
     * a field added to one method must be added to the other. Each step multiplies by 31 and adds
     * the next field's hash, with 0 for a null nullable field and Int fields added as they are.
     * Mutable fields such as unReadCount, avatar and isSelected feed in, so changing them while
     * the instance sits in a hash-based collection leaves it under a stale hash.
     */
    override fun hashCode(): Int {
        var result = groupType
        result = 31 * result + orgId.hashCode()
        result = 31 * result + (orgNo?.hashCode() ?: 0)
        result = 31 * result + (orgName?.hashCode() ?: 0)
        result = 31 * result + (ownerId?.hashCode() ?: 0)
        result = 31 * result + (ownerName?.hashCode() ?: 0)
        result = 31 * result + (ownerAvatar?.hashCode() ?: 0)
        result = 31 * result + (avatar?.hashCode() ?: 0)
        result = 31 * result + (cover?.hashCode() ?: 0)
        result = 31 * result + (desc?.hashCode() ?: 0)
        result = 31 * result + type
        result = 31 * result + status
        result = 31 * result + (groups?.hashCode() ?: 0)
        result = 31 * result + pubGroupNum
        result = 31 * result + (unReadCount?.hashCode() ?: 0)
        result = 31 * result + (time?.hashCode() ?: 0)
        result = 31 * result + main.hashCode()
        result = 31 * result + (orgNick?.hashCode() ?: 0)
        result = 31 * result + isOwner.hashCode()
        result = 31 * result + (permission?.hashCode() ?: 0)
        result = 31 * result + memberNumQuota
        result = 31 * result + memberNum
        result = 31 * result + createTime.hashCode()
        result = 31 * result + expireTime.hashCode()
        result = 31 * result + expired.hashCode()
        result = 31 * result + renewable.hashCode()
        result = 31 * result + (remindDays?.hashCode() ?: 0)
        result = 31 * result + bannerType
        result = 31 * result + friendAddVerify.hashCode()
        result = 31 * result + orgUserStatus
        result = 31 * result + isSelected.hashCode()
        result = 31 * result + titleInfo.hashCode()
        return result
    }


    fun canCreateGroup(): Boolean {
       // A null permission denies group creation.
       return permission?.isCreateGroup ?: false
    }

    fun canManageOrg(): Boolean {

        return permission?.isManageOrg ?: false
    }

    fun hasNewMsg(): Boolean {
        // True for any non-null value other than 0, negatives included. For example, unReadCount =
        // -1 gives true here but false from showUnread.
        return unReadCount != null && unReadCount != 0L
    }

    /**
     * Compares groupType, not status, against the belong-type enum.
     */
    fun isApplying() = groupType == AIMAllianceBelongType.TYPE_APPLYING_GROUP_BY_ME.typeValue

    fun isBeKicked(): Boolean {
        // Either of two user statuses counts as kicked.
        return orgUserStatus == AIMOrgUserStatus.ORG_USER_PREPARE_DELETE.value || orgUserStatus == AIMOrgUserStatus.ORG_USER_DELETE.value
    }

    /**
     * Status 3 maps to TYPE_BANNED in AIMAllianceStatus, so only that value returns true.
     */
    fun isForbid() = status == AIMAllianceStatus.TYPE_BANNED.typeValue

    fun isNormal() = orgUserStatus == AIMOrgUserStatus.ORG_USER_NORMAL.value

    /**
     * True only for status 6, which is paid and configured but not yet activated.
     */
    fun isPaidForActivate() = status == AIMAllianceStatus.TYPE_ORG_STATUS_PAID_FOR_CONFIG.typeValue

    /**
     * True only for status 5.
     */
    fun isWaitForPay() = status == AIMAllianceStatus.TYPE_ORG_STATUS_WAIT_FOR_PAY.typeValue

    fun showUnread(): Boolean {
        // The !! is needed because the compiler cannot smart-cast a mutable property after the
        // null check. Only strictly positive counts return true.
        return if (unReadCount != null) unReadCount!! > 0 else false
    }

}
