/*
 * Shows and validates an editable form for an alliance's name, introduction, avatar and cover,
 * with an optional title and help entry. The factory sets the initial values on the delegated
 * properties, and initView copies them into the views and into the avatar and cover child
 * fragments. validateForm checks the inputs in a fixed order. Only when every check passes does it
 * write the edited values back into those same properties, so callers should read orgName and the
 * others after a true result. The help entry opens a question-and-answer dialog, and dismissing it
 * moves focus to the name field.
 */
package alliance.create

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import alliance.ui.binding.BaseInfoBinding
import mi.ak.auialliance.R
import mi.ak.uicore.toolactivity.uploadPic.UploadAvatarFragment
import mi.ak.uicore.toolactivity.uploadPic.UploadCoverFragment
import app.uicore.util.InputValidator
import app.uicore.util.StringUtils
import app.args.fragmentArg
import app.args.nullableFragmentArg
import extensions.setVisible
import base.BaseFragment

class AllianceCreateFragment : BaseFragment<BaseInfoBinding>() {
    companion object Factory {
        fun create(
            orgName: String?,
            orgAvatar: String?,
            orgDesc: String?,
            orgCover: String?,
            title: String? = null,
            showTitle: Boolean = true,
        ) = AllianceCreateFragment().apply {
            this.orgName = orgName
            this.orgAvatar = orgAvatar
            this.orgDesc = orgDesc
            this.orgCover = orgCover
            this.isShowTitle = showTitle
            // A null or empty title leaves the default string resource from the title delegate in
            // place.
            if (!title.isNullOrEmpty()) {
                this.title = title
            }
        }
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): BaseInfoBinding {
        return BaseInfoBinding.inflate(inflater, container, false)
    }

    /**
     * These delegates supply the values initView reads; the default for title applies whenever
     * create is given no usable title.
     */
    var isShowTitle by fragmentArg(true)
    var title by fragmentArg(StringUtils.getString(R.string.Club_CreateLeague_Title_General))
    var orgName by nullableFragmentArg<String>()
    var orgAvatar by nullableFragmentArg<String>()
    var orgDesc by nullableFragmentArg<String>()
    var orgCover by nullableFragmentArg<String>()

    /**
     * Lazy, so the child fragment is looked up on first use; that first use must come after the
     * binding exists, as it does in initView.
     */
    val avatarFragment by lazy {
        mBinding.avatarContent.getFragment<UploadAvatarFragment>()
    }
    val coverFragment by lazy {
        mBinding.coverContent.getFragment<UploadCoverFragment>()
    }

    override fun initView() {
        // One flag controls both the title and the help entry, so hiding the title also removes
        // access to the help dialog.
        mBinding.title.setVisible(isShowTitle)
        mBinding.allianceIntroduce.setVisible(isShowTitle)
        mBinding.nameEdit.editText.setText(orgName)
        mBinding.title.text = title
        mBinding.introEdit.editText.setText(orgDesc)
        // The default alliance drawable is passed along with the avatar URL, which may be null.
        avatarFragment.uploadAvatar(orgAvatar, R.drawable.auicore_default_alliance_avatar)
        coverFragment.setCoverUrl(orgCover)
        bindQaButton()
    }

    /**
     * Checks run in the order name, introduction, avatar, cover. The first failure shows its own
     * message and returns false, leaving all four properties as they were.
     */
    fun validateForm(): Boolean {
        val nameValidation = InputValidator.validateClubName(mBinding.nameEdit.getText())
        val introValidation = InputValidator.validateIntro(mBinding.introEdit.getText())

        if (!nameValidation.isValid) {
            showToast(nameValidation.message)
            return false
        }

        if (!introValidation.isValid) {
            showToast(introValidation.message)
            return false
        }

        if (avatarFragment.isNotLoading) {
            // The toast is raised by the child fragment rather than by this form.
            avatarFragment.showToast(R.string.Club_CreateLeague_AvatarIllegal_Hint_General)
            return false
        }
        if (coverFragment.isNotUploading()) {
            coverFragment.showToast(R.string.Club_CreateLeague_PhotoIllegal_Hint_General)
            return false
        }

        // These assignments run only after every check has passed, so the properties never hold
        // half-validated input.
        orgName = mBinding.nameEdit.getText()
        orgDesc = mBinding.introEdit.getText()
        orgAvatar = avatarFragment.imagePath
        orgCover = coverFragment.currentCoverUrl()
        return true
    }

    fun bindQaButton() {
        mBinding.allianceIntroduce.setOnClickListener(::showQaDialog)
    }

    /**
     * The clicked view is unused; the parameter exists so this matches the click-listener
     * signature.
     */
    private fun showQaDialog(v: View) = LeagueQaDialog(
        R.string.Club_CreateLeague_LeagueQA_Title_General,
        R.string.Club_CreateLeague_LeagueQA1_Resident_General,
        R.string.Club_CreateLeague_LeagueQA2_Resident_General
    ).apply {
        // Dismissal is routed through OpenQaAction so that closing the dialog returns focus to the
        // name field.
        setDismissCallback(OpenQaAction())
    }.showIfNotStateSaved(childFragmentManager)

    /** Back from the QA dialog, the name is the next thing to fill in */
    private fun onDialogDismissed() {
        mBinding.nameEdit.editText.requestFocus()
    }

    /**
     * Implemented as an inner class of a function type so it can reach this fragment's private
     * onDialogDismissed.
     */
    inner class OpenQaAction : () -> Unit {
        override fun invoke() {
            onDialogDismissed()
        }
    }


}
