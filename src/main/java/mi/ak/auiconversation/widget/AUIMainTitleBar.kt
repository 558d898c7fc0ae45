/*
 * A FrameLayout title bar for the main screen, built in its one constructor. That constructor
 * reads the status bar height, inflates MainTitleBarBinding into itself and pads its top by that
 * height. When attrs are given it also applies three styled attributes through the same public
 * setters callers use: showAppName and the two right icon resources. Both right icon setters
 * ignore ids of zero or below, so the -1 default for an absent attribute leaves that icon as the
 * layout defines it. The app icon and the org name swap visibility, with the org name set to
 * INVISIBLE rather than GONE, and binding is public for direct access.
 */
package mi.ak.auiconversation.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import conversation.binding.MainTitleBarBinding
import app.args.ViewUtils
import mi.ak.auiconversation.R
import app.uicore.util.DensityUtil
import app.uicore.util.StatusBarUtils

class AUIMainTitleBar : FrameLayout {
    private var statusBarHeight: Int
    private val titleBarHeight: Int
     val binding: MainTitleBarBinding

    /**
     * This is the only constructor and it takes attrs, so it serves XML inflation as well as code
     * that passes null.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        statusBarHeight = StatusBarUtils.getStatusBarHeight(context)
        binding = MainTitleBarBinding.inflate(LayoutInflater.from(context), this, true)
        titleBarHeight = DensityUtil.dp2px(44f)

        setPadding(0, statusBarHeight, 0, 0)
        // With null attrs, no styled attribute is read and the layout's own defaults stay in
        // place.
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(it, R.styleable.AUIMainTitleBar)
            setShowAppName(typedArray.getBoolean(R.styleable.AUIMainTitleBar_showAppName, false))
            // An absent attribute yields -1, which the setter's res <= 0 check turns into a no-op.
            setRightFirstIcon(typedArray.getResourceId(R.styleable.AUIMainTitleBar_right_first_icon, -1))
            setRightSecondIcon(typedArray.getResourceId(R.styleable.AUIMainTitleBar_right_second_icon, -1))
        }
    }

    fun setHomeMenuClick(listener: View.OnClickListener) {
        binding.drawerMenu.setOnClickListener(listener)
    }

    fun setOrgName(name: String?) {
        binding.orgNameText.text = name
    }

    fun setOrgTitleClick(listener: View.OnClickListener) {
        binding.orgNameText.setOnClickListener(listener)
    }

    fun setHomeMenuVisible(visible: Boolean) {
        ViewUtils.setVisibleOrGone(binding.drawerMenuContainer, visible)
    }

    /**
     * true shows appIcon and makes orgNameLayout INVISIBLE, so its space is kept; false makes
     * appIcon GONE and shows the org name.
     */
    fun setShowAppName(show: Boolean) {
        ViewUtils.setVisibleOrGone(binding.appIcon, show)
        ViewUtils.setVisibleOrInvisible(binding.orgNameLayout, !show)
    }

    fun setRightFirstIcon(res: Int) {
        // An id of 0 or below returns early, so it cannot hide an icon that is already shown; it
        // only skips setting one.
        if (res <= 0) return
        ViewUtils.setVisibleOrGone(binding.rightFirst, true)
        binding.rightFirst.setImageResource(res)
    }

    fun setRightFirstClick(listener: View.OnClickListener) {
        binding.rightFirst.setOnClickListener(listener)
    }

    fun setRightSecondIcon(res: Int) {
        // The same rule applies here: an id of 0 or below neither shows the second icon nor
        // changes it.
        if (res <= 0) return
        ViewUtils.setVisibleOrGone(binding.rightSecond, true)
        binding.rightSecond.setImageResource(res)
    }

    fun setRightSecondClick(listener: View.OnClickListener) {
        binding.rightSecond.setOnClickListener(listener)
    }

    fun getRightFirstView(): View {
        return binding.rightFirst
    }

    fun getRightSecondView(): View {
        return binding.rightSecond
    }

    fun setUnreadTipVisible(visible: Boolean) {
        ViewUtils.setVisibleOrGone(binding.unreadTip, visible)
    }
}
