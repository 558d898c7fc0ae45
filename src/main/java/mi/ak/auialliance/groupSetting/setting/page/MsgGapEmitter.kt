/*
 * Receives each message-gap value from a flow and writes the matching text into the fragment's
 * msgSendIntervalItem row as its second title. MsgGapFlowCollector creates one per collection and
 * passes it to Flow.collect, so emit runs once for each upstream value.
 */
package mi.ak.auialliance.groupSetting.setting.page

import kotlinx.coroutines.flow.FlowCollector
import mi.ak.auialliance.R
import mi.ak.imlib.model.group.AIMGroupControlInfo

class MsgGapEmitter(private val fragment: AUIGroupInfoMainFragment): FlowCollector<String?> {

    /**
     * Checks the three, fifteen and thirty second strings in that order, and null, NONE or any
     * unmatched string shows the NoInterval text. For example, THIRTY_SECONDS.str selects the
     * 30Seconds resource. requireContext throws if the fragment is detached.
     */
    override suspend fun emit(value: String?) {
        fragment.binding.msgSendIntervalItem.let {
            if (value == AIMGroupControlInfo.AIMGroupControlMsgGapType.THREE_SECONDS.str) {
                it.setSecondTitle(fragment.requireContext().resources.getString(R.string.GroupManagement_MessageAndFiles_3Seconds_State_General))
            } else if (value == AIMGroupControlInfo.AIMGroupControlMsgGapType.FIFTEEN_SECONDS.str) {
                it.setSecondTitle(fragment.requireContext().resources.getString(R.string.GroupManagement_MessageAndFiles_15Seconds_State_General))
            } else if (value == AIMGroupControlInfo.AIMGroupControlMsgGapType.THIRTY_SECONDS.str) {
                it.setSecondTitle(fragment.requireContext().resources.getString(R.string.GroupManagement_MessageAndFiles_30Seconds_State_General))
            } else {
                it.setSecondTitle(fragment.requireContext().resources.getString(R.string.GroupManagement_MessageAndFiles_NoInterval_State_General))
            }
        }
    }
}
