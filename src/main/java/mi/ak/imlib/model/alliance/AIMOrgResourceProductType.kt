package mi.ak.imlib.model.alliance

/**
 * Subscription period codes; each typeValue equals the constant's ordinal.
 */
enum class AIMOrgResourceProductType(val  typeValue: Int) {
    TYPE_MONTH(0),
    TYPE_YEAR(1)
}
