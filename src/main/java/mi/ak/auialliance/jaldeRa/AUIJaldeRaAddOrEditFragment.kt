/*
 * Shows a form for creating or editing an identity held in the shared JaldeRaViewModel. initView
 * fills the avatar, nickname and delete option from currentJaldeRa, initEvent wires save and
 * delete to the view model, and loadData turns the view model's event flow into a loading dialog
 * and failure toasts. Whether the screen adds or edits is decided only by whether currentJaldeRa
 * is null. Saving validates the nickname, then adds, closes an unchanged edit directly, or asks
 * for confirmation before updating. A successful add or update navigates up, while a successful
 * delete navigates to AUIMineSettingMainFragment instead.
 */
package mi.ak.auialliance.jaldeRa

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import base.BaseFragment
import callback.Callback
import alliance.ui.binding.FragmentJaldeRaAddEditBinding
import dialog.ActionCallback
import dialog.DialogBuilder
import app.loading.LoadingDialog
import kotlinx.coroutines.launch
import mi.ak.auialliance.R
import mi.ak.uicore.component.base.bean.AIMBaseEvent
import mi.ak.uicore.component.base.bean.NavOption
import mi.ak.uicore.toolactivity.uploadPic.UploadAvatarFragment
import app.uicore.util.InputValidator
import app.uicore.util.MainThread
import androidx.navigation.fragment.NavHostFragment
import app.jaldera.JaldeRaViewModel
import extensions.setVisible

class AUIJaldeRaAddOrEditFragment : BaseFragment<FragmentJaldeRaAddEditBinding>() {
    /**
     * Activity-scoped, so currentJaldeRa is shared with the other fragments of this activity;
     * null means this screen adds a new identity.
     */
    val viewModel by activityViewModels<JaldeRaViewModel>()
    /**
     * Lazy so the child is looked up only after the binding exists; it is the UploadAvatarFragment
     * hosted in the avatar container and supplies imagePath and isNotLoading at save time.
     */
    val avatarFragment by lazy { mBinding.avatar.getFragment<UploadAvatarFragment>() }


    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentJaldeRaAddEditBinding {
        return FragmentJaldeRaAddEditBinding.inflate(inflater, container, false)
    }

    /**
     * The delete option shows only for an existing identity whose init flag is false; with init
     * true it is made visible and then hidden again at once.
     */
    override fun initView() {
        //如果有数据
        if (viewModel.currentJaldeRa != null) {
            avatarFragment.uploadAvatar(
                viewModel.currentJaldeRa!!.avatar,
                R.drawable.auicore_default_user_avatar,
                R.style.CircleImageStyle
            )
            mBinding.identityEdit.editText.setText(viewModel.currentJaldeRa!!.nickName)
            mBinding.deleteText.setVisible(true)
            if (viewModel.currentJaldeRa!!.init) {
                mBinding.deleteText.setVisible(false)
            }
        } else {
            // A new identity starts with no avatar URL, so the default drawable is shown.
            avatarFragment.uploadAvatar(
                null, R.drawable.auicore_default_user_avatar, R.style.CircleImageStyle
            )
            mBinding.deleteText.setVisible(false)
        }

    }

