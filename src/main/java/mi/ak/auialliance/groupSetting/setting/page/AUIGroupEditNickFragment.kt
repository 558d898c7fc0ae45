/*
 * Lets the current user edit their nickname within a group, using the GroupChatInfoViewModel
 * shared with the host activity. initView fills the edit field from the member info in that view
 * model. When the member nick is empty, it falls back to a nickname loaded through UserHelper. The
 * confirm button stays enabled only for a changed, non-empty entry. Tapping confirm saves through
 * updateMyGroupMemberInfo when the text differs and then navigates back; otherwise it just
 * navigates back. onResume raises the soft keyboard.
 */
package mi.ak.auialliance.groupSetting.setting.page

import android.content.Context
import android.os.Build
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import alliance.ui.binding.FragmentEditNickBinding
import app.groupsetting.GroupChatInfoViewModel
import app.uicore.util.MainThread
import manager.UserHelper
import mi.ak.imlib.model.user.AIMJaldeRa
import base.BaseFragment

class AUIGroupEditNickFragment: BaseFragment<FragmentEditNickBinding>() {

    private val viewModel: GroupChatInfoViewModel by activityViewModels()
    /**
     * Fallback nickname, loaded only when the member nick is empty; the confirm handler compares
     * against it in that case.
     */
    private var orgNick: String? = null

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentEditNickBinding {
        return FragmentEditNickBinding.inflate(inflater, container, false)
    }

    override fun initEvent() {
        binding.titleBar.rightButton.setOnClickListener {
            val editingText = binding.nickEdit.getText()
            val nickName = viewModel.myMemberInfo.value?.userNick
            // With an empty member nick the comparison uses orgNick. For example, with orgNick
            // "Ann", typing "Bob" saves and then goes back, while typing "Ann" only goes back; if
            // orgNick is also empty, nothing is saved.
            if (nickName.isNullOrEmpty()) {
                if (orgNick.isNullOrEmpty()) {
                    findNavController().popBackStack()
                } else if (editingText != orgNick) {
                    viewModel.updateMyGroupMemberInfo(editingText) {
                        // Navigation from the save callback is posted to the main thread;
                        // findNavController throws IllegalStateException if the fragment is no
                        // longer attached to a NavHost, so that case is caught.
                        MainThread.post {
                            try {
                                findNavController().popBackStack()
                            } catch (e: IllegalStateException) {
                                e.printStackTrace()
                            }
                        }
                    }
                } else {
                    findNavController().popBackStack()
                }
            } else if (editingText != viewModel.myMemberInfo.value?.userNick) {
                viewModel.updateMyGroupMemberInfo(editingText) {
                    MainThread.post {
                        try {
                            findNavController().popBackStack()
                        } catch (e: IllegalStateException) {
                            e.printStackTrace()
                        }
                    }
                }
            } else {
                findNavController().popBackStack()
            }
        }
    }

    override fun initView() {
        viewModel.myMemberInfo.observe(viewLifecycleOwner) {
            it?.run {
                if (userNick.isNullOrEmpty()) {
                    // Each member-info update with an empty nick starts a new lookup; a loaded
                    // identity replaces the field text set below, otherwise its message is shown
                    // as an error.
                    UserHelper.getCurJaldeRa(orgId).observe(viewLifecycleOwner) {
                        it?.let { asyncData ->
                            val identity = asyncData.data as AIMJaldeRa?
                            if (identity != null) {
                                this@AUIGroupEditNickFragment.orgNick = identity.nickName
                                binding.nickEdit.editText.setText(identity.nickName ?: "")
                            } else {
                               asyncData.msg?.let { msg -> showError(msg) }
                            }
                        }
                    }

                }
            }
            binding.nickEdit.editText.setText(it?.userNick ?: "")
        }

        // 弹出键盘
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            binding.nickEdit.editText.focusable = View.FOCUSABLE
            binding.nickEdit.editText.isFocusableInTouchMode = true
            binding.nickEdit.editText.requestFocus()
        }
        binding.titleBar.rightButton.isEnabled = false
        binding.nickEdit.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun afterTextChanged(editable: Editable?) {
                val editingText = editable?.toString()
                val nickName = viewModel.myMemberInfo.value?.userNick
                // Compares with the member nick only, not orgNick: with member nick "Ann", the
                // button stays disabled for "Ann" or empty text and is enabled for "Anna".
                binding.titleBar.rightButton.isEnabled = !editingText.isNullOrEmpty() && editingText != nickName
            }

        })
    }

    override fun onResume() {
        super.onResume()
        // Requests focus and shows the keyboard on every resume, not just the first.
        showKeyboard(requireContext(), binding.nickEdit.editText)
    }

    private fun showKeyboard(context: Context, editText: View): Boolean {
        editText.requestFocus()
        val manage = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        return manage.showSoftInput(editText, 0)
    }

}
