/*
 * Holds an integer send code paired with an optional message.
 */
package mi.ak.imlib.model.alliance

import androidx.annotation.Keep

@Keep
data class AIMOrgApplyResInfo (
    val send: Int,
    val msg: String?
    )
