/*
 * Names group member filters, each with a fixed typeValue from 0 to 4, with owner-and-admin as its
 * own value.
 */
package mi.ak.imlib.model.group

enum class AIMGroupMemberFilter(val typeValue: Int) {
    GROUP_MEMBER_FILTER_ONLY_OWNER(0), //仅群主
    GROUP_MEMBER_FILTER_ONLY_ADMIN(1), //仅管理员
    GROUP_MEMBER_FILTER_OWNER_AND_ADMIN(2), //群主和管理员
    GROUP_MEMBER_FILTER_ONLY_NORMAL(3), //仅普通成员
    GROUP_MEMBER_FILTER_ALL(4), //全部成员
}
