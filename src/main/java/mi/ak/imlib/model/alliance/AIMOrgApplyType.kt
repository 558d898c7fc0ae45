/*
 * Codes 0 to 2 mirror the applyType values noted in AIMOrgApplyOverviewInfo.
 */
package mi.ak.imlib.model.alliance

enum class AIMOrgApplyType(val typeValue: Int) {
    ORG_APPLY_TYPE_GROUP(0), //群聊加入申请
    ORG_APPLY_TYPE_FRD(1), //加好友申请
    ORG_APPLY_TYPE_ORG(2), //组织申请
}
