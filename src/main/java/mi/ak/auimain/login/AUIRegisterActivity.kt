package mi.ak.auimain.login

import androidx.activity.viewModels
import androidx.viewbinding.ViewBinding
import app.kit.main.databinding.RegisterActivityBinding
import app.kit.main.login.fragments.register.viewmodel.RegisterViewModel
import mi.ak.auimain.R
import mi.ak.uicore.component.base.AUIBaseViewBindingActivity

class AUIRegisterActivity : AUIBaseViewBindingActivity() {

    private val viewModel: RegisterViewModel by viewModels()

    override fun getFragmentContainerId(): Int {
        return R.id.register_activity_fragment_container
    }

    override fun createViewBinding(): ViewBinding {
        return RegisterActivityBinding.inflate(layoutInflater)
    }

    override fun initIntentParams() {
        // With no extras, both fields become null. The keys must match those used by whoever
        // starts this activity.
        viewModel.sessionId = intent.extras?.getString("session_id")
        viewModel.phoneNum = intent.extras?.getString("phone_num")
    }

}
