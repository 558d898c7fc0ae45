/*
 * Quota data for a group: owner, manager and member counts, an integer product type, storage space
 * and a nullable validity.
 */
package mi.ak.imlib.model.alliance

data class AIMGroupQuotaInfo(
        var groupId        : String?,
        var groupName      : String?,
        var groupDesc      : String?,
        var groupOwnerCnt  : Int,
        var productType    : Int,
        var groupManagerCnt: Int,
        var groupMemberCnt : Int,
        var groupSpace     : String?,
        var validity: Long?
)
