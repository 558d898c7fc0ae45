/*
 * Serializable avatar and nickname pair with an optional id and a selection flag defaulting false.
 */
package mi.ak.imlib.model.group

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class AIMVestModel(
        var avatar: String?,
        var nickName: String?,
        var vestId: String? = null,
        var isChecked: Boolean = false
) : Serializable
