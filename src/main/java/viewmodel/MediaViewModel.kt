package viewmodel

import android.media.MediaScannerConnection
import android.os.Environment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.uicore.util.AppContext
import base.BaseViewModel
import callback.ResultCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import manager.ImClient
import mi.ak.auiconversation.R
import mi.ak.imlib.model.message.AIMMessage
import valrora.MediaGridAdapter.SectionHeader
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The image and video messages of one conversation, loaded a page at a time around a message.
 * [images] holds them oldest first for the pager, [messages] the same with a month title before
 * each month for the grid; [scrollTarget] is the page shown (an index into images) and
 * [pendingScroll] a grid position to bring into view.
 */
class MediaViewModel : BaseViewModel() {
    val images = MutableLiveData<List<AIMMessage>>()
    val messages = MutableLiveData<List<AIMMessage>>()
    val scrollTarget = MutableLiveData<Int>()
    val pendingScroll = MutableLiveData<Int>()

    @Volatile
    private var loading = false
    // What images holds, kept here since the posted value may not be applied yet
    @Volatile
    private var media: List<AIMMessage> = emptyList()

    /** Loads the page ending at [message] (starting there when [newer]); [reset] drops what was loaded and scrolls the grid to it */
    fun openMessage(message: AIMMessage, newer: Boolean, reset: Boolean) =
        load(message, if (newer) message.seq - 1 else message.seq + 1, newer, reset)

    /** Opens the media of the message's conversation at the message with [msgId] */
    fun loadMessages(scene: Int, msgId: String?, groupId: String?) {
        ImClient.getMessageManager().getMessageById(scene, groupId, msgId, object : ResultCallback<AIMMessage> {
            override fun onSuccess(result: AIMMessage?) {
                result?.let { openMessage(it, false, true) }
            }

            override fun onError(code: Int, msg: String?) = showError(msg)
        })
    }

    fun loadPreviousPage(anchor: AIMMessage?) = anchor?.let { load(it, it.seq, false, false) }

    fun loadNextPage(anchor: AIMMessage?) = anchor?.let { load(it, it.seq, true, false) }

    private fun load(anchor: AIMMessage, seq: Long, newer: Boolean, reset: Boolean) {
        if (loading || anchor is SectionHeader) return
        loading = true
        val type = if (newer) AIMMessage.GET_TYPE_NEWER else AIMMessage.GET_TYPE_OLDER
        ImClient.getMessageManager().getHistoryMessageList(anchor.orgID, anchor.scene, anchor.groupID, anchor.userID,
            seq, type, PAGE_SIZE, false, object : ResultCallback<List<AIMMessage>> {
                override fun onSuccess(result: List<AIMMessage>?) {
                    val page = result.orEmpty().filter { it.isImageMessage || it.isVideoMessage }
                    val old = if (reset) emptyList() else media
                    val list = (page + old).distinctBy { it.msgID }.sortedBy { it.seq }
                    val grid = withHeaders(list)
                    media = list
                    images.postValue(list)
                    messages.postValue(grid)
                    when {
                        reset -> if (grid.isNotEmpty()) {
                            pendingScroll.postValue(grid.size - 1)
                            scrollTarget.postValue(list.indexOfFirst { it.msgID == anchor.msgID }.coerceAtLeast(0))
                        }
                        !newer && page.isNotEmpty() && old.isNotEmpty() ->
                            pendingScroll.postValue(grid.indexOfFirst { it.msgID == old[0].msgID })
                    }
                    loading = false
                }

                override fun onError(code: Int, msg: String?) {
                    loading = false
                    showError(msg)
                }
            })
    }

    private fun withHeaders(list: List<AIMMessage>): List<AIMMessage> {
        val format = SimpleDateFormat("yyyy/MM", Locale.getDefault())
        val grid = ArrayList<AIMMessage>()
        for (message in list) {
            val title = format.format(Date(message.timestamp))
            if ((grid.lastOrNull { it is SectionHeader } as SectionHeader?)?.title != title) grid.add(SectionHeader(title))
            grid.add(message)
        }
        return grid
    }

    /** Saves the shown image or video (the best copy on disk) to the public pictures folder */
    fun loadImages() {
        val message = images.value?.getOrNull(scrollTarget.value ?: 0) ?: return
        val image = message.imageElem?.takeIf { message.isImageMessage }
        val path = if (image != null) listOfNotNull(image.originImage, image.largeImage, image.thumbImage)
            .map { it.path }.firstOrNull { !it.isNullOrEmpty() } else message.videoElem?.videoPath
        viewModelScope.launch(Dispatchers.IO) {
            val saved = runCatching {
                val source = File(path!!)
                val dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).apply { mkdirs() }
                val target = source.copyTo(File(dir, source.name), true)
                MediaScannerConnection.scanFile(AppContext.get(), arrayOf(target.path), null, null)
            }.isSuccess
            showToast(if (saved) R.string.SaveSuccess else R.string.SaveFailed)
        }
    }

    companion object {
        private const val PAGE_SIZE: Short = 40
    }
}
