package mi.ak.imlib.model.alliance

/**
 * Membership relation codes; here each typeValue equals the constant's ordinal.
 */
enum class AIMOrgRelationStatus(val typeValue: Int) {
    IN(0),
    NOT_IN(1),
    PENDING(2),
    BLOCKED(3)
}
