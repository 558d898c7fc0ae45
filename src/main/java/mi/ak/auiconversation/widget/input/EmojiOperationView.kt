/*
 * Emoji input panel that edits a bound EditText: a ViewPager shows emoji fragment pages, and taps
 * on those pages come back through onEmojiClick, which either inserts the emoji's text at the
 * cursor or deletes backwards. Construction inflates the binding and creates one fragment page.
 * The caller must then call setEditText, without which taps do nothing, and setFragmentManager,
 * which attaches the pager adapter over the fragment list. Two tab groups move the pager to pages
 * 0 and 1, and the OperationView overrides report the panel as switchable and as staying open
 * after a selection.
 */
package mi.ak.auiconversation.widget.input

import android.content.Context
import android.text.Editable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import app.emoji.EmojiItem
import app.emoji.EmojiManager
import conversation.binding.EmojiPanelBinding
import mi.ak.auiconversation.R
import androidx.viewpager.widget.ViewPager.SimpleOnPageChangeListener as SimplePageChangeListener
import operation.OperationView
import emoji.EmojiFragment
import emoji.EmojiFragment as EmojiPage
import java.util.ArrayList

/**
 * 表情按钮
 */
class EmojiOperationView : LinearLayout, OperationView, EmojiFragment.OnEmojiClickListener {
    /**
     * Backing list for EmojiPagerAdapter; pages appear in the order they were added.
     */
    private val emojiFragmentList: ArrayList<EmojiPage> = ArrayList()

    private lateinit var emojiFragment: EmojiFragment
    private lateinit var mBinding: EmojiPanelBinding

    private var editText: EditText? = null

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(context, attrs)
        orientation = VERTICAL
    }

    override fun onEmojiClick(item: EmojiItem?, isDelete: Boolean) {
        if (isDelete) {
            val editText = editText ?: return
            val selectionEnd = editText.selectionStart
            val editable: Editable = editText.text
            // With the cursor at 0 there is nothing before it, so nothing is deleted.
            if (selectionEnd > 0) {
                //尝试删除表情，逻辑比较简单，只简单尝试删除表情转义字符串
                var delete = false
                // Deletion works back from selectionStart. For text "ab[x]" with the cursor at 5,
                // the ']' at index 4 starts a backward scan that stops at the '[' at index 2; if
                // "[x]" is a loaded emoji, range 2..5 is removed, otherwise only the one character
                // before the cursor is removed.
                if (']' == editable[selectionEnd - 1]) {
                    for (i in selectionEnd - 2 downTo 0) {
                        if ('[' == editable[i]) {
                            val key = editable.subSequence(i, selectionEnd)

                            if (EmojiManager.getInstance().isEmojiLoaded(key.toString())) {
                                editable.delete(i, selectionEnd)
                                delete = true
                            }
                            // The scan stops at the nearest '[' whether or not it matched, so an
                            // earlier bracket is never tried.
                            break
                        }
                    }
                }
                if (!delete) {//未删除表情走正常逻辑
                    editable.delete(selectionEnd - 1, selectionEnd)
                }
            }
        } else if (item != null) {
            editText?.let { editText ->
                val targetPosition = editText.selectionStart
                val editable: Editable = editText.text
                // The item's filter text is inserted at selectionStart, and any selected range is
                // left in place rather than replaced.
                editable.insert(targetPosition, item.filter)
            }
        }
    }

    private fun bindListeners() {
        mBinding.normalGroup.setOnClickListener { view -> this.onFirstTabClick(view) }
        mBinding.favoriteGroup.setOnClickListener { view -> this.onSecondTabClick(view) }
    }

    private fun initEmojiFragment() {
        // The fragment is created with this view as its click listener, which routes its taps to
        // onEmojiClick.
        emojiFragment = EmojiFragment.create(this)
        emojiFragmentList.add(emojiFragment)
    }

    private fun init(context: Context, attrs: AttributeSet?) {
        // The binding is inflated with this view as parent, so the panel's views are laid out
        // inside this vertical LinearLayout.
        mBinding = EmojiPanelBinding.inflate(LayoutInflater.from(context), this)
        initEmojiFragment()
        initPageListener()
        bindListeners()
    }

    private fun initPageListener() {
        mBinding.emojiPager.addOnPageChangeListener(object : SimplePageChangeListener() {
            override fun onPageSelected(position: Int) {
            }
        })
    }

    private fun onFirstTabClick(view: View) {
        mBinding.emojiPager.setCurrentItem(0)
    }

    private fun onSecondTabClick(view: View) {
        mBinding.emojiPager.setCurrentItem(1)
    }

    override fun isVisibleToUser(): Boolean {
        return isShown
    }

    override fun canSwitch(): Boolean {
        return true
    }

    override fun shouldCloseOnSelect(): Boolean {
        return false
    }

    override fun getBindingTriggerViewId(): Int {
        return R.id.chat_operation_emoji
    }

    fun setEditText(editText: EditText) {
        this.editText = editText
    }

    fun setFragmentManager(fragmentManager: FragmentManager) {
        // Must be called before the pager can show pages; each call builds a new adapter over the
        // current fragment list.
        mBinding.emojiPager.adapter = EmojiPagerAdapter(fragmentManager)
    }

    /**
     * Behavior 0 is FragmentPagerAdapter's BEHAVIOR_SET_USER_VISIBLE_HINT mode.
     */
    inner class EmojiPagerAdapter(fragmentManager: FragmentManager) : FragmentPagerAdapter(fragmentManager, 0) {
        override fun getCount(): Int {
            return emojiFragmentList.size
        }

        override fun getItem(position: Int): Fragment {
            return emojiFragmentList[position] as Fragment
        }

    }
}
