package interfaces

import com.google.android.material.tabs.TabLayout

/** The main tab bar's listener; only a newly selected tab matters. */
interface OnMainTabSelectedListener : TabLayout.OnTabSelectedListener {
    override fun onTabUnselected(tab: TabLayout.Tab?) {}

    override fun onTabReselected(tab: TabLayout.Tab?) {}
}
