package mi.ak.auialliance.vest

import android.view.View

/** Opens the screen that makes a new identity; the list reloads on return. */
class VestAddClickListener(private val fragment: AUIGroupChooseVestFragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        AUIGroupAddOrEditVestActivity.start(fragment.requireContext())
    }
}
