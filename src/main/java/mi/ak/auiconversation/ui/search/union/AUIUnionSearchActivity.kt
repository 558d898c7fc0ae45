/*
 * Hosts a tabbed search screen with five tabs in a custom tab layout, linked to a ViewPager2 whose
 * pages are search fragments created with indices 0 to 4. A shared SearchViewModel ties the pieces
 * together. Selecting a tab sets its searchMode, the search view starts or clears searches through
 * it, and its tabTypeLiveData moves the pager. The "tab_index" extra must be read into initialTab
 * before setupPager runs, because setupPager uses that value to choose the first page.
 */
package mi.ak.auiconversation.ui.search.union

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayout
import conversation.binding.UnionSearchBinding
import chat.search2.ChatSearchFragment as SearchTabFragments
import mi.ak.auiconversation.R
import mi.ak.uicore.component.base.AUIBaseViewBindingActivity
import mi.ak.uicore.widget.AUISearchView
import mi.ak.uicore.widget.AUITabLayout
import app.search.union.SearchViewModel

class AUIUnionSearchActivity : AUIBaseViewBindingActivity<UnionSearchBinding>() {

    private val viewModel by lazy { getViewModel(SearchViewModel::class.java) }
    private var initialTab = 0
    private val fragments = ArrayList<Fragment>()

    companion object {
        fun start(context: Context, tabIndex: Int) {
            val intent = Intent(context, AUIUnionSearchActivity::class.java)
            intent.putExtra("tab_index", tabIndex)
            context.startActivity(intent)
        }
    }

    override fun getBinding(): UnionSearchBinding {
        return UnionSearchBinding.inflate(layoutInflater)
    }

    override fun parseBundleData() {
        // A missing intent and a missing extra both fall back to the first tab, 0.
        initialTab = intent?.getIntExtra("tab_index", 0)
            ?: 0
    }

    override fun initView() {
        setupTabs()
        setupPager()
        setupSearch()
    }

    private fun setupTabs() {
        val tab = mBinding.tabLayout

        val tabs = ArrayList<TabLayout.Tab>()
        // The tab order here must match the fragment indices in setupPager, because a tab's
        // position is what gets written to searchMode.
        tabs += tab.newTab().setText(R.string.Synthesis)
        tabs += tab.newTab().setText(R.string.Group)
        tabs += tab.newTab().setText(R.string.ChatRecord)
        tabs += tab.newTab().setText(R.string.Friend)
        tabs += tab.newTab().setText(R.string.GroupManagement_InstantChat_Files_Icon_General)

        tab.setTabList(tabs)

        val pager = mBinding.viewPager

        tab.setViewPager(pager)

        tab.setOnTabSelectedListener(object : AUITabLayout.TabSelectionListener {
            override fun onTabSelected(pos: Int) {
                // pos is the tab position, so searchMode takes a value from 0 to 4 in the order
                // the tabs were added above.
                viewModel.searchMode = pos
            }
        })
    }

    private fun setupPager() {
        // Each fragment's index equals the position of its tab. The list is filled once, and the
        // adapter hands out these same instances.
        fragments.add(SearchTabFragments.newInstance(0))
        fragments.add(SearchTabFragments.newInstance(1))
        fragments.add(SearchTabFragments.newInstance(2))
        fragments.add(SearchTabFragments.newInstance(3))
        fragments.add(SearchTabFragments.newInstance(4))

        mBinding.viewPager.adapter = TabPagerAdapter(this)
        mBinding.viewPager.setCurrentItem(initialTab)
    }

    private fun setupSearch() {
        mBinding.unionSearch.setOnActionClick(object : AUISearchView.OnActionClickListener {
            override fun onSearch(key: String) {
                viewModel.startSearch(key)
            }

            override fun onBackClick() {
                onBackPressed()
            }

            override fun onTextChanged(text: String?) {
                // Only an emptied field clears the results. Other edits wait for an explicit
                // search.
                if (text.isNullOrEmpty()) {
                    viewModel.clearResults()
                }
            }
        })
    }

    override fun initEvent() {
        viewModel.tabTypeLiveData.observe(this, {
            // Lets the view model switch pages; for example, emitting 2 shows the third page
            // (ChatRecord).
            mBinding.viewPager.currentItem = it
        })
    }

    /**
     * This is an inner class so that it can read the activity's fragments list.
     */
    inner class TabPagerAdapter(activity: FragmentActivity) :
        FragmentStateAdapter(activity) {

        override fun getItemCount(): Int {
            return fragments.size
        }

        override fun createFragment(position: Int): Fragment {
            // Returns the prebuilt instance for this position rather than creating a new fragment.
            return fragments[position]
        }
    }
}
