/*
 * Builds gallery albums from MediaStore by querying image and video rows, most recently modified
 * first, and wrapping each existing file in a PhotoData. Every accepted file goes into one shared
 * general album and into an album named after its parent folder. Both albums are created on first
 * sight, so each cover is that album's newest file. Albums are held in a list for ordered output
 * and a name-keyed map for lookup. getAlbums runs the scan only while the list is empty; calling
 * loadAlbums again appends the same photos a second time.
 */
package app.gallery

import android.content.ContentUris
import android.net.Uri
import android.provider.MediaStore
import mi.ak.uicore.R
import app.uicore.util.AppContext
import java.io.File

class AlbumScanner {
    /**
     * Kept in step with albumsByName by addAlbum: the list keeps creation order and the map
     * resolves names.
     */
    private val albums = mutableListOf<AlbumData>()
    private val albumsByName = mutableMapOf<String, AlbumData>()
    var generalAlbum: AlbumData? = null

    /**
     * Ignores a name already present, so the first call sets the cover, and folders with the same
     * final name in different paths merge into one album.
     */
    fun addAlbum(name: String, folderPath: String, coverImagePath: String, coverImageUri: Uri) {
        if (!albumsByName.containsKey(name)) {
            val album = AlbumData(name, folderPath, coverImagePath, coverImageUri)
            albums.add(album)
            albumsByName[name] = album
        }
    }

    /**
     * Returns the live list; if a scan finds nothing, every later call queries again.
     */
    fun getAlbums(): List<AlbumData> {
        if (albums.isEmpty()) {
            loadAlbums()
        }
        return albums
    }

    /**
     * Expects at least one separator: /sdcard/DCIM/Camera/a.jpg is cut to /sdcard/DCIM/Camera,
     * which yields Camera; a top-level file such as /a.jpg yields an empty name.
     */
    fun getParentFolderName(path: String): String {
        val str = path.substring(0, path.lastIndexOf(File.separator))
        return str.substring(str.lastIndexOf(File.separator) + 1)
    }

    fun loadAlbums() {
        val iconUri = MediaStore.Files.getContentUri("external")

        // images and videos
        val mediaType: Array<String> =
            arrayOf("1", "3")
        // The two placeholders are bound in order to the mediaType values, matching rows of either
        // type.
        val selection = ("(" + MediaStore.Files.FileColumns.MEDIA_TYPE + "=?"
                + " OR "
                + MediaStore.Files.FileColumns.MEDIA_TYPE + "=?)")
        val sortOrder = MediaStore.Files.FileColumns.DATE_MODIFIED + " DESC"
        val columnNames = arrayOf(
            MediaStore.MediaColumns._ID,
            MediaStore.MediaColumns.DATA,
            MediaStore.MediaColumns.DISPLAY_NAME,
            MediaStore.MediaColumns.DATE_MODIFIED,
            MediaStore.MediaColumns.MIME_TYPE,
            MediaStore.MediaColumns.SIZE,
            MediaStore.MediaColumns.DURATION,
        )
        val resolver = AppContext.getApplication().contentResolver
        val cursor =
            resolver.query(iconUri, columnNames, selection, mediaType, sortOrder)
        // A null cursor or a result with no rows leaves the albums unchanged.
        if (cursor?.moveToFirst() == true) {
            do {
                val imageId = cursor.getLong(0)
                val imagePath = cursor.getString(1)
                val fileName = cursor.getString(2)
                val imageModified = cursor.getLong(3)
                val mimeType = cursor.getString(4)
                val imageSize = cursor.getLong(5)
                val duration = cursor.getLong(6)

                // Is video?
                val isVideo = mimeType != null && mimeType.contains("video")

                // Rows lacking a path or a MIME type are skipped before any album is touched.
                if (imagePath != null && imagePath.isNotEmpty()) {
                    if (mimeType != null && mimeType.isNotEmpty()) {
                        val contentUri: Uri
                        if (isVideo) {
                            contentUri = ContentUris.withAppendedId(
                                MediaStore.Video.Media.getContentUri("external"), imageId
                            )
                        } else {
                            contentUri = ContentUris.withAppendedId(
                                MediaStore.Images.Media.getContentUri("external"), imageId
                            )
                        }
                        // Index rows whose file is gone or is not a regular file are dropped;
                        // duration is kept only for videos, so a null duration marks an image.
                        if (File(imagePath).isFile) {
                            val photoData = PhotoData(
                                mimeType,
                                fileName,
                                imagePath,
                                contentUri,
                                imageSize,
                                if (isVideo) duration else null
                            )

                            val generalAlbumName =
                                AppContext.getApplication().getString(R.string.GroupManagement_InstantChat_NewProject_Resident_General)
                            // The general album is created with the first accepted file as its
                            // cover, and generalAlbum then caches that map entry.
                            if (generalAlbum == null) {
                                addAlbum(
                                    generalAlbumName,
                                    "",
                                    imagePath,
                                    contentUri
                                )
                            }
                            generalAlbum =
                                albumsByName[generalAlbumName]
                            generalAlbum?.addPhoto(photoData)

                            val parentFolderName = getParentFolderName(imagePath)
                            addAlbum(
                                parentFolderName,
                                parentFolderName,
                                imagePath,
                                contentUri
                            )
                            albumsByName[parentFolderName]?.addPhoto(photoData)
                        }
                    }
                }
            } while (cursor.moveToNext())
        }
        cursor?.close()
    }

}
