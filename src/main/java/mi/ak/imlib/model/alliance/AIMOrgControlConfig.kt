/*
 * Groups the three role permissions with a nullable robotEnable flag.
 */
package mi.ak.imlib.model.alliance

import androidx.annotation.Keep
import java.io.Serializable

/**
 * Serializable because AIMOrgControlInfo, itself Serializable, holds it.
 */
@Keep
data class AIMOrgControlConfig(
    val owner: AIMOrgOwnerControlPermission,
    val manager: AIMOrgManagerControlPermission,
    val member: AIMOrgMemberControlPermission,
    val robotEnable: Boolean?,
) : Serializable
