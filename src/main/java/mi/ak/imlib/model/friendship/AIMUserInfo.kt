/*
 * Mutable user and key record; every field defaults to null, so AIMUserInfo() builds an empty one.
 */
package mi.ak.imlib.model.friendship

data class AIMUserInfo(
    var phoneNo: String? = null,
    var userNo: String? = null,
    var userId: String? = null,
    var token: String? = null,
    var deviceId: String? = null,
    var publicKey: String? = null,
    var privateKey: String? = null
)  {

}
