/*
 * Shows a menu popup below an anchor view, on a white rounded background with a grey shadow. The
 * popup is aligned to the anchor's left edge, or shifted left when the anchor's centre lies in the
 * right half of the screen. setItems must come before show, and show returns without showing when
 * the list is empty. Clicks reach the ResultCallback with position and item. Each show creates a
 * new PopupWindow, which is the one dismiss and isShowing act on.
 */
package app.popmenu

import android.app.Activity
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import decoration.DividerDecoration
import mi.ak.uicore.R
import mi.ak.uicore.component.base.bean.MenuAction
import app.uicore.util.DensityUtil
import app.uicore.util.ScreenUtils
import ui.binding.PopMenuBinding

class PopMenu(private val activity: Activity, private val attachView: View, private val actionClickListener: ResultCallback) {

    private var popupWindow: PopupWindow? = null
    /**
     * Shadow blur radius in pixels, converted from 10dp; it is also subtracted from the popup's
     * computed size.
     */
    private val shadowRadius = DensityUtil.dpToPx(10f)
    private val verticalOffset = 4

    /**
     * Fills a rounded rectangle inset by the radius and shifted down by top, with a shadow of that
     * radius around it. With radius 30, top 8, right 300 and bottom 200, the rectangle is (30, 38,
     * 270, 178).
     */
    internal class ShadowDrawable(
        private val path: Path,
        private val radius: Int,
        private val top: Float,
        private val right: Float,
        private val bottom: Float,
        private val cornerRadius: Float
    ) : Drawable() {
        override fun draw(canvas: Canvas) {
            val paint = Paint()
            paint.color = Color.WHITE
            paint.style = Paint.Style.FILL
            paint.setShadowLayer(radius.toFloat(), 0f, 0f, 0xFFAAAAAA.toInt())
            val rect = RectF(radius.toFloat(), radius + top, right - radius, bottom + top - radius)
            path.addRoundRect(rect, cornerRadius, cornerRadius, Path.Direction.CW)
            path.close()
            canvas.drawPath(path, paint)
        }

        /**
         * Alpha and colour filters are ignored. TRANSLUCENT opacity lets content behind the shadow
         * show through.
         */
        override fun setAlpha(alpha: Int) {}

        override fun setColorFilter(colorFilter: ColorFilter?) {}

        override fun getOpacity(): Int {
            return PixelFormat.TRANSLUCENT
        }
    }

    private val menuItems = mutableListOf<MenuAction>()

    fun setItems(menuItems: List<MenuAction>) {
        this.menuItems.clear()
        this.menuItems.addAll(menuItems)
    }

    private fun createBackground(width: Float, height: Float, top: Float, right: Float, cornerRadius: Float): Drawable {

        val path = Path()

        return ShadowDrawable(
            path,
            shadowRadius,
            right,
            width,
            height,
            cornerRadius
        )
    }

    fun show() {
        // Nothing to list, so no window is created, and isShowing stays false unless an earlier
        // show created one.
        if (menuItems.isEmpty()) return

        val height: Int
        val width = activity.resources.getDimensionPixelSize(R.dimen.auicore_pop_menu_item_width)
        height = activity.resources.getDimensionPixelSize(R.dimen.auicore_pop_menu_item_height)
        

        popupWindow = PopupWindow(activity)
        popupWindow!!.width = WindowManager.LayoutParams.WRAP_CONTENT
        popupWindow!!.height = WindowManager.LayoutParams.WRAP_CONTENT

        popupWindow!!.setBackgroundDrawable(ColorDrawable())

        val binding = PopMenuBinding.inflate(LayoutInflater.from(activity))

        popupWindow!!.contentView = binding.root

        val adapter = MenuAdapter()
        adapter.setOnItemClickListener(this::onItemClicked)
        binding.menuList.adapter = adapter
        binding.menuList.layoutManager = LinearLayoutManager(activity)
        binding.menuList.setHasFixedSize(true)
        binding.menuList.addItemDecoration(
            DividerDecoration.Builder(binding.menuList.context).setHeight(1f)
                .setColorRes(R.color.color_divider)
                .setMarginStartRes(R.dimen.dp_15).setMarginEndRes(R.dimen.dp_15).setShowLast(true)
                .build()
        )
        adapter.setItems(menuItems)

        val topOffset = DensityUtil.dpToPx(16f).toFloat()

        // Adds the 16dp padding on both sides and removes one shadow radius. With an item width of
        // 400, padding of 48 and a shadow of 30, realWidth is 400 + 96 - 30 = 466. The height uses
        // the item height times the item count.
        val realWidth = width + topOffset * 2 - shadowRadius
        val realHeight = height * menuItems.size + topOffset * 2 - shadowRadius

        // top holds the anchor's width and bottom its height.
        val top = attachView.width.toFloat()
        val bottom = attachView.height.toFloat()
        popupWindow!!.contentView.measure(0, 0)
        val location = IntArray(2)
        attachView.getLocationOnScreen(location)


        val drawerHeight =
            activity.resources.getDimensionPixelOffset(R.dimen.auicore_pop_menu_indicator_height)

        val drawerX: Float

        val x: Int
        // True when the anchor's centre is in the left half of the screen. On a 1080 px screen, an
        // anchor at x=100 with width 80 gives 200 + 80 = 280, so the popup starts at x=100 with
        // drawerX at 40.
        if (location[0] * 2 + top <= ScreenUtils.getRealWidth()) {
            drawerX = top / 2
            x = location[0]
        } else {
            drawerX = realWidth - top + shadowRadius
            x = (location[0] + top - realWidth + top / 2).toInt()
        }

        // Just below the anchor's bottom edge plus verticalOffset. showAtLocation then lifts it by
        // twice the indicator height.
        val y = (location[1] + bottom).toInt() + verticalOffset
        val background = createBackground(realWidth, realHeight - drawerHeight, drawerX, drawerHeight.toFloat(), DensityUtil.dpToPx(12f).toFloat())
        binding.container.background = background
        popupWindow!!.isFocusable = true
        popupWindow!!.isTouchable = true
        popupWindow!!.isOutsideTouchable = true
        popupWindow!!.showAtLocation(attachView, Gravity.NO_GRAVITY, x, y - drawerHeight * 2)
    }

    /**
     * The clicked view is not used; only the position and item are forwarded.
     */
    private fun onItemClicked(view: View, position: Int, item: MenuAction) {
        actionClickListener.accept(position, item)
    }

    /**
     * Does nothing if show never created a window.
     */
    fun dismiss() {
        popupWindow?.dismiss()
    }

    fun isShowing(): Boolean {
        return popupWindow?.isShowing ?: false
    }
}
