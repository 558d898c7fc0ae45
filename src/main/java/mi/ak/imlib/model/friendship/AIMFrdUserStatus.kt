/*
 * User availability states with Int codes 0 to 12, where 0 is normal and the remaining codes are
 * grouped by cause.
 */
package mi.ak.imlib.model.friendship

enum class AIMFrdUserStatus (val value: Int)
{
    FRD_PROFILE_USER_STATUS_NORMAL(0),                               // 正常状态
    /**
     * Codes 1 to 3 describe the state of the account itself.
     */
    FRD_PROFILE_USER_STATUS_ACCOUNT_FREEZE(1),                       // 帐号冻结
    FRD_PROFILE_USER_STATUS_ACCOUNT_DESTROY(2),                      // 帐号注销
    FRD_PROFILE_USER_STATUS_ACCOUNT_FORBID(3),                       // 帐号禁用
    /**
     * Codes 4 to 8 describe the user's standing with an organization.
     */
    FRD_PROFILE_USER_STATUS_ORG_NOT_IN(4),                           // 不在组织
    FRD_PROFILE_USER_STATUS_ORG_FORBID(5),                           // 组织禁用
    FRD_PROFILE_USER_STATUS_ORG_EXPIRED(6),                          // 组织过期
    FRD_PROFILE_USER_STATUS_ORG_NOT_ALLOW(7),                        // 组织无权限
    FRD_PROFILE_USER_STATUS_ORG_BLOCKED(8),                          // 屏蔽组织
    /**
     * Codes 9 to 12 describe the same for a group.
     */
    FRD_PROFILE_USER_STATUS_GROUP_NOT_IN(9),                         // 不在群组
    FRD_PROFILE_USER_STATUS_GROUP_FORBID(10),                        // 群组禁用
    FRD_PROFILE_USER_STATUS_GROUP_NOT_ALLOW(11),                     // 群组无权限
    FRD_PROFILE_USER_STATUS_GROUP_BLOCKED(12),                       // 屏蔽群组
}
