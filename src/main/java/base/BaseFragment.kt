/*
 * Gives fragments a view binding that exists only between onCreateView and onDestroyView, and runs
 * a fixed sequence of overridable hooks once the view is created. Subclasses must supply
 * inflateBinding and initView, and the other hooks default to doing nothing. initTitleBar and
 * observeViewModel act only when getTitleBarView or getViewModelBase return something. The toast
 * and loading helpers cast the host to AUIBaseActivity, so these fragments must be hosted by one.
 */
package base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.fragment.NavHostFragment
import androidx.viewbinding.ViewBinding
import com.gyf.immersionbar.ImmersionBar
import mi.ak.uicore.component.base.AUIBaseActivity

/**
 * Base of the app's fragments: the view comes from [inflateBinding]; once it exists the hooks run
 * in order readArguments, initTitleBar, initView, initEvent, observeViewModel, loadData. Toasts,
 * the loading dialog and navigation go through the hosting AUIBaseActivity.
 */
abstract class BaseFragment<VB : ViewBinding> : Fragment() {

    /**
     * This is null outside the view's lifetime, and it is cleared in onDestroyView so the fragment
     * holds no destroyed view tree while it sits on the back stack.
     */
    private var _binding: VB? = null

    /**
     * Reading this before onCreateView or after onDestroyView throws, for example from an async
     * callback that outlives the view.
     */
    open val mBinding: VB
        get() = _binding ?: throw IllegalStateException("binding used outside the fragment's view")

    open val binding: VB
        get() = mBinding

    /**
     * This throws IllegalStateException when the fragment is detached, and ClassCastException when
     * the host is not an AUIBaseActivity.
     */
    val mActivity: AUIBaseActivity
        get() = requireActivity() as AUIBaseActivity

    abstract fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup?): VB

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = inflateBinding(inflater, container)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        readArguments()
        initTitleBar()
        initView()
        initEvent()
        observeViewModel()
        loadData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    open fun readArguments() {}

    /** Keeps the title bar view below the status bar. */
    open fun initTitleBar() {
        val bar = getTitleBarView()
        if (hasTitleBar() && bar != null) ImmersionBar.setTitleBar(this, bar)
    }

    abstract fun initView()
    open fun initEvent() {}
    open fun loadData() {}

    /** Shows the messages of [getViewModelBase]'s model; subclasses observe their own data after super. */
    open fun observeViewModel() {
        // The observers are bound to viewLifecycleOwner, so they are removed with the view and are
        // not duplicated when the view is recreated from the back stack.
        val model = getViewModelBase() ?: return
        model.toastMessage.observe(viewLifecycleOwner) { showToast(it) }
        // Error messages are observed only when the model returns true from isShowError; otherwise
        // its errorMessage values are not shown by this fragment.
        if (model.isShowError()) model.errorMessage.observe(viewLifecycleOwner) { showError(it) }
    }

    open fun getViewModelBase(): BaseViewModel? = null

    open fun getTitleBarView(): View? = null

    open fun hasTitleBar(): Boolean = true

    /**
     * The model is scoped to this fragment; the owner overload lets several screens share one
     * model, for example the activity's.
     */
    fun <T : ViewModel> createViewModel(modelClass: Class<T>): T = ViewModelProvider(this)[modelClass]

    fun <T : ViewModel> createViewModel(owner: ViewModelStoreOwner, modelClass: Class<T>): T =
        ViewModelProvider(owner)[modelClass]

    fun showToast(message: String?) = mActivity.toast(message)

    fun showToast(@StringRes resId: Int) = mActivity.toast(getString(resId))

    fun showError(message: String?) = mActivity.topDarkToastError(message)

    fun topDarkToastInfo(@StringRes resId: Int) = mActivity.topDarkToastInfo(resId)

    fun showLoading(context: Context) = mActivity.showTopLoading(context)

    fun hideLoading(context: Context) = mActivity.hideTopLoading(context)

    fun navigateUp(): Boolean = NavHostFragment.findNavController(this).navigateUp()
}
