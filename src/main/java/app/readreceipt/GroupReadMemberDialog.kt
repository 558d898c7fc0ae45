/*
 * A bottom sheet that takes a group id and a message id as arguments and asks its own
 * AUIGroupReadMemberViewModel for the read lists. It shows them in a two-page ViewPager2 tied to
 * the tab layout, with page 0 for unread members and page 1 for read ones. Each list's observer
 * feeds its page and rewrites its tab title.
 */
package app.readreceipt

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import conversation.group.AUIGroupReadMemberViewModel
import mi.ak.auiconversation.R
import mi.ak.uicore.widget.AUITabLayout

/**
 * Who has and has not read a group message (the read count tapped in a group chat): the unread
 * and read members in two tabs, each tab titled with its count.
 */
class GroupReadMemberDialog : BottomSheetDialogFragment() {
    /**
     * FragmentStateAdapter tags the fragments it adds as "f" plus the item id, which here is the
     * position, so after recreation these look up the restored pages instead of making unattached
     * copies.
     */
    private val unreadFragment by lazy { childFragmentManager.findFragmentByTag("f0") as? ReadInfoFragment ?: ReadInfoFragment.newInstance() }
    private val readFragment by lazy { childFragmentManager.findFragmentByTag("f1") as? ReadInfoFragment ?: ReadInfoFragment.newInstance() }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.auiconversation_dialog_group_read_member, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val viewModel = ViewModelProvider(this)[AUIGroupReadMemberViewModel::class.java]
        val tabs = view.findViewById<AUITabLayout>(R.id.tab_layout)
        val pager = view.findViewById<ViewPager2>(R.id.view_pager)
        // createFragment hands back the same two instances the observers below write to.
        pager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = 2
            override fun createFragment(position: Int) = if (position == 0) unreadFragment else readFragment
        }
        tabs.setTabList(listOf(tabs.newTab(), tabs.newTab()))
        tabs.setViewPager(pager)
        viewModel.unreadList.observe(viewLifecycleOwner) {
            unreadFragment.submitReadInfoList(it)
            // The title is the hint string, a space and the list size; for example, three unread
            // members give the hint followed by " 3".
            tabs.setTabText(0, getString(R.string.GroupManagement_Chat_HaveNotRead_Hint_General) + " " + it.size)
        }
        viewModel.readList.observe(viewLifecycleOwner) {
            readFragment.submitReadInfoList(it)
            tabs.setTabText(1, getString(R.string.GroupManagement_Chat_ReadAlready_Hint_General) + " " + it.size)
        }
        // Both arguments must be present; show sets them, and creating this sheet any other way
        // without them throws here.
        viewModel.getGroupMsgReadList(requireArguments().getString("groupId")!!, requireArguments().getString("msgId")!!)
    }

    companion object {
        fun show(activity: FragmentActivity, groupId: String, msgId: String) {
            GroupReadMemberDialog().apply { arguments = bundleOf("groupId" to groupId, "msgId" to msgId) }
                .show(activity.supportFragmentManager, "group_read_member")
        }
    }
}
