package mi.ak.imlib.model.group

import java.io.Serializable

/**
 * Serializable works here because every field is a String, Int or Boolean. Int fields have no
 * defaults, so callers must always supply them.
 */
data class AIMGroupVerifyQrCodeResInfo(
    var groupAvatar: String?,//群头像
    var groupId: String?,//群ID
    var groupName: String?,//群名称
    var groupType: Int,// 群类型 0：私有群 1：公开群（可以从APP内查找） 2：公开群（不可以从APP内查找）
    var orgId: String?,//圈子ID
    var orgAvatar: String?,//圈子头像
    var orgCover: String?,//圈子封面
    var orgDesc: String?,//圈子描述
    var orgName: String?,//圈子名称
    var orgOwner: String?,//圈主ID
    var orgType: Int,// 组织类型
    var pubGroupNum: Int,//公开群数量
    var qrType: Int,// 二维码类型
    var joinStatus: Int,// 当前用户加入状态
    var qrCodeOwnerAvatar: String?,
    var qrCodeOwnerFriendStatus: Int,// 生成二维码的用户与当前用户的好友状态
    var qrCodeOwnerGroupRole: Int,
    var qrCodeOwnerId: String?,//生成二维码的用户ID
    var qrCodeOwnerName: String?,//生成二维码的用户名
    var friendAddVerify: Boolean?,//是否需要好友验证
    var orgNo: String?,//圈子号
    var orgOwnerAvatar: String?,

) : Serializable
