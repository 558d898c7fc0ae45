/*
 * Enumerates two QR code kinds, group and friend, without attached values.
 */
package mi.ak.imlib.model.group

enum class AIMQrCodeType {
    TYPE_GROUP,
    TYPE_FRIEND
}
