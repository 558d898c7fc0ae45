/*
 * Binds each AUIBasePopUpAction to a list row that shows its title and left icon.
 */
package app.popup

import android.view.LayoutInflater
import android.view.ViewGroup
import ui.binding.VhBasePopupBinding
import app.ui.list.BaseListAdapter
import app.ui.list.BaseViewHolder

class PopupActionAdapter : BaseListAdapter<AUIBasePopUpAction>() {

  inner class ActionViewHolder(val binding: VhBasePopupBinding) : BaseViewHolder<AUIBasePopUpAction>(binding) {
    override fun bind(position: Int, data: AUIBasePopUpAction) {
      super.bind(position, data)
      binding.popTitle.setText(data.titleText)
      binding.popIcon.setImageResource(data.leftIconResId)
    }
  }

  /**
   * The row is inflated with attachToParent false because RecyclerView attaches holder views
   * itself.
   */
  override fun createViewHolder(inflater: LayoutInflater,
                                group: ViewGroup?,
                                viewType: Int): BaseViewHolder<AUIBasePopUpAction> =
      ActionViewHolder(VhBasePopupBinding.inflate(inflater, group, false))
}
