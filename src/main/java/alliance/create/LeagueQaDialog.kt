/*
 * Bottom-anchored dialog that shows a title and two answer texts, all given as string resources at
 * construction, and closes from a single button.
 */
package alliance.create

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import alliance.ui.binding.AllianceIntroduceDialogBinding
import ui.dialog.BaseBindingDialog

class LeagueQaDialog(
    @StringRes val titleRes: Int,
    @StringRes val firstAnswerRes: Int,
    @StringRes val secondAnswerRes: Int
) : BaseBindingDialog<AllianceIntroduceDialogBinding>() {
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup): AllianceIntroduceDialogBinding {
        return  AllianceIntroduceDialogBinding.inflate(inflater,container,false)
    }

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun initView() {
        binding.tvTitle.setText(titleRes)
        binding.tvDesc.setText(firstAnswerRes)
        binding.tvExample.setText(secondAnswerRes)
        // The button only dismisses the dialog; any follow-up action is supplied by the caller's
        // dismiss callback.
        binding.tvKnow.setOnClickListener(::onCloseClick)
    }
    fun onCloseClick(v:View){
        dismiss()
    }
}
