/*
 * Immutable value holding a message and a device name; either may be null.
 */
package mi.ak.imlib.model.login

data class AIMGetLongTermDeviceResult(
    /**
     * 消息
     */
    val message: String?,

    /**
     * 设备名称
     */
    val deviceName: String?
)
