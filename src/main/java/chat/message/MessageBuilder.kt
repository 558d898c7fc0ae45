/*
 * Turns local content into outgoing Message objects through the MessageFactory singleton. Text,
 * sound, file, reference and location messages pass their arguments straight through. Video and
 * image messages first extract or resize picture files and describe each one as an Image through
 * buildImage. Those two builders catch every exception, print it and return null, so callers must
 * handle a missing message.
 */
package chat.message

import android.media.MediaMetadataRetriever
import util.AppPaths
import log.Logger
import media.MediaSelector
import message.MessageFactory
import mi.ak.imlib.model.message.AIMMessage
import app.uicore.util.AppContext
import app.uicore.util.BitmapFiles
import app.uicore.util.ImageUtils
import msg.Image
import msg.Message
import java.io.File
import java.util.UUID

object MessageBuilder {

    fun createTextMessage(text: String, atInfoList: String, atList: String): Message? {
        return MessageFactory.getInstance().createTextMessage(text, atInfoList, atList)
    }

    fun createSoundMessage(filePath: String, length: Int): Message? {
        return MessageFactory.getInstance().createSoundMessage(filePath, length.toLong())
    }

    fun createFileMessage(filePath: String): Message? {
        return MessageFactory.getInstance().createFileMessage(filePath)
    }

    /**
     * Takes the frame at time 0 as the cover, saves it to a file, and rounds the reported duration
     * up to whole seconds, so a 10,200 ms clip is sent as 11. A missing duration makes the !!
     * throw, which ends in null.
     */
    fun createVideoMessage(filePath: String): Message? {
        try {
            val rt = MediaMetadataRetriever()
            rt.setDataSource(filePath)
            val bitmap = rt.getFrameAtTime(0)
            val thumbnailImg = BitmapFiles.saveFrame(bitmap)
            val mediaDuration = MediaMetadataRetriever.METADATA_KEY_DURATION
            val mediaLength = ChatUtils.millisToSeconds(rt.extractMetadata(mediaDuration)!!.toInt())
            val imgOrientation = ImageUtils.getExifOrientation(thumbnailImg)
            val image = buildImage(imgOrientation, File(thumbnailImg), 2)
            return MessageFactory.getInstance().createVideoMessage(filePath, mediaLength.toLong(), image)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    fun createReferenceMessage(text: String, refMsg: AIMMessage, atInfoList: String, atList: String): Message? {
        return MessageFactory.getInstance().createReferenceMessage(
            text,
            refMsg.message,
            atInfoList,
            atList
        )
    }

    fun createLocationMessage(
        title: String,
        desc: String,
        latitude: Double,
        longitude: Double
    ): Message? {
        return MessageFactory.getInstance().createLocationMessage(
            title,
            desc,
            latitude,
            longitude
        )
    }

    /**
     * Always makes a quality-20 compressed thumbnail in the image cache. A GIF source is sent with
     * that thumbnail alone. Any other source also gets a quality-40 large copy, and when originImg
     * is set the source file itself is added as the original.
     */
    fun createImageMessage(filePath: String, originImg: Boolean): Message? {
        try {
            var uuid = UUID.randomUUID()
            // The orientation is read once from the source so that buildImage can write the same
            // EXIF value onto each file it describes.
            val orientation = ImageUtils.getExifOrientation(filePath)
            val smallImage = MediaSelector
                .from(AppContext.get())
                .outputDir(AppPaths.imageCacheDir())
                .source(filePath)
                .fileName {
                    val name = "thumb_${uuid}.jpeg"
                    name
                }
                .compressWhen {
                    // Files ending in .gif are passed through without compression.
                    !isGifFile(it)
                }
                .quality(20)
                .minSize(0)
                .compress(true)
                .select()
                .get(0)
            Logger.log("createImageMessage largeImageFile", smallImage.absolutePath)
            val smallImg = buildImage(orientation, smallImage, 3)
            if (isGifFile(filePath)) {
                return MessageFactory.getInstance().createImageMessage(null, null, smallImg)
            }
            // A fresh UUID gives the large copy its own name in the shared cache directory.
            uuid = UUID.randomUUID()
            val largeImage = MediaSelector
                .from(AppContext.get())
                .outputDir(AppPaths.imageCacheDir())
                .source(filePath)
                .fileName {
                    val name = "large_${uuid}.jpeg"
                    name
                }
                .compressWhen {
                    !isGifFile(it)
                }
                .quality(40)
                .minSize(0)
                .keepOriginal(originImg)
                .select()
                .get(0)
            Logger.log("createImageMessage largeImageFile", largeImage.absolutePath)
            val largeImg = buildImage(orientation, largeImage, 2)
            if (!originImg) {
                // Sizes are logged in KB only when both images exist; the same factory call is
                // made in either case.
                return if (largeImg != null && smallImg != null) {
                    Logger.log("IMAGE_INFO", "大图：${largeImg.size / 1024},小图：${smallImg.size / 1024}")
                    MessageFactory.getInstance().createImageMessage(null, largeImg, smallImg)
                } else {
                    MessageFactory.getInstance().createImageMessage(null, largeImg, smallImg)
                }
            } else {
                val originImage = buildImage(orientation, File(filePath), 1)
                return if (originImage != null && largeImg != null && smallImg != null) {
                    Logger.log("IMAGE_INFO", "大图：${largeImg.size / 1024},小图：${smallImg.size / 1024}")
                    MessageFactory.getInstance().createImageMessage(originImage, largeImg, smallImg)
                } else {
                    MessageFactory.getInstance().createImageMessage(originImage, largeImg, smallImg)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * Null input gives null. Width and height come from bounds read with the given orientation,
     * and size is the file length in bytes. imageType carries the caller's tag: 1 for the
     * original, 2 for the large copy or the video cover, and 3 for the thumbnail.
     */
    private fun buildImage(imgOrientation: Int, file: File?, type: Short): Image? {
        file ?: return null
        val filePath = file.path
        // 重新整理Exif方向参数
        ImageUtils.setExifOrientation(file.path, imgOrientation)
        val options = ImageUtils.getBoundsOptions(imgOrientation, filePath)
        return Image().apply {
            width = options.outWidth.toLong()
            height = options.outHeight.toLong()
            path = filePath
            size = file.length()
            imageType = type
        }
    }

    /**
     * The match is case-sensitive, so a name ending in .GIF is handled as a still image.
     */
    private fun isGifFile(path: String): Boolean {
        return path.endsWith(".gif")
    }


}
