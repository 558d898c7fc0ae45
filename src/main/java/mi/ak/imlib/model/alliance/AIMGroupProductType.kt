/*
 * Month and year product types, carrying integer values 0 and 1.
 */
package mi.ak.imlib.model.alliance

enum class AIMGroupProductType(val typeValue: Int) {
    TYPE_MONTH(0),TYPE_YEAR(1)
}
