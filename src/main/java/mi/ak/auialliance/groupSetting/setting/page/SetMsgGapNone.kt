/*
 * A function object that sets the message gap to NONE through the view model and shows SetSuccess
 * in the callback. MsgGapEmitter displays NONE through its NoInterval else branch.
 */
package mi.ak.auialliance.groupSetting.setting.page

import mi.ak.auialliance.R
import mi.ak.imlib.model.group.AIMGroupControlInfo

class SetMsgGapNone(private val fragment: AUIGroupInfoMainFragment): ()->Unit {

    override fun invoke() {
        fragment.viewModel.setGroupControlInfo(
            AIMGroupControlInfo(
                MsgGap = AIMGroupControlInfo.AIMGroupControlMsgGapType.NONE.str
            ),
            { fragment.showToast(R.string.SetSuccess) }
        )
    }
}
