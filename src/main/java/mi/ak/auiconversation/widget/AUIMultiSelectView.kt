/*
 * Shows a two-column grid of bulk actions for selected messages, forwarding one by one and
 * deleting in batches, and the grid is visible only in select mode. setSelectMode installs the
 * item list, sets visibility and starts the count at 1. setSelectedCount then writes the count
 * into every MenuItem and rebinds the whole grid. Each bind builds the label, adds a count/max
 * suffix where countVisible is set, and marks an item selected once its count passes maxCount. The
 * adapter listener set in init forwards each tapped MenuItem to onMenuItemClickListener.
 */
package mi.ak.auiconversation.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ui.binding.MenuItemBinding
import decoration.SpaceItemDecoration
import mi.ak.auiconversation.R
import mi.ak.auiconversation.ui.chat.bean.MessageMenuActionType
import app.uicore.util.DensityUtil
import app.uicore.util.StringUtils
import app.ui.list.BaseListAdapter
import app.ui.list.BaseViewHolder
import app.ui.list.OnItemClickListener

class AUIMultiSelectView : RecyclerView {

    private lateinit var mAdapter: MenuAdapter
    /**
     * While this is null, menu clicks are ignored.
     */
    var onMenuItemClickListener: OnMenuItemClickListener? = null

    constructor(context: Context) : super(context) {
        init(context, null)
    }
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context, attrs)
    }

    /**
     * Runs from the constructor body after menuItems and selectMode are initialized, so
     * addMenuItems can append to the list. The adapter stays empty until setSelectMode assigns the
     * list.
     */
    fun init(context: Context, attrs: AttributeSet?) {
        mAdapter = MenuAdapter()
        mAdapter.setOnItemClickListener(object : OnItemClickListener<MenuItem> {
            override fun onItemClick(view: View?, position: Int, data: MenuItem) {
                onMenuItemClickListener?.onMenuItemClick(data)
            }

        })
        this.adapter = mAdapter
        val layoutManager = GridLayoutManager(context, 2)
        this.layoutManager = layoutManager
        // The spacing is 12dp, converted to pixels through DensityUtil.
        this.addItemDecoration(SpaceItemDecoration(2, DensityUtil.dp2px(12f), false))
        this.setHasFixedSize(true)
        addMenuItems()
    }

    /**
     * Appends without clearing, so each extra call adds duplicate entries. The forward item shows
     * a count with a limit of 9. The delete item hides its count and has a limit of 100.
     */
    fun addMenuItems() {

        menuItems.add(MenuItem(MessageMenuActionType.ForwardOneByOne, R.drawable.auiconversation_message_forward_icon_selector, R.string
            .GroupManagement_InstantChat_TranspondByItem_BtnTitle_General, true, 9))
        menuItems.add(MenuItem(MessageMenuActionType.MultiDelete, R.drawable.auiconversation_message_delete_icon, R.string.GroupManagement_InstantChat_DeleteInBatches_BtnTitle_General, false, 100))
    }

    private val menuItems: ArrayList<MenuItem> = ArrayList()

    private var selectMode: Boolean = false

    fun setSelectMode(selectMode: Boolean) {
        this.selectMode = selectMode
        // Assigns the same list instance each time, so count changes made later on it appear after
        // notifyDataSetChanged.
        mAdapter.items = menuItems
        this.visibility = if (selectMode) View.VISIBLE else View.GONE

        if (selectMode) {
            setSelectedCount(1)
        }
    }

    /**
     * All items share one count. With a count of 10, the forward item (max 9) reports isSelected
     * and is drawn highlighted, while delete (max 100) is not.
     */
    fun setSelectedCount(count: Int) {
        menuItems.forEach {
            it.selectedCount = count
        }
        mAdapter.notifyDataSetChanged()
    }

    class MenuAdapter : BaseListAdapter<MenuItem>() {
        override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
            val binding = MenuItemBinding.inflate(inflater, parent, false)
            return MenuViewHolder(binding)
        }

        class MenuViewHolder(val binding: MenuItemBinding) : BaseViewHolder<MenuItem>(binding) {
            override fun bind(position: Int, menuItem: MenuItem?) {
                super.bind(position, menuItem)
                menuItem?.let {
                    binding.popMenuIcon.setImageResource(it.iconRes)
                    binding.popMenuIcon.isSelected = it.isSelected
                    var text = StringUtils.getString(it.labelRes)
                    if (it.countVisible) {
                        // For example, a count of 3 with a max of 9 appends "(3/9)" to the label.
                        text = text + "(" + it.selectedCount + "/" + it.maxCount + ")"
                    }
                    binding.popMenuLabel.text = text
                    binding.popMenuLabel.isSelected = it.isSelected

                    // Both branches set the background, because view holders are reused across
                    // binds.
                    if (it.isSelected) {
                        binding.root.setBackgroundResource(R.color.color_reply_reference_text_color)
                    } else {
                        binding.root.setBackgroundResource(R.color.FillWhite3)
                    }
                }
            }
        }
    }

    /**
     * maxCount defaults to 10000. selectedCount is mutable and setSelectedCount overwrites it.
     */
    class MenuItem(
        val type: MessageMenuActionType,
        val iconRes: Int,
        val labelRes: Int,
        val countVisible: Boolean,
        val maxCount: Int = 10000,
        var selectedCount: Int = 0
    ) {
        /**
         * True only when the count exceeds maxCount, so a count equal to the maximum is not
         * selected.
         */
        val isSelected: Boolean
            get() = selectedCount > maxCount
    }

    interface OnMenuItemClickListener {
        fun onMenuItemClick(menuItem: MenuItem)
    }
}
