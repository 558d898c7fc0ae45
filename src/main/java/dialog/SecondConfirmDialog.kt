/*
 * Shows a bottom sheet with an optional title, a list of tappable action rows and a cancel button.
 * `show` creates the dialog, sets the title and items as plain fields, then shows it through the
 * activity's fragment manager. `onCreateView` then reads those fields to set up the title, the
 * list and the click handlers. Tapping a row runs that row's listener and then dismisses the
 * sheet. Cancel only dismisses it.
 */
package dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.ui.list.BaseListAdapter
import app.ui.list.BaseViewHolder
import mi.ak.uicore.R
import mi.ak.uicore.component.base.AUIBaseActivity
import app.uicore.util.StringUtils
import ui.binding.BottomSheetSecondConfirmBinding
import ui.binding.VhBottomSheetSecondConfirmBinding
import extensions.setVisible

class SecondConfirmDialog : BottomSheetDialogFragment() {

    /**
     * Inflated once, on first access in `onCreateView`, and the same view tree is returned as the
     * dialog content.
     */
    private val binding: BottomSheetSecondConfirmBinding by lazy {
        BottomSheetSecondConfirmBinding.inflate(layoutInflater)
    }
    private var title: String? = null
    private var items: List<DialogItem>? = null

    /**
     * `isRed` switches the row text to the error color instead of the normal gray.
     */
    data class DialogItem(val title: String, val listener: () -> Unit, val isRed: Boolean = false) {
        companion object {
            /**
             * Resolves the string resource at creation time, so the item holds a fixed title
             * string.
             */
            fun create(resId: Int, listener: () -> Unit, isRed: Boolean): DialogItem {
                val title = StringUtils.getString(resId)
                return DialogItem(title, listener, isRed)
            }
        }
    }

    companion object {
        /**
         * `title` and `items` are assigned before `show`, so they are already set when
         * `onCreateView` reads them.
         */
        fun show(activity: AUIBaseActivity, title: String?, items: List<DialogItem>) {
            val dialog = SecondConfirmDialog()
            dialog.title = title
            dialog.items = items
            dialog.show(activity.supportFragmentManager, "AUIBaseSecondConfirmBottomSheetDialog")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in `onCreate` so it applies when the dialog is built from this
        // fragment.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialog)
    }

    override fun onCreateView(
        inflater: android.view.LayoutInflater,
        container: android.view.ViewGroup?,
        savedInstanceState: Bundle?
    ): android.view.View {
        // A null or empty title hides both the title and the divider line below it. Otherwise both
        // are shown.
        if (!title.isNullOrEmpty()) {
            binding.title.setVisible(true)
            binding.line.setVisible(true)
            binding.title.text = title
        } else {
            binding.line.setVisible(false)
            binding.title.setVisible(false)
        }
        initList()
        bindClicks()
        return binding.root
    }

    private fun initList() {
        binding.recyclerView.let {
            val adapter = ItemAdapter()
            adapter.setItems(this.items)
            it.adapter = adapter
            it.layoutManager = LinearLayoutManager(it.context)
        }
    }

    private fun bindClicks() {
        binding.cancel.setOnClickListener(::onCancelClicked)
    }

    private fun onCancelClicked(view: View) {
        dismiss()
    }

    inner class ItemAdapter : BaseListAdapter<DialogItem>() {

        override fun createViewHolder(
            inflater: LayoutInflater,
            container: ViewGroup?,
            viewType: Int
        ): BaseViewHolder<*> {
            val binding = VhBottomSheetSecondConfirmBinding.inflate(inflater, container, false)
            return ItemViewHolder(binding)
        }

        inner class ItemViewHolder(val binding: VhBottomSheetSecondConfirmBinding) :
            BaseViewHolder<DialogItem>(binding) {
            override fun bind(position: Int, data: DialogItem) {
                super.bind(position, data)
                binding.content.text = data.title
                if (data.isRed) {
                    // The text color is set on both branches because a reused row view would
                    // otherwise keep the color of the item it showed before.
                    binding.content.setTextColor(ContextCompat.getColor(binding.content.context, R.color.ErrorText))
                } else {
                    binding.content.setTextColor(ContextCompat.getColor(binding.content.context, R.color.TextGray10))
                }
                // The click listener is set again on each bind so that it captures the item
                // currently bound to this row.
                binding.root.setOnClickListener { view -> onItemClicked(data, this@SecondConfirmDialog, view) }
            }

            /**
             * The item's listener runs first, then the sheet is dismissed.
             */
            private fun onItemClicked(data: DialogItem, dialog: SecondConfirmDialog, view: View) {
                data.listener()
                dialog.dismiss()
            }
        }
    }
}
