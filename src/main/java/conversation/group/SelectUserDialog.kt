package conversation.group

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import conversation.binding.SelectUserDialogBinding
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import mi.ak.auiconversation.widget.AUISelectUserView
import mi.ak.imlib.model.group.AIMGroupMemberInfo

/**
 * The "@" member picker of a group chat: the group's other members (paged, "all" on top); the
 * member tapped is handed to onSelected and the picker closes.
 */
class SelectUserDialog : BottomSheetDialogFragment() {
    var onSelected: ((AIMGroupMemberInfo) -> Unit)? = null

    /** Re-created from saved state, the picker has lost onSelected: it closes, and the chat opens a new one on "@". */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (onSelected == null) dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = SelectUserDialogBinding.inflate(inflater, container, false)
        val viewModel = ViewModelProvider(this)[SelectUserGroupMemberViewModel::class.java]
        viewModel.initPager(requireArguments().getString("orgId")!!, requireArguments().getString("groupId")!!, null, false)
        binding.selectView.onItemSelectListener = object : AUISelectUserView.OnItemSelectListener {
            override fun onItemSelected(item: AIMGroupMemberInfo) {
                onSelected?.invoke(item)
                dismiss()
            }
        }
        lifecycleScope.launch {
            viewModel.pagerFlow.collectLatest { binding.selectView.aUISelectUserAdapter.submitData(it) }
        }
        return binding.root
    }

    companion object {
        fun show(activity: FragmentActivity, orgId: String, groupId: String, onSelected: (AIMGroupMemberInfo) -> Unit) {
            SelectUserDialog().apply {
                arguments = bundleOf("orgId" to orgId, "groupId" to groupId)
                this.onSelected = onSelected
            }.show(activity.supportFragmentManager, "select_user")
        }
    }
}
