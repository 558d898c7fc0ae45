/*
 * Bottom sheet asking to clear message history. onCreateDialog inflates the layout, sets it as a
 * BottomSheetDialog's content and hands this fragment to the confirm and cancel listeners.
 */
package mi.ak.auialliance.groupSetting.setting.page

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.modules.alliance.databinding.DialogInfoClearMsgBinding
import app.modules.alliance.group.setting.page.ConfirmClickListener
import app.modules.alliance.group.setting.page.CancelClickListener

/**
 * 群消息-清空消息记录Dialog
 *
 */
class AUIGroupInfoClearMsgDialog: BottomSheetDialogFragment() {


    /**
     * Assigned in onCreateDialog; reading it earlier throws because it is lateinit.
     */
    lateinit var mBinding: DialogInfoClearMsgBinding


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // No parent is passed since setContentView supplies the container.
        mBinding = DialogInfoClearMsgBinding.inflate(LayoutInflater.from(context),null,false)
        // requireContext throws IllegalStateException if the fragment is not attached.
        val dialog = BottomSheetDialog(requireContext())
        dialog.setContentView(mBinding.root)
        mBinding.confirmButton.setOnClickListener(
               ConfirmClickListener(this@AUIGroupInfoClearMsgDialog)
        )
        mBinding.cancelButton.setOnClickListener(
            CancelClickListener(this@AUIGroupInfoClearMsgDialog)
        )

        return dialog
    }



}
