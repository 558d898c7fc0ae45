/*
 * A function object that asks the fragment's view model to store NONE as the file validity period.
 * FileExpireEmitter has no NONE branch, so the row shows its final else text.
 */
package mi.ak.auialliance.groupSetting.setting.page

import mi.ak.auialliance.R
import mi.ak.imlib.model.group.AIMGroupControlInfo

class SetFileExpireNever(private val fragment: AUIGroupInfoMainFragment): ()->Unit {

    override fun invoke() {
        // Only FileValidPeriod is passed to the constructor. The lambda given as the second
        // argument shows the SetSuccess toast.
        fragment.viewModel.setGroupControlInfo(
            AIMGroupControlInfo(
                FileValidPeriod = AIMGroupControlInfo.AIMGroupControlFileValidPeriodType.NONE.str
            ),
            { fragment.showToast(R.string.SetSuccess) }
        )
    }
}
