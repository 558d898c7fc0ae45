/*
 * Holds one album's name, folder, cover path and URI, plus a growable photo list that addPhoto
 * appends to in call order.
 */
package app.gallery

import android.net.Uri

/**
 * @Description: 相册实体类
 */

/**
 * 相册数据
 * @param name 相册名字
 */
data class AlbumData(
    val name: String,
    val folderPath: String,
    val coverImagePath: String,
    val coverImageUri: Uri,
    val allPhotos: ArrayList<PhotoData> = arrayListOf(),
) {
    fun addPhoto(photoData: PhotoData) {
        allPhotos.add(photoData)
    }
}
