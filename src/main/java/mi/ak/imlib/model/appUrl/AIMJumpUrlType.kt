/*
 * Lists the app's known link destinations, each tagged with a numeric code and, for some, a
 * ready-made AIMAppUrlModel. Entries with a default carry a fixed URL and an opening mode taken
 * from AIMUrlJumpType.typeValue, so the model stores the Int rather than the enum. Entries given
 * only a code leave defaultUrlModel null and carry no preset link. Of the seven entries that have
 * a default, only ShopMain opens externally with JUMPTYPE_OUTER; the other six use JUMPTYPE_INNER.
 */
package mi.ak.imlib.model.appUrl

/**
 * Every entry has a distinct typeLongValue, grouped in the 100s and 200s, so matching a code
 * against typeLongValue across the entries finds at most one entry. An unmatched code finds none.
 * Because defaultUrlModel defaults to null, callers reading it must handle entries such as
 * ComplaintForUser (202) that have no preset URL.
 */
enum class AIMJumpUrlType(
    val typeLongValue: Long,
    val defaultUrlModel: AIMAppUrlModel? = null,
) {

    /**
     * 101.用户协议
     */
    UserAgreement(
        101,

        AIMAppUrlModel(
            index = null,
            name = null,
            url = "https://docs.example/%E8%BD%AF%E4%BB%B6%E8%AE%B8%E5%8F%AF%E5%8F%8A%E6%9C%8D%E5%8A%A1%E5%8D%8F%E8%AE%AE.html",
            jumpType = AIMUrlJumpType.JUMPTYPE_INNER.typeValue
        )
    ),

    /**
     * 102.隐私政策
     */
    Privacy(
        102,

        AIMAppUrlModel(
            index = null,
            name = null,
            url = "https://docs.example/%E9%9A%90%E7%A7%81%E6%94%BF%E7%AD%96.html",
            jumpType = AIMUrlJumpType.JUMPTYPE_INNER.typeValue
        )
    ),

    /**
     * 103.收不到短信验证码
     */
    CannotReceiveSmsCode(
        103,

        AIMAppUrlModel(
            index = null,
            name = null,
            url = "https://support.example/sms-troubleshooting.html",
            jumpType = AIMUrlJumpType.JUMPTYPE_INNER.typeValue
        )
    ),

    /**
     * 105.第三方信息共享清单
     */
    ThirdPartAgreement(
        105,

        AIMAppUrlModel(
            index = null,
            name = null,
            url = "https://docs.example/%E7%AC%AC%E4%B8%89%E6%96%B9%E4%BF%A1%E6%81%AF%E5%85%B1%E4%BA%AB%E6%B8%85%E5%8D%95.html",
            jumpType = AIMUrlJumpType.JUMPTYPE_INNER.typeValue
        )
    ),

    /**
     * 201.商城
     */
    ShopMain(
        201,

        AIMAppUrlModel(
            index = null,
            name = null,
            url = "https://portal.example/#/buy/comfirmorder?from=mxm",
            jumpType = AIMUrlJumpType.JUMPTYPE_OUTER.typeValue
        )
    ),

    /**
     * 202.个人的举报/投诉
     */
    ComplaintForUser(202),

    /**
     * 203.群的举报/投诉（群聊天）
     */
    ComplaintForGrp(203),

    /**
     * 204.组织的举报/投诉
     */
    ComplaintForOrg(204),

    /**
     * 205.获取邀请入群链接
     */
    GetInvitationUrl(205),

    /**
     * 206.订单详情
     */
    OrderDetail(206),

    /**
     * 207.打开一对一端到端聊天（弹出窗口）
     */
    OpenE2EE(207),

    /**
     * 208.关于本组织
     */
    AboutOrg(208),

    /**
     * 209.安全中心
     */
    Security(209,

        AIMAppUrlModel(
            index = null,
            name = null,
            url = "https://portal.example/#/securityCenterV3?headerRender=false&headerMobileBar=false",
            jumpType = AIMUrlJumpType.JUMPTYPE_INNER.typeValue
        )
    ),

    /**
     * 210.续期
     */
    ShopExtend(210),

    /**
     * 211.添加/减少帐号
     */
    ShopRenewal(211),

    /**
     * 212.我的-意见反馈
     */
    FeedBack(212),

    /**
     * 213.重置密码
     */
    ResetPassword(
        213,

        AIMAppUrlModel(
            index = null,
            name = null,
            url = "https://portal.example/#/user/resetPasswordV2?headerMobileBar=false",
            jumpType = AIMUrlJumpType.JUMPTYPE_INNER.typeValue
        )
    ),
}
