/*
 * Maps each alliance status to the Int stored in AIMAllianceInfo.status, which the predicates
 * there compare through typeValue.
 */
package mi.ak.imlib.model.alliance

enum class AIMAllianceStatus(val typeValue: Int) {

    TYPE_ACTIVATED(1),

    TYPE_STOP(2),

    /**
     * 封盟
     */
    TYPE_BANNED(3),

    /**
     * 过期
     */
    TYPE_ORG_STATUS_EXPIRED(4),

    /**
     * 等待支付
     */
    TYPE_ORG_STATUS_WAIT_FOR_PAY(5),

    /**
     * 已配置等待激活
     */
    TYPE_ORG_STATUS_PAID_FOR_CONFIG(6)
}
