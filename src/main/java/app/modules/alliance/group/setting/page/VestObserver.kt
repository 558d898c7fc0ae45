/*
 * SUCCESS pops the page through the activity's back dispatcher, so callbacks registered there
 * still run. Events other than SUCCESS and FAIL are ignored.
 */
package app.modules.alliance.group.setting.page

import androidx.lifecycle.Observer
import mi.ak.auialliance.groupSetting.setting.page.AUIGroupChangeVestFragment
import mi.ak.uicore.component.base.bean.AIMBaseEvent

/** Goes back once the vest is saved; a failure shows its message. */
class VestObserver(private val fragment: AUIGroupChangeVestFragment) : Observer<AIMBaseEvent> {

    override fun onChanged(value: AIMBaseEvent) {
        when (value) {
            is AIMBaseEvent.SUCCESS -> fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
            is AIMBaseEvent.FAIL -> fragment.showError(value.msg)
            else -> {}
        }
    }
}
