/*
 * Maps each alliance membership relation to an integer code, NONE being -1.
 */
package mi.ak.imlib.model.alliance

enum class AIMAllianceBelongType(val typeValue: Int){
    TYPE_JOINED_BY_ME(1),
    TYPE_APPLYING_GROUP_BY_ME(2),
    TYPE_ORG_GROUP_TYPE_MANAGER(3),
    NONE(-1);
}
