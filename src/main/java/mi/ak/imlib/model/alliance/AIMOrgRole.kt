package mi.ak.imlib.model.alliance

/**
 * Codes don't follow declaration order: ORG_MEM is 0, and the combined roles are negative.
 */
enum class AIMOrgRole(val typeValue: Int) {
    OWNER_AND_ADMIN(-2),    //群主and管理员
    ALL(-1),
    ORG_OWNER(1),
    ORG_ADMIN(2),
    ORG_MEM(0)
}
