/*
 * Receives each file-expiry value from a flow and writes the matching text into the fragment's
 * fileSaveTimeItem row as its second title. FileExpireFlowCollector creates one of these and
 * passes it to Flow.collect, so emit runs once for each upstream value.
 */
package mi.ak.auialliance.groupSetting.setting.page

import kotlinx.coroutines.flow.FlowCollector
import mi.ak.auialliance.R
import mi.ak.imlib.model.group.AIMGroupControlInfo

class FileExpireEmitter(private val fragment: AUIGroupInfoMainFragment): FlowCollector<String?> {

    /**
     * Compares value against three enum strings in order, and null or any other string falls to
     * the final else. For example, a value equal to ONE_WEEK.str selects the 7d resource.
     * requireContext throws if the fragment is detached.
     */
    override suspend fun emit(value: String?) {
        fragment.binding.fileSaveTimeItem.let {
            if (value == AIMGroupControlInfo.AIMGroupControlFileValidPeriodType.ONE_DAY.str) {
                it.setSecondTitle(fragment.requireContext().resources.getString(R.string.GroupManagement_GroupLog_FileExpire24h_Resident_General))
            } else if (value == AIMGroupControlInfo.AIMGroupControlFileValidPeriodType.ONE_WEEK.str) {
                it.setSecondTitle(fragment.requireContext().resources.getString(R.string.GroupManagement_GroupLog_FileExpire7d_Resident_General))
            } else if (value == AIMGroupControlInfo.AIMGroupControlFileValidPeriodType.ONE_MONTH.str) {
                it.setSecondTitle(fragment.requireContext().resources.getString(R.string.GroupManagement_GroupLog_FileExpire1mon_Resident_General))
            } else {
                it.setSecondTitle(fragment.requireContext().resources.getString(R.string.GroupManagement_MessageAndFiles_Follow_State_General))
            }
        }
    }
}
