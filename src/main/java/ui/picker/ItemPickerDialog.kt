/*
 * Shows a bottom dialog with a list of text items and reports the one tapped. The adapter passes
 * each row click to handleItemClick, which gives the ItemData to onItemSelected and then closes
 * the dialog. The cancel text closes the dialog without calling back. Each row shows its title
 * resource: grey when disabled, otherwise red when flagged and the normal text colour when not.
 */
package ui.picker

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import alliance.ui.binding.DialogSetGroupMemberItemBinding
import alliance.ui.binding.SetGroupMemberBinding
import app.ui.list.BaseListAdapter
import app.ui.list.BaseViewHolder
import mi.ak.auialliance.R
import app.uicore.util.ColorUtils
import ui.dialog.BaseBindingDialog

/**
 *  Bottom dialog that lists items and reports the clicked one.
 */
class ItemPickerDialog : BaseBindingDialog<SetGroupMemberBinding>() {

    /**
     * The adapter is built lazily on first use, so setItems can run before initView attaches it to
     * the RecyclerView; both use this one instance.
     */
    val adapter by lazy {
        ItemAdapter().apply {
            setOnItemClickListener(::handleItemClick)
        }
    }

    /**
     * This is called before dismiss; while it is null, a tap only closes the dialog.
     */
    var onItemSelected: ((ItemData) -> Unit)? = null

    override fun initView() {
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.setHasFixedSize(true)

        binding.cancelText.setOnClickListener(::handleCloseClick)
    }

    private fun handleCloseClick(view: View) {
        dismiss()
    }

    private fun handleItemClick(view: View?, position: Int, item: ItemData) {
        onItemSelected?.invoke(item)
        dismiss()
    }

    fun setItems(items: List<ItemData>?) {
        adapter.setItems(items)
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup): SetGroupMemberBinding {
        return SetGroupMemberBinding.inflate(inflater, container, false)
    }

    override fun getGravity(): Int = Gravity.BOTTOM

    class ItemAdapter : BaseListAdapter<ItemData>() {

        class ItemViewHolder(val binding: DialogSetGroupMemberItemBinding) : BaseViewHolder<ItemData>(binding) {
            override fun bind(position: Int, item: ItemData) {
                super.bind(position, item)
                binding.titleText.setText(item.titleRes)
                // Disabled takes precedence over flagged, so an item that is both disabled and
                // flagged is drawn grey.
                if (item.isDisabled) {
                    binding.titleText.setTextColor(ColorUtils.getColor(R.color.TextGray6))
                } else {
                    val textColor = ColorUtils.getColor(if (item.isFlagged) R.color.FillRed5 else R.color.TextGray10)
                    binding.titleText.setTextColor(textColor)
                }
            }
        }

        override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup?, viewType: Int): BaseViewHolder<*> {
            val binding = DialogSetGroupMemberItemBinding.inflate(inflater, parent, false)
            return ItemViewHolder(binding)
        }

    }

    /**
     * The dialog does not read index; it reaches onItemSelected unchanged along with the rest of
     * the item.
     */
    class ItemData {
        var titleRes: Int = 0
        var index: Int = -1
        var isFlagged: Boolean = false
        var isDisabled: Boolean = false
    }
}
