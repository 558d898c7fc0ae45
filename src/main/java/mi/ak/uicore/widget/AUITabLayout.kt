/*
 * Extends the Material tab layout to keep its tabs in step with a ViewPager2 and to show red count
 * badges. A tab selection reaches onTabSelected, which moves the pager and then notifies the
 * single external TabSelectionListener. A page swipe selects the entry of the tabs list at that
 * page, which feeds back into the same path. The layout's own listener and the pager callback are
 * bound to attach and detach, so a detached layout neither drives nor follows the pager.
 */
package mi.ak.uicore.widget

import android.content.Context
import android.graphics.Color
import android.os.Build
import android.util.AttributeSet
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import mi.ak.uicore.R

/**
 * tabHorizontalOffset：角标的水平偏移
 * tabPadding：tab文字padding
 */
class AUITabLayout : TabLayout, TabLayout.OnTabSelectedListener {

    private var viewPager: ViewPager2? = null

    private var tabSelectionListener: TabSelectionListener? = null
    /**
     * Pixel value read from tab_horizontalOffset; setBadge applies it, negated, as each badge's
     * horizontal offset.
     */
    private var tabHorizontalOffset = 0
    private var tabPadding = 0
    /**
     * Last height reported by onSizeChanged; it is 0 until the first layout and places badges
     * vertically.
     */
    private var tabHeight = 0
    private val tabs = arrayListOf<Tab>()

    private val pageChangeListener = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            selectTab(tabs[position])
        }
    }

    interface TabSelectionListener {
        fun onTabSelected(index: Int)
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        readAttributes(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        readAttributes(context, attrs)
    }

    private fun setupTab(tab: Tab?) {
        tab ?: return

        // Long press is disabled, and on API levels above 26 the tooltip is cleared, so holding a
        // tab shows no popup.
        tab.view.isLongClickable = false

        if (Build.VERSION.SDK_INT > 26) {
            tab.view.tooltipText = ""
        }
    }

    private fun readAttributes(context: Context, attrs: AttributeSet?) {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.AUITabLayout)

        tabHorizontalOffset =
            ta.getDimensionPixelSize(R.styleable.AUITabLayout_tab_horizontalOffset, 0)
        tabPadding = ta.getDimensionPixelSize(R.styleable.AUITabLayout_tab_padding, 0)

        ta.recycle()

        // Registered here and again on every attach, so the layout listens to its own tab
        // selections once attached, whichever constructor made it.
        addOnTabSelectedListener(this)
    }

    fun setBadge(index: Int, number: Int) {
        // A count of 0 removes the badge rather than showing a zero.
        if (number == 0) {
            getTabAt(index)?.removeBadge()
            return
        }

        getTabAt(index)?.orCreateBadge?.apply {
            backgroundColor = Color.RED
            maxCharacterCount = 3
            this.number = number
            // Places the badge a third of the way into the space it leaves in the tab: a tab 120
            // px high with a 24 px badge gives (120 - 24) / 3 = 32 px. Before the first layout
            // tabHeight is 0, so the result is negative.
            verticalOffset = (tabHeight - intrinsicHeight) / 3
            horizontalOffset = -tabHorizontalOffset
            badgeTextColor = Color.WHITE
        }
    }

    fun setOnTabSelectedListener(listener: TabSelectionListener) {
        tabSelectionListener = listener
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        addOnTabSelectedListener(this)
        // Dropped first, since setViewPager registers it before the first attach.
        viewPager?.unregisterOnPageChangeCallback(pageChangeListener)
        viewPager?.registerOnPageChangeCallback(pageChangeListener)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        removeOnTabSelectedListener(this)
        viewPager?.unregisterOnPageChangeCallback(pageChangeListener)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        tabHeight = h
    }

    override fun onTabSelected(tab: Tab?) {
        // A null tab is treated as position 0; the pager scrolls there with animation, and then
        // the external listener receives the index.
        val position = tab?.position ?: 0
        viewPager?.setCurrentItem(position, true)
        tabSelectionListener?.onTabSelected(position)
    }

    override fun onTabUnselected(tab: Tab?) {
    }

    override fun onTabReselected(tab: Tab?) {
    }

    fun setTabList(tabList: List<Tab>) {
        // Clears both the layout and the list so that tabs[i] stays the tab at position i, which
        // the page callback indexes by page position.
        removeAllTabs()
        this.tabs.clear()
        this.tabs.addAll(tabList)

        tabs.forEach {
            addTab(it)
            setupTab(it)
        }
    }

    fun setViewPager(viewPager: ViewPager2) {
        this.viewPager = viewPager

        viewPager.registerOnPageChangeCallback(pageChangeListener)
    }

    fun setTabText(index: Int, text: String) {
        getTabAt(index)?.text = text
    }
}
