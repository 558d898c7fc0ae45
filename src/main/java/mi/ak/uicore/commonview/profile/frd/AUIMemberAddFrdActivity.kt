/*
 * A screen for sending a friend request with a typed reason. It copies the request ids from the
 * launching intent into the view model and fills the input fragment's reason from the view model's
 * placeholder. It sends the request when the fragment's send button is clicked. The view model
 * reports progress as events: on success the screen returns RESULT_OK and closes, and on failure
 * it shows the message.
 */
package mi.ak.uicore.commonview.profile.frd

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import friend.viewmodel.AddFriendViewModel
import kotlinx.coroutines.launch
import mi.ak.uicore.commonview.widget.AUIBaseInputReasonFragment
import mi.ak.uicore.component.base.AUIBaseViewBindingActivity
import mi.ak.uicore.component.base.bean.AIMBaseEvent
import ui.binding.AddFriendBinding

class AUIMemberAddFrdActivity : AUIBaseViewBindingActivity<AddFriendBinding>() {

    companion object

    private val viewModel by viewModels<AddFriendViewModel>()

    /**
     * Resolved lazily on first use from initView, after the binding exists. The cast throws if the
     * container holds a different fragment type.
     */
    private val inputFragment by lazy {
        binding.content.getFragment() as AUIBaseInputReasonFragment
    }

    override fun initEvent() {
        super.initEvent()
        lifecycleScope.launch {
            // Collection stops when the activity drops below STARTED and resumes on return, so
            // events are not handled while the screen is stopped.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.events.collect {
                    when (it) {
                        is AIMBaseEvent.LOADING -> {
                            showTopLoading(this@AUIMemberAddFrdActivity)
                        }

                        is AIMBaseEvent.SUCCESS -> {
                            hideTopLoading(this@AUIMemberAddFrdActivity)
                            topDarkToastComplete("申请成功")
                            val intent = Intent()
                            // The result carries IS_CHANGE = true together with RESULT_OK.
                            intent.putExtra("IS_CHANGE", true)
                            setResult(Activity.RESULT_OK, intent)
                            finishAfterTransition()
                        }

                        is AIMBaseEvent.FAIL -> {
                            hideTopLoading(this@AUIMemberAddFrdActivity)
                            topDarkToastError(it.msg)
                        }

                        else -> {}
                    }
                }
            }
        }
    }


    override fun initView() {
        viewModel.groupId = intent.extras?.getString("group_id")
        viewModel.userId = intent.extras?.getString("userId")
        viewModel.remark = intent.extras?.getString("alliance_id")

        viewModel.loadMyInfo()

        // Prefill the reason only while the user has not typed anything yet
        viewModel.placeholder.observe(this) {
            if (inputFragment.getInputText().isEmpty()) {
                inputFragment.setReason(it)
            }
        }

        inputFragment.sendListener = View.OnClickListener {
            // Sends whatever text is in the input, which may still be the prefilled placeholder.
            // The outcome comes back through the events collected in initEvent.
            viewModel.applyFriend(inputFragment.getInputText())
        }
    }

    override fun getBinding() = AddFriendBinding.inflate(layoutInflater)

}
