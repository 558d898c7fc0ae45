/*
 * Searches a chat's history across three tabs hosted in a ViewPager2. parseBundleData reads the
 * initial tab and the groupId or userId into the shared ChatSearchViewModel, and it finishes the
 * activity if both ids are empty. initView builds the tabs, the pages and the search box.
 * Selecting a tab writes its position into viewModel.searchType. The search box either starts a
 * search with its key or clears the results when its text becomes empty.
 */
package mi.ak.auiconversation.ui.search.chat

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import chat.mediascan.SearchFragment
import chat.mediascan.SearchMediaFragment
import chat.search.ChatSearchViewModel

import com.google.android.material.tabs.TabLayout

import conversation.binding.ActivityChatSearchBinding

import fragment.FragmentHelper

import mi.ak.auiconversation.R
import mi.ak.uicore.component.base.AUIBaseViewBindingActivity
import mi.ak.uicore.widget.AUISearchView
import mi.ak.uicore.widget.AUITabLayout

/**
 * 聊天记录的消息搜索界面
 *
 */
class AUIChatSearchActivity : AUIBaseViewBindingActivity<ActivityChatSearchBinding>() {

    private val viewModel by lazy {
        getViewModel(ChatSearchViewModel::class.java)
    }
    /**
     * Comes from the chatSearchPosition extra; getInt yields 0 when that extra is missing, so the
     * first tab shows by default.
     */
    private var initialTabPosition = 0
    /**
     * Holds the pages in tab order; PageAdapter hands out these same instances instead of creating
     * new ones.
     */
    val fragments = arrayListOf<Fragment>()

    private fun setupTabs() {
        val tabs = arrayListOf<TabLayout.Tab>()
        mBinding.tabLayout.apply {
            tabs.add(newTab().setText(R.string.GroupManagement_GroupSettings_Message_Icon_General))
            tabs.add(newTab().setText(R.string.GroupManagement_GroupSettings_Attachment_Icon_General))
            tabs.add(newTab().setText(R.string.GroupManagement_GroupSettings_Media_Icon_General))
            setTabList(tabs)

            val viewPager = mBinding.viewPager
            setViewPager(viewPager)
            setOnTabSelectedListener(object : AUITabLayout.TabSelectionListener {
                override fun onTabSelected(position: Int) {
                    viewModel.searchType = position
                }
            })
        }
    }

    private fun setupViewPager() {
        // Positions 0 and 1 use SearchFragment and position 2 uses SearchMediaFragment, each given
        // its own index, matching the three tabs.
        fragments.add(SearchFragment.newInstance(0))
        fragments.add(SearchFragment.newInstance(1))
        fragments.add(SearchMediaFragment.newInstance(2))

        mBinding.viewPager.adapter = PageAdapter(this)
        // Passing false jumps straight to the initial page without a scroll animation.
        mBinding.viewPager.setCurrentItem(initialTabPosition, false)
    }

    private inner class PageAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {
        override fun getItemCount() = fragments.size
        override fun createFragment(position: Int) = fragments[position]
    }
    override fun initView() {
        setupTabs()
        setupViewPager()
        setupSearchView()
    }

    override fun parseBundleData() {
        intent?.extras?.apply {
            initialTabPosition = getInt("chatSearchPosition")
            viewModel.groupId = getString("groupId")
            viewModel.userId = getString("userId")
        }
        // With neither a group id nor a user id there is no chat to search, so the activity
        // closes.
        if (viewModel.groupId.isNullOrEmpty() && viewModel.userId.isNullOrEmpty()) {
            finish()
        }
    }

    override fun onFragmentAdd() {
        FragmentHelper.addFragment(this)
    }

    override fun getBinding(): ActivityChatSearchBinding {
        return ActivityChatSearchBinding.inflate(layoutInflater)
    }

    private fun setupSearchView() {
        mBinding.chatSearch.setOnActionClick(object : AUISearchView.OnActionClickListener {
            override fun onTextChanged(text: String?) {
                // Results are cleared only on empty text; non-empty text waits until onSearch is
                // triggered.
                if (text.isNullOrEmpty()) {
                    viewModel.clearResults()
                }
            }

            override fun onBackClick() {
                onBackPressed()
            }

            override fun onSearch(key: String) {
                viewModel.startSearch(key)
            }
        })
    }



}
