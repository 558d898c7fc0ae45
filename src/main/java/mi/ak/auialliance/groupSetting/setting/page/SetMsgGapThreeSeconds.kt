/*
 * Invoked as a plain function. It asks the fragment's view model to set the group's message gap to
 * THREE_SECONDS and passes a callback that shows the SetSuccess toast.
 */
package mi.ak.auialliance.groupSetting.setting.page

import mi.ak.auialliance.R
import mi.ak.imlib.model.group.AIMGroupControlInfo

class SetMsgGapThreeSeconds(private val fragment: AUIGroupInfoMainFragment): ()->Unit {

    override fun invoke() {
        fragment.viewModel.setGroupControlInfo(
            AIMGroupControlInfo(
                MsgGap = AIMGroupControlInfo.AIMGroupControlMsgGapType.THREE_SECONDS.str
            ),
            { fragment.showToast(R.string.SetSuccess) }
        )
    }
}
