/*
 * Invoked as a plain function. It sends ONE_MONTH as the file validity period through the
 * fragment's view model and passes a callback that shows SetSuccess. FileExpireEmitter renders
 * this value with the 1mon text.
 */
package mi.ak.auialliance.groupSetting.setting.page

import mi.ak.auialliance.R
import mi.ak.imlib.model.group.AIMGroupControlInfo

class SetFileExpireOneMonth(private val fragment: AUIGroupInfoMainFragment): ()->Unit {

    override fun invoke() {
        fragment.viewModel.setGroupControlInfo(
            AIMGroupControlInfo(
                FileValidPeriod = AIMGroupControlInfo.AIMGroupControlFileValidPeriodType.ONE_MONTH.str
            ),
            { fragment.showToast(R.string.SetSuccess) }
        )
    }
}
