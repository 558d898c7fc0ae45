/*
 * Hosts the registration flow with its own inflated binding, and returns the fragment container id
 * that the base class asks for. It copies launch data from the intent into the activity-scoped
 * RegisterViewModel that the register fragments share.
 */
package mi.ak.auimain.login

import androidx.activity.viewModels
import androidx.viewbinding.ViewBinding
import app.login.binding.RegisterActivityBinding
import mi.ak.auimain.login.fragments.register.viewmodel.RegisterViewModel
import mi.ak.auimain.R
import mi.ak.uicore.component.base.AUIBaseViewBindingActivity

class AUIRegisterActivity : AUIBaseViewBindingActivity<RegisterActivityBinding>() {

    private val viewModel: RegisterViewModel by viewModels()

    override fun controllerId(): Int {
        return R.id.register_activity_fragment_container
    }

    override fun getBinding(): RegisterActivityBinding {
        return RegisterActivityBinding.inflate(layoutInflater)
    }

    override fun initView() {
        // sessionId and phoneNum stay null when the intent has no extras or lacks either key.
        viewModel.sessionId = intent.extras?.getString("session_id")
        viewModel.phoneNum = intent.extras?.getString("phone_num")
    }

}
