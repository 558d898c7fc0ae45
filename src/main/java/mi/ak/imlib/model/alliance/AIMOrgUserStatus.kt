/*
 * Maps each alliance member status to its integer code, -1 through 1.
 */
package mi.ak.imlib.model.alliance

enum class AIMOrgUserStatus(val value: Int) {
    ORG_USER_DELETE(-1),    // 已经删除
    ORG_USER_NORMAL(0),     // 正常成员
    ORG_USER_PREPARE_DELETE(1), // 待删除用户
}
