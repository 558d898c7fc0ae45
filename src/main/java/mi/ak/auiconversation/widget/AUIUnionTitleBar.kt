/*
 * A title bar that sits below the status bar, inflates its own layout, and exposes setters and
 * click hooks for the views in it, some of them through the TitleBarView contract. Each call
 * writes straight to one view in the binding, so text, icons and listeners can be set in any order
 * after construction.
 */
package mi.ak.auiconversation.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import app.uicore.util.DensityUtil
import app.uicore.util.StatusBarUtils
import conversation.binding.TitleBarBinding
import titlebar.IconHelper
import titlebar.TitleBarView
import app.args.ViewUtils

class AUIUnionTitleBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr), TitleBarView {

    /**
     * The binding is inflated with attachToRoot true, so the layout's views become children of
     * this bar as soon as it is constructed.
     */
    private val mBinding: TitleBarBinding = TitleBarBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // Top padding equal to the status bar height keeps the bar's content out from under the
        // status bar.
        setPadding(0, StatusBarUtils.getStatusBarHeight(context) , 0, 0)
    }

    override fun setTitle(title: String?) {
        mBinding.unionName.text = title
    }

    override fun setMoreDrawableRes(res: Int) {
        IconHelper.setDrawableRes(this, res)
    }

    /**
     * The more button is made visible before its image is set, so calling this is enough to show
     * it.
     */
    fun setMoreIcon(res: Int) {
        ViewUtils.setVisible(mBinding.more,true)
        mBinding.more.setImageResource(res)
    }

    override fun backClick(listener: OnClickListener) {
        mBinding.back.setOnClickListener(listener)
    }

    /**
     * The icon, name and manager tag share one listener, so a tap on any of the three does the
     * same thing.
     */
    fun unionManagerClick(listener: OnClickListener) {
        mBinding.unionIcon.setOnClickListener(listener)
        mBinding.unionName.setOnClickListener(listener)
        mBinding.unionManagerTag.setOnClickListener(listener)
    }

    override fun moreClick(listener: OnClickListener) {
        mBinding.more.setOnClickListener(listener)
    }

    fun searchClick(listener: OnClickListener) {
        mBinding.search.setOnClickListener(listener)
    }

    fun mineClick(listener: OnClickListener) {
        mBinding.mine.setOnClickListener(listener)
    }

    fun getMoreView(): View = mBinding.more

    /**
     * A corner radius of 5dp is converted to pixels for the current screen density before the logo
     * loads.
     */
    fun setOrgLogo(logo: String?) {
        mBinding.unionIcon.loadRoundedImage(logo, DensityUtil.dpToPx(5F))
    }
}
