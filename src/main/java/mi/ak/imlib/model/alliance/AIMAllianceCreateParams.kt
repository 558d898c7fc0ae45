/*
 * Carries the values supplied when creating an alliance; any field may be null.
 */
package mi.ak.imlib.model.alliance

import androidx.annotation.Keep

@Keep
data class AIMAllianceCreateParams(
    val orgId: String?,
    val orgName: String?,
    val avatar: String?,
    val cover: String?,
    val desc: String?
)
