/*
 * Pairs a group ID with a type code; @JvmOverloads lets Java callers omit type, which defaults to
 * 0.
 */
package mi.ak.imlib.model.group

data class AIMGroupQrCodeParams @JvmOverloads constructor(
    val groupId: String,
    val type: Int = 0
)
