package mi.ak.imlib.model.search

import java.io.Serializable

/** A highlighted range of a text: where it starts, how long it is, and the link it opens, if any. */
data class AIMHighlight(
    val start: Int = 0,
    val length: Int = 0,
    val url: String? = null
) : Serializable {
    val end: Int
        get() = start + length
}
