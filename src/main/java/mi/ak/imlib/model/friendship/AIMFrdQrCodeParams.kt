/*
 * Immutable holder of a single non-null orgId string.
 */
package mi.ak.imlib.model.friendship

data class AIMFrdQrCodeParams(
    val orgId: String
)
