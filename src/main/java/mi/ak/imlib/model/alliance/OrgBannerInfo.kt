package mi.ak.imlib.model.alliance

import androidx.annotation.Keep
import java.io.Serializable
import mi.ak.imlib.model.search.AIMHighlight

/**
 * @Description Banner信息
 */
@Keep
data class OrgBannerInfo(
    val content: String?,
    val url: String?,
    val highlight: List<AIMHighlight>?
) : Serializable
