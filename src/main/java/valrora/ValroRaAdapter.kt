/*
 * Shows chat messages as full-screen pages, each either a zoomable image or a playable video,
 * through one holder type that switches its layout per message; reference messages use the
 * elements of the message they point to. Binding picks the best local image file (origin, then
 * large, then thumbnail) or a local video file. When a file is missing, it starts a download whose
 * callback waits in a shared map until it reports back, then writes the path into the message
 * element and updates the views. The video progress handler, runnable, update flag and first-play
 * flag live on the adapter, so all holders share one progress loop. Taps and long presses go to an
 * optional listener, and reset() drops pending callbacks and queued progress ticks.
 */
package valrora

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner

import app.ui.list.BaseListAdapter
import app.ui.list.BaseViewHolder
import app.args.ViewUtils

import chat.message.ChatUtils

import com.davemorrissey.labs.subscaleview.ImageSource
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView

import conversation.binding.ValroRaViewHolderBinding

import download.DownloadCallback

import image.ImageLoader

import log.Logger

import android.media.MediaPlayer

import mi.ak.auiconversation.R
import mi.ak.auiconversation.widget.component.video.UIKitVideoView
import mi.ak.imlib.message.AIMDownloadManagerV3
import mi.ak.imlib.model.message.AIMMessage
import mi.ak.imlib.model.message.elem.AIMImageElem
import mi.ak.imlib.model.message.elem.AIMVideoElem
import app.uicore.util.AppContext
import app.uicore.util.MainThread
import app.uicore.util.ScreenUtils
import android.text.TextUtils

import java.util.HashMap

import kotlin.math.max
import kotlin.math.min

/**
 * The lifecycle owner is handed to every download started here, so download delivery is scoped to
 * that owner.
 */
