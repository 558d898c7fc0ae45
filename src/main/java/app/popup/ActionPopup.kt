/*
 * Shows a dropdown list of actions anchored to a view. The first call to show inflates the list,
 * wires a PopupActionAdapter with dividers and builds the PopupWindow, and later calls reuse that
 * window. The actions list is fixed at construction. Clicking an item runs its listener, then
 * dismisses the popup.
 */
package app.popup

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import ui.binding.ViewBasePopupBinding
import decoration.DividerDecoration
import mi.ak.uicore.R
import app.uicore.util.DensityUtil

class ActionPopup(private val actions: List<AUIBasePopUpAction>) {

  private var popupWindow: PopupWindow? = null

  fun show(context: Context, attach: View) {
    // With no actions nothing is inflated or shown, and the window stays null.
    if (actions.isEmpty()) return
    if (popupWindow == null) {
      val binding = ViewBasePopupBinding.inflate(LayoutInflater.from(context))
      val adapter = PopupActionAdapter().apply {
        setOnItemClickListener { view, _, action ->
          action.clickListener?.onClick(view)
          this@ActionPopup.dismiss()
        }
        setItems(actions)
      }
      binding.recyclerView.apply {
        this.adapter = adapter
        layoutManager = LinearLayoutManager(context)
        addItemDecoration(
            DividerDecoration.Builder(context)
                .setHeight(1f)
                .setColorRes(R.color.color_divider)
                .setMarginStartRes(R.dimen.dp_15)
                .setMarginEndRes(R.dimen.dp_15)
                .setShowLast(false)
                .build())
      }
      popupWindow = PopupWindow(context).apply {
        width = WindowManager.LayoutParams.WRAP_CONTENT
        height = WindowManager.LayoutParams.WRAP_CONTENT
        setBackgroundDrawable(ColorDrawable())
        contentView = binding.root
        isFocusable = true
        isTouchable = true
        isOutsideTouchable = true
      }
    }
    // The content is measured first so measuredWidth is known. For example, with an anchor 100px
    // wide, content 300px wide and 8dp at 24px, x is -300+100+24 = -176, which puts the popup's
    // right edge 24px past the anchor's right edge.
    popupWindow?.let { popup ->
      popup.contentView.measure(popup.width.toMeasureSpec(), popup.height.toMeasureSpec())
      popup.showAsDropDown(attach, -popup.contentView.measuredWidth + attach.width + DensityUtil.dp2px(
          8f), DensityUtil.dp2px(2f))
    }
  }

  /**
   * WRAP_CONTENT becomes UNSPECIFIED so the content measures to its own size, and any other value
   * is used as an exact size.
   */
  private fun Int.toMeasureSpec() = View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.getSize(this),
      if (this == WindowManager.LayoutParams.WRAP_CONTENT) View.MeasureSpec.UNSPECIFIED
      else View.MeasureSpec.EXACTLY)

  /**
   * This does nothing if show has never built the window.
   */
  fun dismiss() {
    popupWindow?.dismiss()
  }
}
