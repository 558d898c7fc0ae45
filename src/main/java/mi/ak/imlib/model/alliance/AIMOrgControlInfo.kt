/*
 * Holds an org id, member count and quota, optional avatar list and control config.
 */
package mi.ak.imlib.model.alliance

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class AIMOrgControlInfo(
    val orgId: String,
    val memberAvatar: List<String>?,
    val memberQuota: Int,
    val memberCnt: Int,
    val orgConfig: AIMOrgControlConfig
) : Serializable
