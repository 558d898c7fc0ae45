package app.kit.alliance.owner

import androidx.lifecycle.Observer
import mi.ak.auialliance.groupSetOwner.AUIGroupSetOwnerActivity

/** Shows the card's code, which a tap copies. */
class TokenObserver(private val activity: AUIGroupSetOwnerActivity) : Observer<String?> {

    override fun onChanged(value: String?) {
        activity.mBinding.activitySetOwnerMeTv.text = value
    }
}
