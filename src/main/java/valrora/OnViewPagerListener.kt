package valrora

/** The pages of a ViewPagerLayoutManager as they are released and selected. */
interface OnViewPagerListener {
    /** A page left the screen; isNext when the pager moved towards the following page. */
    fun onPageRelease(isNext: Boolean, position: Int)

    /** The pager came to rest on a page; isTop when it moved towards the first page. */
    fun onPageSelected(position: Int, isBottom: Boolean, isTop: Boolean)

    /** The adapter's data changed, so the pages were laid out again. */
    fun onPageReset()
}
