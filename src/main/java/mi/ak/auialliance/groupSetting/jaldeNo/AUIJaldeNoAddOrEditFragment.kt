/*
 * Screen for writing a new announcement or editing an existing one. The fragment arguments set the
 * mode: a missing or empty id means create, and any existing content is placed in the input. A
 * text watcher turns the title bar's right button on or off as the text changes. Pressing that
 * button validates the trimmed text and calls the view model to add or update it. Two view model
 * event flows are collected to show loading, leave the screen on success, or show the error on
 * failure. Both the title bar's back button and the system back button ask for confirmation before
 * leaving.
 */
package mi.ak.auialliance.groupSetting.jaldeNo

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import base.BaseFragment
import alliance.ui.binding.AnnounceAddOrEditBinding
import dialog.ActionCallback
import dialog.DialogBuilder
import app.loading.LoadingDialog
import kotlinx.coroutines.launch
import mi.ak.auialliance.R
import mi.ak.uicore.component.base.bean.AIMBaseEvent
import app.uicore.util.InputValidator
import app.uicore.util.MainThread
import app.jaldeno.JaldeNoViewModel

class AUIJaldeNoAddOrEditFragment : BaseFragment<AnnounceAddOrEditBinding>() {

    companion object {
        private const val ARG_ANNOUNCE_ID = "announce_id"
        private const val ARG_ANNOUNCE_CONTENT = "announce_content"
    }

    /**
     * Scoped to the activity, so these flows and their events are shared with any other fragment
     * in the same activity that uses this view model.
     */
    private val viewModel: JaldeNoViewModel by activityViewModels()

    private var announceId: String? = null
    private var announceContent: String? = null
    private var isCreateMode = false

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): AnnounceAddOrEditBinding {
        return AnnounceAddOrEditBinding.inflate(inflater, container, false)
    }

    /**
     * 初始化页面（输入框、返回处理）
     */
    override fun initView() {
        // 模式判断
        announceId = arguments?.getString(ARG_ANNOUNCE_ID)
        // A null id and an empty id both count as create mode, so an edit needs a non-empty id.
        isCreateMode = announceId.isNullOrEmpty()

        // 拿内容
        announceContent = arguments?.getString(ARG_ANNOUNCE_CONTENT)

        // 输入框 + 保存按钮
        setupInputField()

        // 返回键处理
        setupBackHandling()
    }

    /**
     * 观察新增、更新公告结果
     */
    override fun initEvent() {
        val addEventFlow = viewModel.addAnnounceEventFlow
        lifecycleScope.launch {
            // Collection stops when the fragment drops below STARTED and starts again when it
            // returns, so loading and navigation only happen while the view is visible.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                addEventFlow.collect {
                    when (it) {
                        is AIMBaseEvent.LOADING -> showLoading(requireContext())
                        is AIMBaseEvent.SUCCESS -> {
                            hideLoading(requireContext())
                            // After a successful add, the screen goes back to the previous
                            // destination.
                            findNavController().popBackStack()
                        }
                        is AIMBaseEvent.FAIL -> {
                            hideLoading(requireContext())
                            showToast(it.msg)
                        }
                    }
                }
            }
        }
        // Same handling as the add flow, but for updates, which are sent only in edit mode.
        val updateEventFlow = viewModel.updateAnnounceEventFlow
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                updateEventFlow.collect {
                    when (it) {
                        is AIMBaseEvent.LOADING -> showLoading(requireContext())
                        is AIMBaseEvent.SUCCESS -> {
                            hideLoading(requireContext())
                            findNavController().popBackStack()
                        }
                        is AIMBaseEvent.FAIL -> {
                            hideLoading(requireContext())
                            showToast(it.msg)
                        }
                    }
                }
            }
        }
    }

    // ====================== 保存（新增/编辑） ======================
    private fun onSaveClick(view: View) {
        // Ignores clicks while the button is disabled, which the text watcher controls.
        if (!view.isEnabled) return

        // The trimmed text is what gets validated and sent, while the button's state is based on
        // the untrimmed text.
        val content = binding.contentEdit.text.toString().trim()

        // 校验
        val result = InputValidator.validateNotice(content)
        if (!result.isValid) {
            showToast(result.message)
            return
        }

        if (isCreateMode) {
            viewModel.addAnnounce(content)
        } else {
            // In edit mode the id is known to be non-empty, so this call always runs.
            announceId?.let { viewModel.updateAnnounce(it, content) }
        }
    }

    // ====================== 返回逻辑 ======================
    private fun setupBackHandling() {
        // 顶部返回键
        binding.titleBar.backClick { showExitConfirm() }
        // 系统返回键
        mActivity.onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            // Registered with this fragment as lifecycle owner, so the callback is removed when
            // the fragment is destroyed.
            override fun handleOnBackPressed() = showExitConfirm()
        })
    }

    // ====================== 输入框与保存按钮 ======================
    private fun setupInputField() {
        // 回显内容
        binding.contentEdit.setText(announceContent)
        // 输入监听 → 切换保存按钮状态
        binding.contentEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // The length check runs after the blank check and can override it: for example, 201
            // non-blank characters first enable the button, then disable it again.
            override fun afterTextChanged(s: Editable?) {
                // 1. 空内容禁止
                binding.titleBar.rightButton.isEnabled = !s.isNullOrBlank()
                // 2. 超过200字禁止
                if (s != null && s.length > 200) {
                    binding.titleBar.rightButton.isEnabled = false
                }
            }
        })
        // The starting state only checks for empty text, not blank text or length. Whitespace-only
        // or over-long prefilled content keeps the button enabled until the first edit, and the
        // validator then decides on save.
        binding.titleBar.rightButton.isEnabled = !binding.contentEdit.text.isNullOrEmpty()
        // 保存点击
        binding.titleBar.rightButton.setOnClickListener { onSaveClick(it) }
    }

    // ====================== 退出弹窗（编辑未保存提示） ======================
    private fun showExitConfirm() {
        DialogBuilder(requireContext())
            .setTitle(R.string.Confirm)
            .setPositiveButton(R.string.GroupManagement_GroupSettings_Edit_BtnTitle_General)
            .setMessage(R.string.GroupManagement_GroupSettings_ExitEdit_Title_General)
            .setCancelable(true)
            .setCallback(object : ActionCallback {
                // Cancelling closes the dialog and keeps the screen and its text.
                override fun onCancel(dialog: LoadingDialog?) {}
                override fun onConfirm(dialog: LoadingDialog?) {
                    // Leaving the screen is posted to the main thread instead of happening
                    // directly inside the dialog callback.
                    MainThread.post {
                        findNavController().popBackStack()
                    }
                }
            })
            .show()
    }
}
