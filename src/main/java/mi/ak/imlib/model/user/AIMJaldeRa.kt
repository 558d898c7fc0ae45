/*
 * Serializable nick record; isChecked is declared outside the constructor, so equals, hashCode,
 * toString and copy ignore it.
 */
package mi.ak.imlib.model.user

import java.io.Serializable

data class AIMJaldeRa(
    val nickId: String,
    var nickName: String?,
    var avatar: String?,
    val init: Boolean,
    var current: Boolean,
    val count: Int
) : Serializable {
    var isChecked = false

}
