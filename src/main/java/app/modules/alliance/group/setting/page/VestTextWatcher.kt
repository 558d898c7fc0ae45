package app.modules.alliance.group.setting.page

import android.text.Editable
import mi.ak.auialliance.groupSetting.setting.page.AUIGroupChangeVestFragment
import watcher.SimpleTextWatcher

/** The next step is selected while a name is typed. */
class VestTextWatcher(private val fragment: AUIGroupChangeVestFragment) : SimpleTextWatcher() {

    override fun afterTextChanged(editable: Editable?) {
        fragment.binding.fragmentChangeVestNextStep.isSelected = !editable.isNullOrBlank()
    }
}