    override fun initEvent() {
        mBinding.titleBar.rightButton.setOnClickListener {
            // Trimmed before validation, so surrounding spaces are neither validated, saved nor
            // compared.
            val nickName = mBinding.identityEdit.getText().trim().toString()
            val validationResult = InputValidator.validateNickname(nickName)
            if (!validationResult.isValid) {
                showToast(validationResult.message)
                return@setOnClickListener
            }

            // While isNotLoading is true the save stops here with a toast, and nothing is sent to
            // the view model.
            if (avatarFragment.isNotLoading) {
                showToast("请选择其他头像")
                return@setOnClickListener
            }
            // Avatar URL from the child fragment; it may be null, which is why the update path
            // stores it as an empty string.
            val url = avatarFragment.imagePath
            //创建一个新的
            if (viewModel.currentJaldeRa == null) {
                viewModel.addJaldeRa(url, nickName) {
                    // Posted to the main thread so navigation runs there, whatever thread the
                    // callback arrives on.
                    MainThread.post { closeFragment() }
                }
            } else {
                //如果头像和名字都不变
                if (url == viewModel.currentJaldeRa?.avatar && nickName == viewModel.currentJaldeRa?.nickName) {
                    closeFragment()
                } else {
                    DialogBuilder(requireContext())
                        .setTitle(R.string.UserCenter_Me_ModifyIdentity_Title_General)
                        .setMessage(R.string.UserCenter_Me_ModifyIdentity_Resident_General)
                        .setPositiveButton("修改")
                        .setNegativeButton(R.string.Cancel)
                        .setCallback(object : ActionCallback {
                            override fun onCancel(loadingDialog: LoadingDialog?) {

                            }

                            override fun onConfirm(loadingDialog: LoadingDialog?) {
                                // nickId is forced non-null; this branch is reached only when
                                // currentJaldeRa was non-null at click time.
                                viewModel.updateJaldeRa(
                                    viewModel.currentJaldeRa?.nickId!!,
                                    url,
                                    nickName,
                                    object : Callback {
                                        override fun onSuccess() {
                                            // Writes the new values into the shared object so
                                            // other screens of the activity see them without
                                            // reloading.
                                            viewModel.currentJaldeRa?.apply {
                                                this.avatar = url ?: ""
                                                this.nickName = nickName
                                            }
                                            // The callback may arrive after the user has left the
                                            // screen, so closing is skipped when the fragment is
                                            // detached or the activity is gone or finishing.
                                            if (!isDetached && activity != null && !activity!!.isFinishing) {
                                                closeFragment()
                                            }
                                        }
                                    })
                            }
                        }).setCancelable(true).setCanceledOnTouchOutside(true).show()
                }


            }
        }
        mBinding.deleteText.setOnClickListener {
            DialogBuilder(requireContext())
                .setMessage("联盟身份删除后无法找回，请确认是否要删除？")
                .setPositiveButton(R.string.Delete)
                .setPositiveTextColor(R.color.ErrorText)
                .setNegativeButton(R.string.Cancel)
                .setCallback(object : ActionCallback {
                    override fun onCancel(loadingDialog: LoadingDialog?) {

                    }

                    override fun onConfirm(loadingDialog: LoadingDialog?) {
                        // With no current identity or no nickId, confirming does nothing.
                        viewModel.currentJaldeRa?.nickId?.let {
                            viewModel.delJaldeRa(it) {
                                MainThread.post {
                                    // After deletion the current identity no longer exists, so the
                                    // screen goes to the settings main screen instead of
                                    // navigating up.
                                    mActivity.navigate(R.id.AUIMineSettingMainFragment, NavOption(true, true), null)
                                }
                            }
                        }

                    }
                }).setCancelable(true).setCanceledOnTouchOutside(true).show()
        }
    }

    /**
     * Pops one destination off the back stack of this fragment's nav controller.
     */
    private fun closeFragment() {
        NavHostFragment.findNavController(this).navigateUp()
    }

    override fun loadData() {
        lifecycleScope.launch {
            // Collects only while the fragment is at least STARTED and restarts collection on each
            // return to STARTED, so dialogs and toasts are not shown while it is stopped.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.eventFlow.collect { event ->
                    when (event) {
                        is AIMBaseEvent.LOADING -> {
                            // LOADING, SUCCESS and FAIL from any view model call drive the same
                            // loading dialog; FAIL also shows the event's message.
                            showLoading(requireContext())
                        }

                        is AIMBaseEvent.SUCCESS -> {
                            hideLoading(requireContext())
                        }

                        is AIMBaseEvent.FAIL -> {
                            hideLoading(requireContext())
                            showToast(event.msg)
                        }
                    }
                }
            }
        }
    }
}
