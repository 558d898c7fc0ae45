/*
 * Bottom-sheet dialog for the group's approval setting. onCreateDialog inflates the binding, puts
 * its root into a new BottomSheetDialog and attaches a listener object, built from this fragment,
 * to each of the cancel, no and yes buttons. It uses the activity-scoped GroupConfigViewModel, so
 * values it shares are the same ones the setup fragments read.
 */
package mi.ak.auialliance.groupConfig.fragment

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.activityViewModels
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.module.alliance.databinding.DialogSetApprovalTypeBinding
import app.module.alliance.group.action.ApprovalCancelClickListener
import app.module.alliance.group.action.ApprovalNoClickListener
import app.module.alliance.group.action.ApprovalYesClickListener
import app.module.alliance.group.viewmodel.GroupConfigViewModel

class AUIGroupSetApprovalTypeFragment : BottomSheetDialogFragment() {
    companion object{
        const val DEFAULT_INDEX = 0
    }

    /**
     * lateinit: reading it before onCreateDialog throws UninitializedPropertyAccessException.
     */
    private lateinit var mBinding: DialogSetApprovalTypeBinding
    private val viewModel: GroupConfigViewModel by activityViewModels()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Must run first, since the next lines read mBinding.
        createBinding()

        val bottomSheetDialog = BottomSheetDialog(requireContext())
        bottomSheetDialog.setContentView(mBinding.root)

        mBinding.dialogSetApprovalTypeCancel.setOnClickListener(ApprovalCancelClickListener(this))
        mBinding.dialogSetApprovalTypeNo.setOnClickListener(ApprovalNoClickListener(this))
        mBinding.dialogSetApprovalTypeYes.setOnClickListener(ApprovalYesClickListener(this))
        return bottomSheetDialog
    }

    private fun createBinding() {
        // No parent is given, because the root is handed to the dialog with setContentView rather
        // than added to a view group.
        mBinding = DialogSetApprovalTypeBinding.inflate(LayoutInflater.from(context), null, false)
    }
}
