/*
 * Builds a dialog whose content is a white vertical list of the given menu actions. The window
 * settings (gravity, width, dim, animation and cancelable) are stored and applied only when the
 * dialog shows, inside its show listener. create returns the dialog unshown.
 */
package dialog

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.loading.LoadingDialog
import app.ui.list.MenuAdapter
import mi.ak.uicore.component.base.bean.MenuAction

/**
 * A dialog listing menu actions; a tap closes it and reports the dialog, the position and the
 * action.
 */
class MenuPopupBuilder(private val context: Context) {
    private var gravity = Gravity.CENTER
    private var menus: List<MenuAction> = emptyList()
    private var cancelable = true
    private var dimAmount = 0.5f
    private var animStyle = 0
    /**
     * The width is a pixel value or a LayoutParams constant; WRAP_CONTENT is the default.
     */
    private var width = ViewGroup.LayoutParams.WRAP_CONTENT
    private var listener: ((LoadingDialog, Int, MenuAction) -> Unit)? = null

    fun setGravity(gravity: Int) = apply { this.gravity = gravity }

    fun setMenus(menus: List<MenuAction>) = apply { this.menus = menus }

    fun setCancelable(cancelable: Boolean) = apply { this.cancelable = cancelable }

    fun setDimAmount(dimAmount: Float) = apply { this.dimAmount = dimAmount }

    fun setAnimStyle(animStyle: Int) = apply { this.animStyle = animStyle }

    fun setWidth(width: Int) = apply { this.width = width }

    fun setOnMenuClickListener(listener: (LoadingDialog, Int, MenuAction) -> Unit) = apply { this.listener = listener }

    fun create(): LoadingDialog {
        val dialog = LoadingDialog(context)
        // A click dismisses the dialog before calling the listener, which still receives that
        // dialog along with the tapped position and action.
        val menuAdapter = MenuAdapter(context) { _, position, item ->
            dialog.dismiss()
            listener?.invoke(dialog, position, item)
        }
        // The menus are copied into the adapter at create time, so later setMenus calls do not
        // reach this dialog.
        menuAdapter.setMenuActions(menus)
        dialog.setContentView(RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context)
            setBackgroundColor(Color.WHITE)
            adapter = menuAdapter
        })
        // The window exists once the dialog shows; its onCreate makes it cancelable first.
        dialog.setOnShowListener {
            // With cancelable false, neither back nor a touch outside closes the dialog.
            dialog.setCancelable(cancelable)
            dialog.window?.let { window ->
                window.setGravity(gravity)
                window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
                window.setDimAmount(dimAmount)
                // 0 means no style was chosen, so the window keeps its default animations.
                if (animStyle != 0) window.setWindowAnimations(animStyle)
            }
        }
        return dialog
    }
}
