/*
 * Chains two group-manager calls. applyJoinGroup runs first; only if it returns true and a vest
 * was chosen does updateMyGroupMemberInfo follow, with that vest's nickname. Every outcome is
 * handed back to the UI thread, where it either closes the activity or shows the error message as
 * a toast.
 */
package app.alliance.groupjoin

import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.jaldera.JaldeRaViewModel
import callback.Callback
import callback.ResultCallback
import manager.ImClient
import mi.ak.auialliance.groupJoin.AUIGroupJoinSetVestActivity
import alliance.ui.binding.AuigroupActivityJoinSetVestBinding

/** Sends the join request for the activity's group with the typed reason; once in, I show in it with the chosen vest; closes on success. */
class NextStepClickListener(private val activity: AUIGroupJoinSetVestActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        val groupId = activity.groupId ?: return
        val binding = activity.mBinding as AuigroupActivityJoinSetVestBinding
        // The reason text is sent only when the activity is in apply mode; otherwise null goes as
        // the reason.
        val reason = if (activity.applyJoinGroup) binding.activityGroupJoinSetVestReasonEt.text?.toString() else null
        // The vest is read once at click time, so changing it while the request runs has no
        // effect.
        val vest = ViewModelProvider(activity)[JaldeRaViewModel::class.java].currentJaldeRa
        ImClient.getGroupManager().applyJoinGroup(groupId, null, reason, object : ResultCallback<Boolean> {
            override fun onSuccess(result: Boolean) {
                // A false result or a missing vest skips the nickname update and still closes the
                // screen.
                if (result && vest != null) {
                    ImClient.getGroupManager().updateMyGroupMemberInfo(groupId, vest.nickName, object : Callback {
                        override fun onSuccess() {
                            activity.runOnUiThread { activity.finish() }
                        }

                        override fun onError(code: Int, msg: String?) {
                            activity.runOnUiThread { activity.toast(msg) }
                        }
                    })
                    return
                }
                activity.runOnUiThread { activity.finish() }
            }

            override fun onError(code: Int, msg: String?) {
                activity.runOnUiThread { activity.toast(msg) }
            }
        })
    }
}