class ValroRaAdapter(
    private val lifecycleOwner: LifecycleOwner
) : BaseListAdapter<AIMMessage>() {

    companion object {
    }

    /**
     * Shared by every holder: updateProgress reschedules itself only while this is true, so
     * setting it false ends the current progress loop at its next tick.
     */
    private var isUpdatingProgress = false
    /**
     * Created on the main looper when a video is prepared, replaced on each later prepare, and set
     * back to null by reset().
     */
    var handler: Handler? = null
    /**
     * The runnable that the handler reposts every 100 ms while progress is updating; it is rebuilt
     * on prepare and on every play.
     */
    var progressRunnable: Runnable? = null
    /**
     * Adapter-wide and never set back to true by reset(). Only the first video prepared through
     * this adapter is started by onVideoPrepared; later prepares only seek to zero.
     */
    private var isFirstPlay = true

    /**
     * Both screen sizes are read once, when the adapter is built. A thumbnail larger than either
     * one is shown in the tiled photo view instead of the plain image view.
     */
    private val screenWidth = ScreenUtils.getRealWidth()
    private val screenHeight = ScreenUtils.getRealHeight()
    /**
     * Holds each in-flight download callback. The key is message ID, group ID and user ID joined
     * with no separator, followed by a digit that matches the field ID passed to the download.
     * Starting the same download again replaces the entry, and each callback removes its own entry
     * when it finishes or fails.
     */
    private val downloadCallbacks = HashMap<String, DownloadCallback>()

    /**
     * Optional; every tap or long-press handler below does nothing beyond its own UI work when
     * this is null.
     */
    var mOnPhotoItemClickListener: OnPhotoItemClickListener? = null

    /**
     * Clears the callback map and stops the progress loop. isFirstPlay keeps its value.
     */
    fun reset() {
        downloadCallbacks.clear()
        isUpdatingProgress = false

        handler?.let {
            // Passing null removes every queued runnable and message, including a pending
            // updateProgress tick.
            it.removeCallbacksAndMessages(null)
            handler = null
        }
    }

    /**
     * Works on any page view by looking up the video view and seek bar by ID. It does nothing if
     * either is missing or the player is not prepared; otherwise it stops playback and rewinds the
     * bar to zero.
     */
    fun resetVideoPlayer(view: View?) {
        val uiKitVideoView =
            view?.findViewById<UIKitVideoView>(R.id.image_video_scan_vh_video_view)
        val playSeekBar =
            view?.findViewById<SeekBar>(R.id.image_video_scan_vh_play_control_seekbar)
        if (uiKitVideoView != null && playSeekBar != null) {
            if (uiKitVideoView.isPrepared()) {
                uiKitVideoView.stop()
                playSeekBar.progress = 0
            }
        }
    }

    /**
     * viewType is ignored, so every message gets the same layout and the holder decides per bind
     * whether to show the image or the video part.
     */
    override fun createViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<AIMMessage> {
        val binding = ValroRaViewHolderBinding.inflate(inflater, parent, false)
        return ImageVideoViewHolder(binding)
    }

    /**
     * Recycled across messages, so each bind sets the visibility of both the image and the video
     * views before loading content.
     */
    inner class ImageVideoViewHolder(
        private val binding: ValroRaViewHolderBinding
    ) : BaseViewHolder<AIMMessage>(binding) {
        /**
         * Set by VideoDownloadCallback. Together with downloaded, it stops loadVideo from
         * downloading the same message again.
         */
        private var downloadFailed = false
        private var downloaded = false
        /**
         * The message ID the two download flags belong to. A bind for a different ID clears them.
         */
        private var downloadStateMsgID: String? = null
        /**
         * Worked example: 1000 wide by 4000 high gives a ratio of 4 with height above width, so
         * the image starts at the top. 4000 by 1000 also gives 4, but it is wider than tall and
         * gets CENTER_INSIDE, as does any ratio of 3 or less. A zero or negative side returns
         * early, before the ratio is divided by it.
         */
        private fun applyImageScaleType(width: Long, height: Long) {
            if (height <= 0 || width <= 0) {
                binding.photoView.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_INSIDE)
                return
            }

            val maxD = max(width, height)
            val minD = min(width, height)
            val aspectRatio = maxD.toFloat() / minD

            if (aspectRatio > 3 && height > width) {
                // Very tall images start at the top instead of being shrunk to fit
                binding.photoView.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_START)
            } else {
                binding.photoView.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_INSIDE)
            }
        }
        /**
         * Installs the seek-bar touch hook, then routes by element type. A reference message goes
         * to the branch of the message it points to; a reference to neither an image nor a video
         * leaves the views as the last bind left them.
         */
        @SuppressLint("ClickableViewAccessibility")
        override fun bind(position: Int, data: AIMMessage) {
            super.bind(position, data)

            // Set touch listener
            binding.seekBar.setOnTouchListener { view, _ ->
                view.parent.requestDisallowInterceptTouchEvent(true)
                false
            }

            when (data.getElemType()) {
                AIMMessage.AIM_ELEM_TYPE_IMAGE -> bindImage(data)
                AIMMessage.AIM_ELEM_TYPE_VIDEO -> bindVideo(data)
                AIMMessage.AIM_ELEM_TYPE_REF -> {
                    if (data.refElem.refMessage.isVideoMessage) {
                        bindVideo(data)
                    } else if (data.refElem.refMessage.isImageMessage) {
                        bindImage(data)
                    }
                }

                else -> Logger.warn("ValroRaAdapter", "error message type")
            }
        }

        /**
         * Hides every video control and shows the spinner. loadImage hides the spinner again in
         * each branch that can display something straight away.
         */
        private fun bindImage(message: AIMMessage) {
            // Hide video-related views
            binding.photoViewLayout.visibility = View.VISIBLE
            binding.videoLayout.visibility = View.GONE
            binding.closeBtn.visibility = View.GONE
            binding.playControlLayout.visibility = View.GONE
            binding.videoPauseBtn.visibility = View.GONE

            // Show progress initially
            binding.messageSendingProgress.visibility = View.VISIBLE

            // The tiled view and the plain view each get their own listeners, because loadImage
            // shows only one of them at a time.
            binding.photoView.setOnClickListener(::onImageClick)

            binding.photoView.setOnLongClickListener(::onImageLongClick)

            // Set photo view listeners
            binding.normalPhotoView.setOnClickListener(::onPhotoClick)
            binding.normalPhotoView.setOnLongClickListener(::onPhotoLongClick)

            // && binds tighter than ||, so this is true for a plain image message with an image
            // element, or for a reference whose target has one.
            if (message.isImageMessage && message.getImageElem() != null ||
                message.isReferenceMessage && message.refElem.refMessage.getImageElem() != null
            ) {
                loadImage(message)
            } else {
                Logger.warn("ValroRaAdapter", "is not ImageMessage")
            }
        }

        /**
         * Shows the video layout with its close button and play controls. The pause overlay stays
         * hidden until the player is prepared or reset.
         */
        private fun bindVideo(message: AIMMessage) {
            // Show video layout, hide photo view
            binding.photoViewLayout.visibility = View.GONE
            binding.videoLayout.visibility = View.VISIBLE
            binding.closeBtn.visibility = View.VISIBLE
            binding.playControlLayout.visibility = View.VISIBLE
            binding.videoPauseBtn.visibility = View.GONE

            // Show progress
            binding.messageSendingProgress.visibility = View.VISIBLE
            binding.videoView.setOnLongClickListener(::onVideoLongClick)

            if (message.isVideoMessage() && message.getVideoElem() != null ||
                message.isReferenceMessage && message.refElem.refMessage.getVideoElem() != null
            ) {
                // Clears the shared flag before new controls and a new player are set up, so a
                // loop left running by another page stops rescheduling.
                isUpdatingProgress = false
                bindVideoControls(message)
                loadVideo(message)
            } else {
                Logger.warn("ValroRaAdapter", "is not VideoMessageBean")
            }
        }

        /**
         * Tries the sources in order: origin, then large, then thumbnail, then a download when
         * neither the large nor the origin path is set. The origin and large branches return
         * early, so the large-image download at the end can only start after the thumbnail branch
         * or the download branch.
         */
        private fun loadImage(message: AIMMessage) {
            val imageElem = if (message.isReferenceMessage) {
                message.refElem.refMessage.getImageElem()
            } else {
                message.getImageElem()
            }
            // Any of the three images, or its path, may be null. TextUtils.isEmpty treats a null
            // path and an empty path the same.
            val thumbPath = imageElem.getThumbImage()?.path
            val largePath = imageElem.getLargeImage()?.path
            val originPath = imageElem.getOriginImage()?.path

            val hasThumbImage = !TextUtils.isEmpty(thumbPath)
            val hasOriginImage = !TextUtils.isEmpty(originPath)
            val hasLargeImage = !TextUtils.isEmpty(largePath)

            // Allows the tiled view to zoom up to five times. The two visibility calls that follow
            // make the plain view the default, and every branch that uses the tiled view swaps
            // them.
            binding.photoView.setMaxScale(5f)
            ViewUtils.setVisible(binding.normalPhotoView, true)
            ViewUtils.setVisible(binding.photoView, false)
            binding.viewOriginPhotoAndSize.visibility = View.GONE

            // Lets the tiled view rotate the bitmap according to the file's own EXIF orientation
            // tag.
            binding.photoView.orientation = SubsamplingScaleImageView.ORIENTATION_USE_EXIF

            Logger.info(
                "ValroRaAdapter",
                "load photoview hasThumbImage: $hasThumbImage, hasOriginImage: $hasOriginImage, hasLargeImage: $hasLargeImage, \n thumbpath: $thumbPath,\n largepath: $largePath,\n originpath: $originPath"
            )

            // Prefer the origin image, then the large image, then the thumbnail
            if (hasOriginImage) {

                applyImageScaleType(
                    imageElem.getOriginImage()?.width ?: 0L,
                    imageElem.getOriginImage()?.height ?: 0L
                )

                ViewUtils.setVisible(binding.photoView, true)
                ViewUtils.setVisible(binding.normalPhotoView, false)
                // Declaring the full size together with a preview source lets the tiled view show
                // the thumbnail while it decodes the origin file. Without a thumbnail path or with
                // a non-positive side, only the origin file is given.
                if (thumbPath != null && imageElem.getOriginImage().width > 0 && imageElem.getOriginImage().height > 0) {
                    binding.photoView.setImage(
                        ImageSource.uri(originPath!!).dimensions(
                            imageElem.getOriginImage().width.toInt(),
                            imageElem.getOriginImage().height.toInt()
                        ),
                        ImageSource.uri(thumbPath)
                    )
                } else {
                    binding.photoView.setImage(ImageSource.uri(originPath!!))
                }
                binding.messageSendingProgress.visibility = View.GONE
                return
            } else if (hasLargeImage) {
                applyImageScaleType(
                    imageElem.getLargeImage()?.width ?: 0L,
                    imageElem.getLargeImage()?.height ?: 0L
                )

                ViewUtils.setVisible(binding.photoView, true)
                ViewUtils.setVisible(binding.normalPhotoView, false)
                binding.photoView.setImage(ImageSource.uri(largePath!!))
                binding.messageSendingProgress.visibility = View.GONE

                // The large image is already on screen, so the user is offered a separate download
                // of the origin file.
                showOriginButton(message)
                return
            } else if (hasThumbImage) {
                val thumbWidth = imageElem.getThumbImage()?.width ?: 0L
                val thumbHeight = imageElem.getThumbImage()?.height ?: 0L

                // A path ending in "gif" always goes to the plain view through ImageLoader,
                // whatever its size.
                if (thumbPath != null && thumbPath.endsWith("gif")) {
                    ImageLoader.load(binding.normalPhotoView, thumbPath)
                    binding.messageSendingProgress.visibility = View.GONE
                } else if (thumbWidth <= screenWidth && thumbHeight <= screenHeight) {
                    ImageLoader.load(binding.normalPhotoView, thumbPath!!)
                    binding.messageSendingProgress.visibility = View.GONE
                } else {
                    applyImageScaleType(
                        imageElem.getThumbImage()?.width ?: 0L,
                        imageElem.getThumbImage()?.height ?: 0L
                    )

                    ViewUtils.setVisible(binding.photoView, true)
                    ViewUtils.setVisible(binding.normalPhotoView, false)
                    binding.photoView.setImage(ImageSource.uri(thumbPath!!))
                    binding.messageSendingProgress.visibility = View.GONE
                }

            } else {
                // Runs only when both the large and the origin path are null. GifDownloadCallback
                // later writes the result into the thumbnail element, so a later bind takes the
                // thumbnail branch.
                if (largePath == null && originPath == null) {
                    Logger.debug("ValroRaAdapter", "downloadImage gif")
                    val callback = GifDownloadCallback(message, imageElem, this@ImageVideoViewHolder)
                    downloadCallbacks[message.getMsgID() + message.getGroupID() + message.getUserID() + "3"] =
                            callback
                    // A new download manager is built for every request. The field ID and the key
                    // suffix must stay equal, because the callback removes its entry using the
                    // same suffix.
                    AIMDownloadManagerV3().startDownload(
                        lifecycleOwner,
                        message.getMsgID(), // msgID
                        message.getGroupID(), // groupID
                        message.getUserID(), // userID
                        3, // fieldID
                        message.getScene(),
                        callback // callback
                    )
                }
            }

            // Starts whenever largePath is not null. On success the callback stores the path and
            // shows the result in the tiled view.
            largePath?.let { path ->
                val downLoadCallback = ImageDownloadCallback(
                    path,
                    message,
                    imageElem,
                    this@ImageVideoViewHolder,
                    message
                )
                downloadCallbacks[message.getMsgID() + message.getGroupID() + message.getUserID() + "2"] =
                    downLoadCallback
                AIMDownloadManagerV3().startDownload(
                    lifecycleOwner,
                    message.getMsgID(), // msgID
                    message.getGroupID(), // groupID
                    message.getUserID(), // userID
                    2, // fieldID
                    message.getScene(),
                    downLoadCallback // callback
                )
            }
        }

        /**
         * Both image views forward a single tap to onItemClick. The long-click handlers return
         * true, which consumes the press, so no click fires after it.
         */
        private fun onImageClick(v: View) {
            mOnPhotoItemClickListener?.onItemClick()
        }

        private fun onImageLongClick(v: View): Boolean {
            mOnPhotoItemClickListener?.onItemLongClick()
            return true
        }

        private fun onPhotoClick(v: View) {
            mOnPhotoItemClickListener?.onItemClick()
        }

        private fun onPhotoLongClick(v: View): Boolean {
            mOnPhotoItemClickListener?.onItemLongClick()
            return true
        }

        private fun onVideoLongClick(v: View): Boolean {
            mOnPhotoItemClickListener?.onItemLongClick()
            return true
        }

        /**
         * The snapshot and the video are handled separately. A missing snapshot starts its own
         * download, and the video is either played from its local path or downloaded.
         */
        private fun loadVideo(message: AIMMessage) {
            // Handle snapshot
            val imageVideoElem = if (message.isReferenceMessage) {
                message.refElem.refMessage.getVideoElem()
            } else {
                message.getVideoElem()
            }
            val snapshotPath = imageVideoElem.getSnapshotPath()
            // An empty or null snapshot path starts a download. SnapshotDownloadCallback stores
            // the result so the next bind loads it straight away.
            if (TextUtils.isEmpty(snapshotPath)) {
                val downLoadCallback = SnapshotDownloadCallback(
                    message,
                    imageVideoElem,
                    this@ImageVideoViewHolder
                )
                downloadCallbacks[message.getMsgID() + message.getGroupID() + message.getUserID() + "4"] =
                    downLoadCallback
                AIMDownloadManagerV3().startDownload(
                    lifecycleOwner,
                    message.getMsgID(), // msgID
                    message.getGroupID(), // groupID
                    message.getUserID(), // userID
                    4, // fieldID
                    message.getScene(),
                    downLoadCallback // callback
                )
            } else {
                binding.videoImage.visibility = View.VISIBLE
                ImageLoader.load(binding.videoImage, snapshotPath)
            }

            // Handle video
            val videoPath = imageVideoElem.getVideoPath()
            val hasVideo = !TextUtils.isEmpty(videoPath)
            Logger.info("ValroRaAdapter", "hasVideo: $hasVideo, path:$videoPath")
            // downloaded and downloadFailed belong to the holder and are set by
            // VideoDownloadCallback. Once either is true, loadVideo does not start another
            // download on this holder for the same message.
            if (downloadStateMsgID != message.getMsgID()) {
                // Rebinding this holder to the same message keeps the flags, so a finished or
                // failed download is not started again.
                downloadFailed = false
                downloaded = false
                downloadStateMsgID = message.getMsgID()
            }
            // Because the flags are checked only when there is no local path, a path written by a
            // finished download always goes to the player on the next bind.
            if (hasVideo) {
                setupVideoPlayer(Uri.parse(videoPath), message)
            } else if (!downloadFailed && !downloaded) {
                downloadVideo(message)
            }
        }

        /**
         * The same message is passed twice to the callback, once for key removal and once for
         * storing the downloaded path.
         */
        private fun downloadVideo(message: AIMMessage) {
            val vCallback = VideoDownloadCallback(
                message,
                message,
                this@ImageVideoViewHolder
            )
            downloadCallbacks[message.getMsgID() + message.getGroupID() + message.getUserID() + "5"] =
                vCallback
            AIMDownloadManagerV3().startDownload(
                lifecycleOwner,
                message.getMsgID(), // msgID
                message.getGroupID(), // groupID
                message.getUserID(), // userID
                5, // fieldID
                message.getScene(),
                vCallback
            )
        }

        /**
         * The seek bar counts whole seconds, and each seek multiplies by 1000 to get milliseconds.
         * For example, progress 12 seeks to 12000 ms.
         */
        private fun bindVideoControls(message: AIMMessage) {
            binding.closeBtn.setOnClickListener(::onBackClick)
            binding.playPausePlay.setOnClickListener { v -> onPlayButtonClick(message, v) }
            binding.videoPauseBtn.setOnClickListener { v -> onVideoClick(message, v) }

            // SeekBar change listener
            binding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                // The third argument is ignored, so the start label follows both user drags and
                // the values set by updateProgress.
                override fun onProgressChanged(seekBar: SeekBar, progress: Int, b: Boolean) {
                    val formattedTime = ChatUtils.formatDuration(progress)
                    binding.timeStartText.text = formattedTime
                }

                override fun onStartTrackingTouch(seekBar: SeekBar) {
                    val progress = seekBar.progress
                    Logger.debug(
                        "ValroRaAdapter",
                        "onStartTrackingTouch progress == $progress"
                    )
                    // Seeks as soon as the drag begins, using the bar's position at that moment.
                    binding.videoView.seekTo(progress * 1000)
                }

                override fun onStopTrackingTouch(seekBar: SeekBar) {
                    val progress = seekBar.progress
                    Logger.debug(
                        "ValroRaAdapter",
                        "onStopTrackingTouch progress == $progress"
                    )
                    // While playing, it seeks and calls start again. While paused, it only seeks,
                    // so the video stays paused at the new point.
                    if (binding.videoView.isPlaying()) {
                        binding.videoView.seekTo(progress * 1000)
                        binding.videoView.start()
                    } else {
                        binding.videoView.seekTo(progress * 1000)
                    }
                }
            })
        }

        /**
         * A null URI is only logged and is still passed to the player. The three listeners are set
         * after the URI on every call.
         */
        private fun setupVideoPlayer(videoUri: Uri?, message: AIMMessage) {
            if (videoUri == null) {
                Logger.warn("ValroRaAdapter", "videoUri is null")
            }

            binding.videoView.setVideoURI(videoUri)
            binding.videoView.setOnCompletionListener { player -> onVideoCompletion(player) }
            binding.videoView.setOnPreparedListener { player -> onVideoPrepared(message, player) }
            binding.videoView.setOnSeekCompleteListener { player -> onSeekComplete(player) }
        }

        /**
         * At the end of a video, the holder goes back to the stopped state shown by resetPlayer.
         */
        private fun onVideoCompletion(player: MediaPlayer) {
            resetPlayer()
        }

        private fun onSeekComplete(player: MediaPlayer) {
            Logger.debug("ValroRaAdapter", "OnSeekCompleteListener call")
        }

        /**
         * Brings back the play icon and the pause overlay, hides the snapshot and spinner, rewinds
         * the bar and label to zero, and clears the shared flag so any queued tick stops after one
         * run.
         */
        private fun resetPlayer() {
            binding.videoView.stop()
            binding.videoView.resetVideo()
            binding.playPausePlay.setImageDrawable(
                ContextCompat.getDrawable(
                    binding.videoView.context,
                    R.drawable.auiconversation_image_video_scan_seekbar_play
                )
            )
            binding.videoPauseBtn.visibility = View.VISIBLE
            binding.videoImage.visibility = View.GONE
            binding.messageSendingProgress.visibility = View.GONE
            binding.seekBar.progress = 0
            isUpdatingProgress = false
            val formattedTime = ChatUtils.formatDuration(0)
            binding.timeStartText.text = formattedTime
        }

        /**
         * The old handler's queued callbacks are removed before a new Handler and Runnable replace
         * them. Because handler and progressRunnable belong to the adapter, only one video drives
         * the progress loop: the most recently prepared or started one.
         */
        private fun onVideoPrepared(message: AIMMessage, player: MediaPlayer) {
            updateVideoViewSize(player.videoWidth, player.videoHeight)
            binding.videoPauseBtn.visibility = View.VISIBLE
            binding.playPausePlay.setImageDrawable(
                ContextCompat.getDrawable(
                    binding.videoView.context,
                    R.drawable.auiconversation_image_video_scan_seekbar_play
                )
            )
            binding.messageSendingProgress.visibility = View.GONE
            isUpdatingProgress = false

            if (handler != null) {
                handler?.removeCallbacksAndMessages(null)
                handler = null
            }
            if (progressRunnable != null) {
                progressRunnable = null
            }
            // The handler runs on the main looper, so updateProgress touches the views on the UI
            // thread. The flag was just cleared, so this first tick, 100 ms later, updates the bar
            // once and does not reschedule unless playback starts before then.
            handler = Handler(Looper.getMainLooper())
            progressRunnable = Runnable {
                updateProgress()
            }
            progressRunnable?.let {
                handler?.postDelayed(it, 100)
            }

            // Both values pass through ChatUtils.millisToSeconds, which keeps the bar's max and
            // progress in the same unit as the seek code above.
            val duration = ChatUtils.millisToSeconds(player.duration)
            val progress = ChatUtils.millisToSeconds(player.currentPosition)
            binding.seekBar.max = duration
            binding.seekBar.progress = progress
            val formattedTime = ChatUtils.formatDuration(duration)
            binding.timeEndText.text = formattedTime

            // The first prepare calls togglePlayback normally, which starts playback when the
            // video has a duration. Every later prepare passes isFirst, which only seeks to zero.
            if (isFirstPlay) {
                togglePlayback(message)
                isFirstPlay = false
            } else {
                togglePlayback(message, true)
            }
        }

        /**
         * Reads the player position in milliseconds, converts it to seconds for the bar and label,
         * and posts itself again after 100 ms only while the shared flag is true.
         */
        private fun updateProgress() {
            val currentPosition = binding.videoView.getCurrentPosition()
            val progress = ChatUtils.millisToSeconds(currentPosition)
            binding.seekBar.progress = progress
            val formattedTime = ChatUtils.formatDuration(progress)
            binding.timeStartText.text = formattedTime

            if (isUpdatingProgress) {
                progressRunnable?.let {
                    handler?.postDelayed(it, 100)
                }
            }
        }

        /**
         * Fits the video into the screen's shorter and longer sides, whatever the current
         * orientation. The result array gives the width first and the height second. Non-positive
         * sizes leave the layout unchanged.
         */
        private fun updateVideoViewSize(videoWidth: Int, videoHeight: Int) {
            Logger.debug(
                "ValroRaAdapter",
                "updateVideoView videoWidth: $videoWidth videoHeight: $videoHeight"
            )
            if (videoWidth > 0 && videoHeight > 0) {
                val minHW: Int = min(ScreenUtils.getRealWidth(), ScreenUtils.getRealHeight())
                val maxHW: Int = max(ScreenUtils.getRealWidth(), ScreenUtils.getRealHeight())

                val size = ScreenUtils.fitAspectRatio(
                    minHW,
                    maxHW,
                    videoWidth,
                    videoHeight
                )

                val layoutParams = binding.videoView.getLayoutParams()
                layoutParams.width = size[0]
                layoutParams.height = size[1]
                binding.videoView.setLayoutParams(layoutParams)
                // The snapshot takes the same layout only while it is visible, so it matches the
                // video it covers.
                if (binding.videoImage.visibility == View.VISIBLE) {
                    binding.videoImage.setLayoutParams(layoutParams)
                }
            }
        }

        /**
         * The play button and the pause overlay both toggle, so a tap on either pauses a running
         * video or starts a paused one.
         */
        private fun onPlayButtonClick(message: AIMMessage, v: View) {
            togglePlayback(message)
        }

        private fun onVideoClick(message: AIMMessage, v: View) {
            togglePlayback(message)
        }

        /**
         * An unprepared player clears the flag and returns. A playing one pauses. Otherwise, a
         * zero duration resets the player, a bar already at the end resets as well, and the rest
         * either start playback or, when isFirst is set, just seek to zero.
         */
        private fun togglePlayback(message: AIMMessage, isFirst: Boolean = false) {
            if (!binding.videoView.isPrepared()) {
                isUpdatingProgress = false
                Logger.warn("ValroRaAdapter", "!binding.videoView.isPrepared")
                return
            }

            if (binding.videoView.isPlaying()) {
                // Pause
                binding.videoView.pause()
                binding.videoPauseBtn.visibility = View.VISIBLE
                binding.playPausePlay.setImageDrawable(
                    ContextCompat.getDrawable(
                        binding.videoView.context,
                        R.drawable.auiconversation_image_video_scan_seekbar_play
                    )
                )
                binding.messageSendingProgress.visibility = View.GONE
                isUpdatingProgress = false
            } else {
                // Play
                val duration = ChatUtils.millisToSeconds(binding.videoView.duration)
                // A duration that converts to zero or less is treated as a video that is not ready
                // yet, so the player is reset instead of started.
                if (duration <= 0) {
                    Logger.warn(
                        "ValroRaAdapter",
                        "onClick, downloading video"
                    )
                    binding.videoPauseBtn.visibility = View.GONE
                    binding.messageSendingProgress.visibility = View.VISIBLE
                    resetPlayer()
                    return
                }
                val progress =
                    ChatUtils.millisToSeconds(binding.videoView.currentPosition)
                Logger.info(
                    "ValroRaAdapter",
                    "onClick playSeekBar duration == $duration playSeekBar progress = $progress"
                )
                // Example: with a 30-second video and the bar at 30, the bar is at or past the
                // end, so the player is reset to zero instead of started.
                if (binding.seekBar.progress >= duration) {
                    resetPlayer()
                } else {
                    if (isFirst) {
                        isUpdatingProgress = false
                        binding.videoView.seekTo(0)
                    } else {
                        binding.videoView.start()
                        binding.playPausePlay.setImageDrawable(
                            ContextCompat.getDrawable(
                                binding.videoView.context,
                                R.drawable.auiconversation_image_video_scan_seekbar_pause
                            )
                        )
                        binding.videoPauseBtn.visibility = View.GONE
                        binding.messageSendingProgress.visibility = View.GONE
                        binding.videoImage.visibility = View.GONE
                        isUpdatingProgress = true
                        // Removes every queued tick before the new runnable is posted, so two
                        // loops never run side by side. If reset() has already cleared the
                        // handler, nothing is posted.
                        handler?.removeCallbacksAndMessages(null)
                        progressRunnable = Runnable {
                            updateProgress()
                        }
                        progressRunnable?.let {
                            handler?.postDelayed(it, 100)
                        }
                    }
                    // These run in both the start and the seek-only paths. In the seek-only path
                    // they set the bar to the position read before the seek.
                    binding.seekBar.max = duration
                    binding.seekBar.progress = progress
                    val formattedTime = ChatUtils.formatDuration(duration)
                    binding.timeEndText.text = formattedTime
                }
            }
        }

        /**
         * Stops the video before handing the close tap to the same listener used for an image tap.
         */
        private fun onBackClick(v: View) {
            binding.videoView.stop()
            mOnPhotoItemClickListener?.onItemClick()
        }

        /**
         * Called from VideoDownloadCallback when the download finishes. The name of the parameter
         * does not change what it sets.
         */
        fun setDownloadedState(doing: Boolean) {
            downloaded = doing
        }

        fun setDownloadFailedState(failed: Boolean) {
            downloadFailed = failed
        }

        /**
         * Offers the origin download only when the origin image element and its path are not null.
         * The click listener is created after the callback, so the callback reads it through a
         * lambda at call time and can re-arm the button after a failed download.
         */
        private fun showOriginButton(message: AIMMessage) {
            val imageElem = if (message.isReferenceMessage) {
                message.refElem.refMessage.getImageElem()
            } else {
                message.getImageElem()
            }

            if (imageElem.getOriginImage() != null && imageElem.getOriginImage().path != null) {
                binding.viewOriginPhotoAndSize.visibility = View.VISIBLE
                binding.viewOriginPhotoAndSize.text =
                    AppContext.get().getString(R.string.auiconversation_chat_video_image_scan_view_origin_photo)
                var downloadListener: View.OnClickListener? = null
                val downloadCallback =
                    OriginImageDownloadCallback(
                        message,
                        imageElem,
                        this@ImageVideoViewHolder,
                        binding.viewOriginPhotoAndSize
                    ) { downloadListener }

                downloadListener = View.OnClickListener { v ->
                    onDownloadOriginClick(message, downloadCallback, v)
                }
                binding.viewOriginPhotoAndSize.setOnClickListener(downloadListener)
            } else {
                binding.viewOriginPhotoAndSize.visibility = View.GONE
            }
        }

        /**
         * Registers the callback under key suffix 1 before starting the download with field ID 1.
         * A second tap replaces the entry, but while a download reports progress the button has no
         * listener.
         */
        private fun onDownloadOriginClick(
            message: AIMMessage,
            downloadCallback: OriginImageDownloadCallback,
            v: View
        ) {
            downloadCallbacks[message.getMsgID() + message.getGroupID() + message.getUserID() + "1"] =
                    downloadCallback

            AIMDownloadManagerV3().startDownload(
                lifecycleOwner,
                message.getMsgID(), // msgID
                message.getGroupID(), // groupID
                message.getUserID(), // userID
                1, // fieldID
                message.getScene(),
                downloadCallback // callback
            )
        }

        /**
         * onError marks the holder as failed and onSuccess marks it as downloaded. Either flag
         * stops loadVideo from downloading this message again, as long as the holder stays bound
         * to it.
         */
        private inner class VideoDownloadCallback(
            private val message: AIMMessage,
            private val videoMessage: AIMMessage,
            private val holder: ImageVideoViewHolder
        ) : DownloadCallback {
            override fun onError(errCode: Int, msg: String?) {
                Logger.warn(
                    "ValroRaAdapter",
                    "Download video failed , errCode = $errCode, msg: $msg"
                )
                holder.setDownloadFailedState(true)
                downloadCallbacks.remove(message.getMsgID() + message.getGroupID() + message.getUserID() + "5")
            }

            override fun onSuccess(path: String?) {
                downloadCallbacks.remove(message.getMsgID() + message.getGroupID() + message.getUserID() + "5")

                // The path is written only into the message's own video element when it has one;
                // otherwise it is just logged. The player is set up with the downloaded path in
                // both cases.
                if (videoMessage.getVideoElem() != null) {
                    videoMessage.getVideoElem().setVideoPath(path)
                } else {
                    Logger.warn(
                        "ValroRaAdapter",
                        "Download video  message videoElem null " + videoMessage.getMsgID()
                    )
                }
                holder.setDownloadFailedState(false)
                holder.setDownloadedState(true)

                holder.setupVideoPlayer(Uri.parse(path), videoMessage)
            }
        }

        /**
         * On success, the downloaded path becomes the thumbnail path, so later binds find a
         * thumbnail and skip the download. An error shows the message text as a toast when there
         * is any.
         */
        private inner class GifDownloadCallback(
            private val message: AIMMessage,
            private val imageElem: AIMImageElem,
            private val holder: ImageVideoViewHolder
        ) : DownloadCallback {
            override fun onError(errCode: Int, msg: String?) {
                Logger.warn(
                    "ValroRaAdapter",
                    "downloadImage gif get error, code:$errCode, msg:$msg"
                )
                downloadCallbacks.remove(message.getMsgID() + message.getGroupID() + message.getUserID() + "3")
                if (!msg.isNullOrEmpty()) {
                    holder.toast(msg)
                }
            }

            override fun onSuccess(path: String?) {
                Logger.debug("ValroRaAdapter", "downloadImage gif success $path")
                downloadCallbacks.remove(message.getMsgID() + message.getGroupID() + message.getUserID() + "3")
                imageElem.getThumbImage().path = path
                holder.binding.messageSendingProgress.visibility = View.GONE
                if (path != null) {
                    ImageLoader.load(holder.binding.normalPhotoView, path)
                }
            }
        }

        /**
         * Stores the downloaded file as the large image, shows it in the tiled view with a scale
         * type chosen from the large image's size, and then offers the origin download.
         */
        private inner class ImageDownloadCallback(
            private val largePath: String,
            private val message: AIMMessage,
            private val imageElem: AIMImageElem,
            private val holder: ImageVideoViewHolder,
            private val imageMessage: AIMMessage
        ) : DownloadCallback {
            override fun onError(errCode: Int, msg: String?) {
                Logger.warn(
                    "ValroRaAdapter",
                    "downloadImage get error, code:$errCode, msg:$msg"
                )
                downloadCallbacks.remove(message.getMsgID() + message.getGroupID() + message.getUserID() + "2")
                if (!msg.isNullOrEmpty()) {
                    holder.toast(msg)
                }
            }

            override fun onSuccess(path: String?) {
                Logger.debug("ValroRaAdapter", "downloadImage largeImage :$largePath")
                downloadCallbacks.remove(message.getMsgID() + message.getGroupID() + message.getUserID() + "2")
                imageElem.getLargeImage().path = path
                holder.binding.messageSendingProgress.visibility = View.GONE
                if (path != null) {
                    ViewUtils.setVisible(holder.binding.photoView, true)
                    ViewUtils.setVisible(holder.binding.normalPhotoView, false)
                    holder.applyImageScaleType(
                        imageElem.getLargeImage()?.width ?: 0L,
                        imageElem.getLargeImage()?.height ?: 0L
                    )
                    holder.binding.photoView.setImage(ImageSource.uri(path))
                }
                // This is called even when the path is null, so the origin button can still appear
                // after an empty result.
                holder.showOriginButton(imageMessage)
            }
        }

        /**
         * Saving the path on the video element lets the next loadVideo show the snapshot without
         * downloading it again. An error is only logged, and its key entry is removed.
         */
        private inner class SnapshotDownloadCallback(
            private val message: AIMMessage,
            private val videoElem: AIMVideoElem,
            private val holder: ImageVideoViewHolder
        ) : DownloadCallback {
            override fun onError(errCode: Int, msg: String?) {
                Logger.warn(
                    "ValroRaAdapter",
                    "videoElem.downloadSnapshot onError, code:$errCode msg:$msg"
                )
                downloadCallbacks.remove(message.getMsgID() + message.getGroupID() + message.getUserID() + "4")
            }

            override fun onSuccess(path: String?) {
                downloadCallbacks.remove(message.getMsgID() + message.getGroupID() + message.getUserID() + "4")
                videoElem.snapshotPath = path
                holder.binding.videoImage.visibility = View.VISIBLE
                ImageLoader.load(holder.binding.videoImage, path)
            }
        }

        /**
         * Every event is posted to the UI thread through MainThread before it touches the button
         * or the photo view.
         */
        private inner class OriginImageDownloadCallback(
            private val message: AIMMessage,
            private val imageElem: AIMImageElem,
            private val holder: ImageVideoViewHolder,
            private val originView: TextView,
            private val downloadListener: () -> View.OnClickListener?
        ) : DownloadCallback {
            /**
             * While the download runs, a visible button shows a fixed progress text and loses its
             * listener, so extra taps start nothing.
             */
            override fun onDownloadProgress(progress: Int) {
                MainThread.runOnUiThread {
                    if (originView.visibility == View.VISIBLE) {
                        originView.text = "\u4e0b\u8f7d\u4e2d"
                        originView.setOnClickListener(null)
                    }
                }
            }

            /**
             * Restores the label and re-attaches the listener that showOriginButton created, so
             * the user can try the download again.
             */
            override fun onError(errCode: Int, msg: String?) {
                MainThread.runOnUiThread {
                    downloadCallbacks.remove(message.getMsgID() + message.getGroupID() + message.getUserID() + "1")
                    originView.text =
                        AppContext.get().getString(R.string.auiconversation_chat_video_image_scan_view_origin_photo)
                    originView.setOnClickListener(downloadListener())
                    Logger.warn(
                        "ValroRaAdapter",
                        "Download origin image failed , errCode = $errCode, msg: $msg"
                    )
                }
            }

            /**
             * Writing the origin path means the next bind takes the origin branch of loadImage.
             * The file is shown at once and the button is hidden.
             */
            override fun onSuccess(path: String?) {
                MainThread.runOnUiThread {
                    downloadCallbacks.remove(message.getMsgID() + message.getGroupID() + message.getUserID() + "1")
                    imageElem.getOriginImage().path = path
                    holder.applyImageScaleType(
                        imageElem.getLargeImage()?.width ?: 0L,
                        imageElem.getLargeImage()?.height ?: 0L
                    )
                    ViewUtils.setVisible(holder.binding.photoView, true)
                    ViewUtils.setVisible(holder.binding.normalPhotoView, false)
                    val thumbPath = imageElem.getThumbImage()?.path
                    if (thumbPath != null && imageElem.getOriginImage().width > 0 && imageElem.getOriginImage().height > 0) {
                        holder.binding.photoView.setImage(
                            ImageSource.uri(path!!).dimensions(
                                imageElem.getOriginImage().width.toInt(),
                                imageElem.getOriginImage().height.toInt()
                            ),
                            ImageSource.uri(thumbPath)
                        )
                    } else {
                        holder.binding.photoView.setImage(ImageSource.uri(path!!))
                    }
                    ViewUtils.setVisible(originView, false)
                }
            }
        }
    }

    /**
     * onItemClick receives taps on either image view and the video close button. onItemLongClick
     * receives long presses on the image and video views.
     */
    interface OnPhotoItemClickListener {
        fun onItemClick()

        fun onItemLongClick()
    }


}
