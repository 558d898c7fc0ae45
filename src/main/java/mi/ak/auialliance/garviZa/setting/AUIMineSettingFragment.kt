/*
 * Shows a settings screen with a logout button, backed by a SettingViewModel shared with the host
 * activity. Each time the fragment resumes, it submits a SettingRequestTask carrying that view
 * model to the executor. State changes reach SettingStateObserver, which holds this fragment and
 * is tied to the view lifecycle.
 */
package mi.ak.auialliance.garviZa.setting

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.viewbinding.ViewBinding
import g.a.a.d.MineSettingBinding
import g.a.a.l.d.LogoutClickListener
import g.a.a.l.d.SettingStateObserver
import g.a.a.l.e.SettingRequestTask
import g.a.a.l.e.SettingViewModel
import g.a.d.TaskExecutors
import g.a.d.m.TaskExecutorImpl
import mi.ak.uicore.component.base.BaseBindingFragment

class AUIMineSettingFragment : BaseBindingFragment<ViewBinding>() {

    /**
     * Scoped to the activity, so the task submitted in onResume and the observer registered in
     * initView work on the same instance.
     */
    val viewModel: SettingViewModel by activityViewModels()

    override val binding: MineSettingBinding
        get() = super.binding as MineSettingBinding

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        return MineSettingBinding.inflate(inflater, container,  false)
    }

    override fun initView() {
        binding.fragmentSettingLogout.setOnClickListener(LogoutClickListener.INSTANCE)
        // Tying the observer to viewLifecycleOwner stops updates once the view is destroyed, so
        // the observer never touches a stale binding.
        viewModel.state.observe(viewLifecycleOwner, SettingStateObserver(this))
    }

    override fun onResume() {
        super.onResume()
        // Reload the settings state through the shared task executor
        (TaskExecutors.get() as TaskExecutorImpl).execute(SettingRequestTask(null, viewModel))
    }

    companion object {

        const val DEFAULT_FLAG = 0
    }
}
