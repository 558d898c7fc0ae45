/*
 * Shows a group's description and lets admins edit and save it. The fragment observes two LiveData
 * values from the activity-scoped GroupChatInfoViewModel: the admin flag switches between a
 * read-only text view and an edit layout, and the group info fills both views. On save, the
 * trimmed input is compared with the stored description; changed text is validated and sent
 * through the view model, whose callback navigates back on the UI thread. Unchanged text navigates
 * back at once. The soft keyboard is requested for the edit field each time the fragment resumes.
 */
package mi.ak.auialliance.groupSetting.setting.page

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.activityViewModels
import app.groupsetting.GroupChatInfoViewModel
import mi.ak.auialliance.R
import mi.ak.imlib.model.group.AIMGroupInfo
import app.uicore.util.InputValidator
import app.uicore.util.StringUtils
import app.uicore.util.MainThread
import alliance.ui.binding.GroupCheckDescBinding
import base.BaseFragment
import androidx.navigation.fragment.NavHostFragment

class AUIGroupInfoDescFragment : BaseFragment<GroupCheckDescBinding>() {
    /**
     * activityViewModels shares this instance with other fragments of the same activity, so group
     * info and admin state loaded elsewhere appear here.
     */
    @get:JvmName("activityViewModel") private val viewModel: GroupChatInfoViewModel by activityViewModels()
    override fun observeViewModel() {
        // A null flag counts as not admin, so the read-only view stays until the value is true.
        viewModel.isAdmin.observe(viewLifecycleOwner) { isAdmin: Boolean? ->
            updateEditMode(
                isAdmin == true
            )
        }
        viewModel.groupInfo
            .observe(viewLifecycleOwner) { aimGroupInfo: AIMGroupInfo? ->
                showGroupDesc(
                    aimGroupInfo
                )
            }
    }

    /**
     * Focus is requested first so the keyboard has a target view. The Boolean from showSoftInput
     * is returned, but onResume ignores it.
     */
    fun showSoftKeyboard(context: Context, view: View): Boolean {
        view.requestFocus()
        val inputManager =
            context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        return inputManager.showSoftInput(view, 0)
    }

    override fun onResume() {
        super.onResume()
        showSoftKeyboard(this.requireContext(), binding.descEdit)
    }

    fun getViewModel(): GroupChatInfoViewModel {
        return viewModel
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): GroupCheckDescBinding {
        return GroupCheckDescBinding.inflate(inflater, container, false)
    }

    /**
     * Observation starts here, so both views are filled once the LiveData holds values and the
     * view lifecycle is active.
     */
    override fun initView() {
        observeViewModel()
    }

    private fun updateEditMode(isAdmin: Boolean) {
        if (isAdmin) {
            binding.descLayout.visibility = View.VISIBLE
            binding.descText.visibility = View.GONE

            binding.descEdit.addTextChangedListener(object: TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }

                // After each edit the counter reads like "12/150". The 150 is only displayed; this
                // fragment does not enforce it as a limit.
                override fun afterTextChanged(s: Editable?) {
                    binding.textSizeText.text =
                        "${StringUtils.count(s.toString())}/150"
                }
            })

            val titleBar = binding.titleBar
            titleBar.setRightButtonText(StringUtils.getResString(R.string.Save))
            val rightButton = titleBar.rightButton
            rightButton.setOnClickListener { v: View? ->
                onSaveClicked(
                    v!!
                )
            }

            // The starting counter uses the raw length of the stored description, or shows "0/150"
            // when the info or the description is null.
            binding.textSizeText.text =
                (viewModel.groupInfo.value?.groupDesc?.length ?: 0).toString() + "/150"

        } else {
            binding.descLayout.visibility = View.GONE
            binding.descText.visibility = View.VISIBLE
        }
    }

    private fun onSaveClicked(saveButton: View) {
        // A click on a disabled button is ignored.
        if (!saveButton.isEnabled) return
        val desc: String = binding.descEdit.text.toString().trim()
        // Because the input is trimmed first, adding only leading or trailing spaces counts as
        // unchanged and skips the update.
        if (desc != viewModel.groupInfo.value?.groupDesc) {
            val validationResult =
                InputValidator.validateDescription(desc)
            if (!validationResult.isValid) {
                showToast(validationResult.message)
                return
            }
            // The completion callback goes through navigateBackOnUiThread, so the navigation call
            // runs on the main thread.
            viewModel.updateGroupDesc(desc) { navigateBackOnUiThread() }
        } else {
            NavHostFragment.findNavController(this).navigateUp()
        }
    }

    private fun showGroupDesc(groupInfo: AIMGroupInfo?) {
        // Passing a null description leaves the edit field empty.
        binding.descEdit.setText(groupInfo?.groupDesc)
        if (groupInfo?.groupDesc.isNullOrEmpty()) {
            // placeholder shown when the group has no description
            binding.descText.setText("无")
        } else {
            binding.descText.setText(groupInfo?.groupDesc)
        }
    }

    private fun navigateBackOnUiThread() {
        MainThread.runOnUiThread { this.navigateBackSafely(this) }
    }

    private fun navigateBackSafely(context:BaseFragment<GroupCheckDescBinding>) {
        try {
            // findNavController throws IllegalStateException when no NavController can be found
            // for the fragment. The exception is caught and printed so a late callback does not
            // crash the app.
            NavHostFragment.findNavController(context).navigateUp()
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
    }
}
