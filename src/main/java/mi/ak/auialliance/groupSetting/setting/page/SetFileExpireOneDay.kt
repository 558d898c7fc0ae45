/*
 * Invoked as a plain function. It asks the fragment's view model to set the group's file validity
 * period to ONE_DAY and passes a callback that shows the SetSuccess toast.
 */
package mi.ak.auialliance.groupSetting.setting.page

import mi.ak.auialliance.R
import mi.ak.imlib.model.group.AIMGroupControlInfo

class SetFileExpireOneDay(private val fragment: AUIGroupInfoMainFragment): ()->Unit {

    override fun invoke() {
        fragment.viewModel.setGroupControlInfo(
            AIMGroupControlInfo(
                FileValidPeriod = AIMGroupControlInfo.AIMGroupControlFileValidPeriodType.ONE_DAY.str
            ),
            { fragment.showToast(R.string.SetSuccess) }
        )

    }
}
