/*
 * Numbers the ways a link is opened; AIMAppUrlModel.jumpType stores typeValue.
 */
package mi.ak.imlib.model.appUrl

enum class AIMUrlJumpType(val typeValue: Int) {

    /**
     * 内部跳转
     */
    JUMPTYPE_INNER(1),

    /**
     * 外部跳转（网页）
     */
    JUMPTYPE_OUTER(2),


    JUMPTYPE_QRCODE(3)
}
