package mi.ak.auialliance.vest

import android.text.Editable
import watcher.SimpleTextWatcher

/** The confirm button is selected while a name is typed. */
class VestNameWatcher(private val activity: AUIGroupAddOrEditVestActivity) : SimpleTextWatcher() {

    override fun afterTextChanged(editable: Editable?) {
        activity.binding.confirmButton.isSelected = !editable.isNullOrBlank()
    }
}
