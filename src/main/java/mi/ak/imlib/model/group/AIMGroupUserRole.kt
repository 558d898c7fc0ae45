/*
 * Gives each group role an integer code, and isSame checks a raw code against it, e.g.
 * ROLE_OWNER.isSame(2) is true.
 */
package mi.ak.imlib.model.group

enum class AIMGroupUserRole(val typeValue: Int) {
    // 成员
    ROLE_MEMBER(0),
    // 管理员
    ROLE_ADMINISTRATOR(1),
    // 群主
    ROLE_OWNER(2);

    fun isSame(type: Int): Boolean {
        return typeValue == type
    }
}
