/*
 * Describes one app link: target URL, opening mode, and parameters the app must fill.
 */
package mi.ak.imlib.model.appUrl

import androidx.annotation.Keep

@Keep
data class AIMAppUrlModel(

    val index: Int? = null,

    val name: String? = null,

    val url: String,

    /**
     * 跳转类型，取值见 AIMUrlJumpType
     */
    val jumpType: Int,
    /**
     * 扩展字段
     */
    val extra: String? = null,
    /**
     * 需要应用程序动态填充的字段（如:J_Token,xxx_id）
     */
    val needParams: MutableList<String>? = null
)
