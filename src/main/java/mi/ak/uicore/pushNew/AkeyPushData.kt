package mi.ak.uicore.pushNew

import androidx.annotation.Keep

/** A tapped push's target, from the intent extras or the JSON payload. */
@Keep
data class AkeyPushData(
    val scene: Int = 0,
    val orgId: String? = null,
    val userId: String? = null,
    val groupId: String? = null,
    val cmd: Int = 0,
)
