/*
 * Add-friend screen for a group member: start sends group and user ids as extras, initData moves
 * them into the view model, checks friend status if they validate, then observes the result and
 * wires the send button.
 */
package mi.ak.uicore.commonview.profile

import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import androidx.viewbinding.ViewBinding
import base.app.im.data.friend.repository.FriendRepository
import base.app.ui.databinding.ActivityAddFriendBinding
import base.app.ui.profile.addfriend.AddFriendClickListener
import base.app.ui.profile.addfriend.FriendCallback
import base.app.ui.profile.addfriend.MemberAddFriendViewModel
import base.app.ui.profile.addfriend.ResultObserver
import mi.ak.uicore.component.base.AUIBaseViewBindingActivity

/**
 * @description: 添加好友
 */
class AUIMemberAddFrdActivity : AUIBaseViewBindingActivity<ActivityAddFriendBinding>() {
    /**
     * Activity-scoped, so the same instance survives configuration changes.
     */
    val viewModel: MemberAddFriendViewModel by viewModels()

    companion object {
        @JvmStatic
        fun start(context: Context, groupId: String, userId: String) {
            val intent = Intent(context, AUIMemberAddFrdActivity::class.java)
            intent.putExtra("group_id", groupId)
            intent.putExtra("userId", userId)
            context.startActivity(intent)
        }
    }

    /**
     * Returned only as ViewBinding, which is why initData casts binding back to the concrete type.
     */
    override fun createBinding(): ViewBinding {
        return ActivityAddFriendBinding.inflate(layoutInflater)
    }

    override fun initData() {
        // Keys must match those written in start; absent extras leave the fields null.
        viewModel.groupId = intent.extras?.getString("group_id")
        viewModel.userId = intent.extras?.getString("userId")
        // Invalid ids skip only this check; the observer and click listener below are still
        // attached.
        if (viewModel.isParamsValid()) {
            FriendRepository.checkFriend(viewModel.groupId, FriendCallback(viewModel))
        }
        viewModel.result.observe(this, ResultObserver(this))
        (binding as ActivityAddFriendBinding).send.setOnClickListener(AddFriendClickListener(this))
    }
}
