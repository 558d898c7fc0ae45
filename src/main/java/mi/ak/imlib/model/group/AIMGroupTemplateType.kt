/*
 * Maps three group template kinds to integer codes 0 through 2.
 */
package mi.ak.imlib.model.group

enum class AIMGroupTemplateType(val typeValue: Int) {
    TYPE_YUNYING(0),
    TYPE_BANGONG(1),
    TYPE_CHANGLIAO(2)
}
