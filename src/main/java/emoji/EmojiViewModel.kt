/*
 * Holds the emoji catalogue and an in-memory, most-recent-first list of used emojis capped at
 * eight, publishing both through LiveData from main-thread coroutines. getAllEmojiData loads the
 * catalogue and the saved recents from EmojiManager. updateRecentEmoji reorders the recents on
 * each pick, and cacheRecentEmoji writes them back as filter strings.
 */
package emoji

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.emoji.EmojiItem
import app.emoji.EmojiManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import base.BaseViewModel

class EmojiViewModel : BaseViewModel() {

    /**
     * The same instance is set as recentEmojiListData's value after every change, so observers
     * receive this list itself.
     */
    private val recentEmojis = ArrayList<EmojiItem>()

    val emojiListData = MutableLiveData<List<EmojiItem>>()

    val recentEmojiListData = MutableLiveData<List<EmojiItem>>()

    fun cacheRecentEmoji() {
        viewModelScope.launch(Dispatchers.Main) {
            // Only each item's filter is saved, so recents are restored from filter text alone.
            val list = ArrayList<String>(recentEmojis.size).apply {
                recentEmojis.forEach {
                    add(it.filter)
                }
            }
            EmojiManager.getInstance().saveRecentEmojis(list)
        }
    }

    /**
     * 获取所有表情
     */
    fun getAllEmojiData() {
        viewModelScope.launch(Dispatchers.Main) {
            val list = EmojiManager.getInstance().getEmojis()
            // Pad the list with blank entries
            repeat(6) {
                // Six default items are appended to the list returned by getEmojis, which is
                // changed in place.
                list.add(EmojiItem())
            }
            emojiListData.value = list

            // Clearing first keeps a repeated load from duplicating recents.
            recentEmojis.clear()
            recentEmojis.addAll(EmojiManager.getInstance().getRecentEmojis())
            recentEmojiListData.value = recentEmojis
        }
    }

    /**
     * 最近使用
     */
    fun updateRecentEmoji(emoji: EmojiItem) {
        viewModelScope.launch(Dispatchers.Main) {
            synchronized(this) {
                // Drops any earlier entry with the same filter, then inserts at the front. For
                // example, recents [A,B,C] and a pick of B give [B,A,C]. A new emoji added to
                // eight entries pushes out the last one.
                val iterator = recentEmojis.iterator()
                while (iterator.hasNext()) {
                    if (TextUtils.equals(iterator.next().filter, emoji.filter)) {
                        iterator.remove()
                        break
                    }
                }
                recentEmojis.add(0, emoji)
                if (recentEmojis.size > 8) recentEmojis.removeLast()
                recentEmojiListData.value = recentEmojis
            }
        }
    }

}
