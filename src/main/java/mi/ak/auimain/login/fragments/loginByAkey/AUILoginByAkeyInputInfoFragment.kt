/*
 * Runs the account-and-password login screen: it keeps the next-step button's selected state in
 * line with whether both fields hold text, and on click copies the fields into an activity-scoped
 * view model and starts loginByAkey. The view model's account and password values are written back
 * into the fields, and its uiState flow is collected for the life of the view, each result handled
 * only while started. Results show or hide loading, finish the activity into the main route, open
 * an SMS dialog, or pick a dialog by failure code.
 */
package mi.ak.auimain.login.fragments.loginByAkey

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.withStarted
import app.alliance2.AllianceRouter
import app.login.akey.AkeyLoginInputCallback
import app.login.akey.AkeyLoginInputHandler
import app.login.binding.LoginByAkeyInputInfoBinding
import app.ui.core.NavigationHelper
import app.uicore.util.BannerActions
import dialog.ActionCallback
import dialog.DialogBuilder
import app.loading.LoadingDialog
import kotlinx.coroutines.launch
import login.akey.LoginByAkeyVM
import mi.ak.auimain.R
import mi.ak.uicore.component.base.AUIBaseActivity
import mi.ak.uicore.component.base.bean.NavOption
import auth.AuthUiState
import lanravan.LanraVanDialog
import base.BaseFragment

/**
 * A簡單登入 輸入個人資訊
 *
 */
class AUILoginByAkeyInputInfoFragment : BaseFragment<LoginByAkeyInputInfoBinding>() {

