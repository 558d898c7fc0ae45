package mi.ak.auialliance.vest

import androidx.lifecycle.Observer
import mi.ak.uicore.component.base.bean.AIMBaseEvent

/** Closes the screen once the identity is saved; a failure shows its message. */
class AddOrEditVestObserver(private val activity: AUIGroupAddOrEditVestActivity) : Observer<AIMBaseEvent> {

    override fun onChanged(value: AIMBaseEvent) {
        when (value) {
            is AIMBaseEvent.SUCCESS -> activity.finish()
            is AIMBaseEvent.FAIL -> activity.toast(value.msg)
            else -> {}
        }
    }
}
