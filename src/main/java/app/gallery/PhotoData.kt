package app.gallery

import android.net.Uri
import java.io.Serializable

/**
 * @Description: 照片实体类
 */
data class PhotoData(
    val type: String,
    val name: String,
    val path: String,
    val uri: Uri,
    val size: Long,
    val duration: Long?, // 视频时长——不为空即为视频
    var isChosen: Boolean = false, // 是否被选定了
) : Serializable {
    companion object {
        const val gifStr = "gif"
        const val videoStr = "video"
    }

    /**
     * The path suffix check is case-sensitive, so a path ending in .GIF returns false.
     */
    fun isGif():Boolean{
        return path.endsWith("gif")
    }
}
