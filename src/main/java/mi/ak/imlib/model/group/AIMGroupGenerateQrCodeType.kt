/*
 * Gives each kind of generated QR code a fixed integer in typeValue.
 */
package mi.ak.imlib.model.group

enum class AIMGroupGenerateQrCodeType(val typeValue: Int) {
    TYPE_OWNER_CARD(0), //群成员名片二维码
    TYPE_GROUP_INVITE(1), //群邀请二维码
    TYPE_FRD_APPLY(2), //前台好友申请二维码
    TYPE_ORG_FRD_APPLY(3),//同组织好友申请二维码
}