    /**
     * Scoped to the host activity, so this instance is shared with any other fragment of that
     * activity that asks for the same type; it supplies account, password, uiState, loginByAkey
     * and recoverAccount.
     */
    private val loginViewModel: LoginByAkeyVM by activityViewModels()
    /**
     * Used only to call loadState once, at the start of initView.
     */
    private val akeyViewModel: AuthUiState by activityViewModels()

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): LoginByAkeyInputInfoBinding {
        return LoginByAkeyInputInfoBinding.inflate(inflater, container, false)
    }

    /**
     * The button state is set once before the watchers exist, so prefilled text is reflected;
     * watchers are attached before the observers, so text pushed in from the view model also
     * refreshes the button.
     */
    override fun initView() {

        // 加载 A 簡單帳號狀態
        loadAkeyState()
        //更新登入按鈕狀態
        updateLoginButtonState() // init UI button state
        //添加輸入框監聽
        addTextWatchers()
        //綁定點擊事件
        bindClickListeners()
        //觀察ViewModel資料流
        observeViewModels()
    }

    /**
     * Runs whether or not the button is shown as selected, so empty strings can reach the view
     * model. Setting these values also fires the observers below, which write the same text back
     * into the fields.
     */
    private fun onLoginClick(view: View) {

        // 保存帳號與密碼到 viewModel
        loginViewModel.account.value = binding.accountEdit.edittext.text.toString()
        loginViewModel.password.value = binding.passwordEdit.edittext.text.toString()
        loginViewModel.loginByAkey()
    }

    /**
     * Shared end point for a result with no SMS step and for the Empty state: it opens the main
     * route, then closes this activity.
     */
    private fun logoutAndFinish() {
        AllianceRouter.openMainDefault()
        requireBaseActivity().finish()
    }

    private fun updateLoginButtonState() {
        val account = binding.accountEdit.edittext.text.toString()
        val password = binding.passwordEdit.edittext.text.toString()

        // Selected only when both fields have text, e.g. account "abc" with password "" gives
        // false.
        binding.nextStepTv.isSelected = account.isNotEmpty() && password.isNotEmpty()
    }

    private fun bindClickListeners() {
        // Both registerTv and loginByVeriCodeTv lead to the phone-input destination, through
        // different navigation calls with the same NavOption(true, false).
        binding.nextStepTv.setOnClickListener {
            onLoginClick(it)
        }

        binding.registerTv.setOnClickListener {
            onPhoneLoginClick(it)
        }

        binding.loginByVeriCodeTv.setOnClickListener {
            navigateToPhoneLogin(it)
        }

        binding.forgetPasswordTv.setOnClickListener {
            showHelpDialog(it)
        }

        binding.titleBar.rightButton.setOnClickListener {
            onHelpClick(it)
        }
    }

    private fun addTextWatchers() {
        // One watcher serves both fields; only afterTextChanged does anything, and it rereads both
        // fields rather than using s.
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                refreshLoginButtonState()
            }
        }

        binding.accountEdit.edittext.addTextChangedListener(watcher)
        binding.passwordEdit.edittext.addTextChangedListener(watcher)
    }

    private fun observeViewModels() {
        // Writing text here triggers the watcher, so the button also follows values set in the
        // view model.
        loginViewModel.account.observe(viewLifecycleOwner) { value ->
            applyPhoneNumber(value)
        }

        loginViewModel.password.observe(viewLifecycleOwner) { value ->
            applyAccountText(value)
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs from view creation until the view is destroyed, so no result is
            // dropped; one that arrives while the screen is stopped is handled once it starts again.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                // Each emitted state goes to handleSendResult; because withStarted suspends until
                // the view is started, dialogs and navigation run only on a visible screen.
                loginViewModel.uiState.collect { result ->
                    viewLifecycleOwner.withStarted { handleSendResult(result) }
                }
            }
        }
    }

    private fun onPhoneLoginClick(view: View) {
        requireBaseActivity().navigate(
            R.id.fragment_login_by_phone_input_phone,
            NavOption(true, false),
            null
        )
    }

    private fun navigateToPhoneLogin(view: View) {

        // 跳轉到手機號碼登入
        val options = NavOption(
            true,
            false
        )

        NavigationHelper.navigate(
            requireBaseActivity(),
            R.id.fragment_login_by_phone_input_phone,
            options
        )
    }

    private fun refreshLoginButtonState() {
        // 更新登入按鈕狀態
        updateLoginButtonState()
    }

    private fun showHelpDialog(view: View) {
        BannerActions.openResetPassword(requireContext())
    }


    private fun onHelpClick(view: View) {
        NavigationHelper.navigate(
            requireBaseActivity(),
            R.id.fragment_login_help_and_setting
        )
    }

    /**
     * Returns the base class's mActivity as the activity used for navigation and finish.
     */
    private fun requireBaseActivity(): AUIBaseActivity {
        return mActivity
    }

    // 套用 account 到 accountEditText
    private fun applyPhoneNumber(phone: String?) {
        binding.accountEdit.edittext.setText(phone)
    }

    // 套用 password 到 passwordEditText
    private fun applyAccountText(text: String?) {
        binding.passwordEdit.edittext.setText(text)
    }

    private fun loadAkeyState() {
        akeyViewModel.loadState()
    }

    /**
     * Public entry point that moves to the main login fragment with NavOption(true, true).
     */
    fun onMainFlowConfirmed(dlg: LoadingDialog?) {
        navigateToMainFragment(dlg)
    }

    private fun finishFlowFor() {
        logoutAndFinish()
    }

    /**
     * Public entry point that asks the view model to recover the account.
     */
    fun onClearStateConfirmed(dlg: LoadingDialog?) {
        clearLoginState(dlg)
    }

    private fun clearLoginState(dlg: LoadingDialog?) {
        loginViewModel.recoverAccount()
    }

    private fun navigateToMainFragment(dlg: LoadingDialog?) {

        requireBaseActivity().navigate(
            R.id.AUILoginMainFragment,
            NavOption(true, true),
            null
        )
    }

    /**
     * Idle shows the loading dialog; every other state hides it first and then either ends the
     * flow, opens a dialog or shows an error.
     */
    private fun handleSendResult(result: LoginByAkeyVM.UiState) {
        when (result) {
            is LoginByAkeyVM.UiState.Idle -> {
                showLoading(requireContext())
            }

            is LoginByAkeyVM.UiState.SUCCESS_ERROR -> {
                hideLoading(requireContext())
                val info = result.error
                // With needSms set but no phoneNo, only the loading dialog is hidden and the user
                // stays on this screen.
                if (info != null && info.needSms) {
                    // 需要簡訊驗證
                    val phone = info.phoneNo
                    if (phone != null) {
                        // Passes the view model's current password, which onLoginClick set from
                        // the field; finishFlowFor runs when the dialog invokes its callback.
                        LanraVanDialog.show(
                            phone,
                            loginViewModel.password.value,
                            true,
                            { finishFlowFor() },
                            childFragmentManager
                        )
                    }
                } else {
                    // 直接結束流程
                    finishFlowFor()
                }
            }

            is LoginByAkeyVM.UiState.Empty -> {
                // 直接結束流程
                hideLoading(requireContext())
                finishFlowFor()
            }

            is LoginByAkeyVM.UiState.FAIL -> {
                hideLoading(requireContext())

                // 401 and any unlisted code show a plain error; 402, 403, 2425 and 2428 each get
                // their own dialog.
                when (result.code) {
                    401 -> {
                        showError(result.msg)
                    }

                    // Confirm opens phone login; cancel leaves the user here to try again.
                    402 -> {
                        // offer to continue with phone login
                        DialogBuilder(requireContext())
                            .setTitle(R.string.Login_Failed3times_Title_Popup_General)
                            .setMessage(result.msg)
                            .setNegativeButton(R.string.Cancel)
                            .setPositiveButton(R.string.Login_Failed3times_Continuebtn_Popup_General).setCallback(
                                object : ActionCallback {
                                    override fun onConfirm(dialog: LoadingDialog?) {
                                        NavigationHelper.navigate(
                                            requireBaseActivity(),
                                            R.id.fragment_login_by_phone_input_phone
                                        )
                                    }

                                    override fun onCancel(dialog: LoadingDialog?) {
                                    }
                                }
                            ).setCancelable(false)
                            .setCanceledOnTouchOutside(true)
                            .show()
                    }

                    // Informational only: both callbacks are empty, so the user stays on this
                    // screen.
                    403 -> {
                        // show error
                        DialogBuilder(requireContext())
                            .setTitle(R.string.Login_Failed5times_Title_Popup_General)
                            .setMessage(result.msg)
                            .setPositiveButton(R.string.Confirm).setCallback(
                                object : ActionCallback {
                                    override fun onConfirm(dialog: LoadingDialog?) {}

                                    override fun onCancel(dialog: LoadingDialog?) {}
                                }
                            ).setCancelable(false)
                            .setCanceledOnTouchOutside(true)
                            .show()
                    }

                    // Button handling is left to AkeyLoginInputCallback, which is given this
                    // fragment and so can reach its public methods.
                    2425 -> {
                        // show create an account msg
                        DialogBuilder(requireContext())
                            .setTitle(R.string.Login_Register_Title_General)
                            .setMessage(result.msg)
                            .setPositiveButton(R.string.Login_Register_BtnText_General)
                            .setNegativeButton(R.string.Close)
                            .setCallback(AkeyLoginInputCallback(this))
                            .show()
                    }

                    // The single button's handling is left to AkeyLoginInputHandler, which is also
                    // given this fragment.
                    2428 -> {
                        DialogBuilder(requireContext())
                            .setMessage(result.msg)
                            .setPositiveButton(R.string.GotIt)
                            .setCallback(AkeyLoginInputHandler(this))
                            .show()
                    }

                    else -> {
                        // show error
                        showError(result.msg)
                    }
                }
            }
        }
    }
}
