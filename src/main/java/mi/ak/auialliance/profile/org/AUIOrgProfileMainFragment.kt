/*
 * Shows an organization's profile page and fills it from an activity-scoped profile view model,
 * which is asked to fetch again on every resume. Each value from orgInfoLiveData first goes
 * through bindCommonInfo. That method fills the shared fields, hides every role-specific control
 * and rebinds the click handlers. Then exactly one section method turns on what the viewer's
 * relation and role allow. Two coroutines collect quit and apply events only while the view is
 * started; they show or hide the loading dialog, then leave the screen or show the error.
 */
package mi.ak.auialliance.profile.org

import android.annotation.SuppressLint
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import base.BaseFragment
import alliance.ui.binding.OrgProfileMainBinding
import browser.BrowserNavigator
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import screen.DpUtil
import dialog.ActionCallback
import dialog.DialogBuilder
import app.loading.LoadingDialog
import dialog.SecondConfirmDialog
import extensions.setVisible
import image.ImageLoader
import kotlinx.coroutines.launch
import mi.ak.auialliance.R
import mi.ak.auialliance.allianceManage.orgOwnerTransfer.AUIOrgOwnerTransferMemListActivity
import mi.ak.imlib.model.alliance.AIMAllianceInfo
import mi.ak.imlib.model.alliance.AIMOrgBannerType
import mi.ak.imlib.model.alliance.AIMOrgProfileOperateType
import mi.ak.imlib.model.alliance.AIMOrgRelationStatus
import mi.ak.imlib.model.alliance.AIMOrgRole
import mi.ak.uicore.commonview.bigImageView.AUICoreImageViewActivity
import mi.ak.uicore.component.base.bean.AIMBaseEvent
import app.uicore.util.BannerActions
import app.uicore.util.ColorUtils
import app.uicore.util.DateUtils2
import app.uicore.util.DensityUtil
import app.uicore.util.StringUtils
import app.ui.core.NavigationHelper
import alliance.orgowner.ConfirmDialog
import orgprofile.AUIOrgProfileVM as OrgProfileViewModel
import app.alliance2.AllianceRouter

/**
 * Fragment for the main profile tab; the binding comes from inflateBinding, and initEvent does all
 * the wiring while initView is left empty.
 */
class AUIOrgProfileMainFragment : BaseFragment<OrgProfileMainBinding>() {

    /**
     * Scoped to the host activity, so the data and event streams outlive this fragment's view and
     * are shared with any fragment of the same activity that requests this view model type.
     */
    private val viewModel: OrgProfileViewModel by activityViewModels()

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): OrgProfileMainBinding {
        // attachToParent is false because the fragment framework adds the returned root view to
        // the container itself.
        return OrgProfileMainBinding.inflate(inflater, container, false)
    }

    override fun initView() {
    }

    override fun initEvent() {
        mBinding.aboutOrgClickField.setOnClickListener {
            // Before the first profile arrives, or when orgNo is null, tapping this field does
            // nothing.
            viewModel.orgInfoLiveData.value?.orgNo?.let {
                BannerActions.copyText(requireContext(), it)
            }
        }
        mBinding.returnImage.setOnClickListener {
            // finishAfterTransition plays any shared-element exit transition before the activity
            // closes, which matches the avatar transition started from orgAvatar.
            mActivity.finishAfterTransition()
        }

        mBinding.orgManage.setOnClickListener {
            NavigationHelper.Navigator.navigate(mActivity, R.id.AUIOrgManageFragment)
        }

        // 观察组织资料数据
        viewModel.orgInfoLiveData.observe(viewLifecycleOwner) { info ->
            bindCommonInfo(info)
            // Only a viewer whose relation is IN gets a role section. A role that matches none of
            // the three known values keeps just the common info and its reset visibility. Any
            // other relation goes to the non-member layout.
            if (info.relationStatus == AIMOrgRelationStatus.IN.typeValue) {
                when (info.role) {
                    AIMOrgRole.ORG_OWNER.typeValue -> showOwnerSection(info)
                    AIMOrgRole.ORG_ADMIN.typeValue -> showAdminSection(info)
                    AIMOrgRole.ORG_MEM.typeValue -> showMemberSection(info)
                }
            } else {
                showNonMemberSection(info)
            }
            // The content container is only revealed after the first profile has been bound, so
            // empty placeholder views are never shown.
            mBinding.infoContent.setVisible(true)
        }

        // repeatOnLifecycle cancels collection when the view stops and restarts it on start, so
        // dialogs and navigation are never triggered on a stopped view.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.quitEvents.collect { state ->
                    when (state) {
                        is AIMBaseEvent.LOADING -> showLoading(requireContext())
                        is AIMBaseEvent.SUCCESS -> {
                            hideLoading(requireContext())
                            // A successful quit leaves this profile entirely and routes to the
                            // default main screen, rather than just closing this activity.
                            AllianceRouter.openMainDefault()
                        }
                        is AIMBaseEvent.FAIL -> {
                            hideLoading(requireContext())
                            showError(state.msg)
                        }
                    }
                }
            }
        }
        // Apply results are collected the same way as quit results, but success only finishes this
        // activity.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.applyEvents.collect { state ->
                    when (state) {
                        is AIMBaseEvent.LOADING -> showLoading(requireContext())
                        is AIMBaseEvent.SUCCESS -> {
                            hideLoading(requireContext())
                            mActivity.finishAfterTransition()
                        }
                        is AIMBaseEvent.FAIL -> {
                            hideLoading(requireContext())
                            showError(state.msg)
                        }
                    }
                }
            }
        }
    }

    /**
     * Runs on every profile emission. It must run before the role section methods because it
     * resets the visibility flags those methods selectively turn back on.
     */
    @SuppressLint("SetTextI18n")
    private fun bindCommonInfo(info: AIMAllianceInfo) {
        // A null or empty cover falls back to the bundled default drawable instead of issuing an
        // empty load.
        if (info.cover.isNullOrEmpty()) {
            mBinding.coverImage.setImageResource(R.drawable.auicore_default_alliance_cover)
        } else {
            ImageLoader.load(mBinding.coverImage, info.cover)
        }
        if (info.avatar.isNullOrEmpty()) {
            mBinding.orgAvatar.setImageResource(R.drawable.auialliance_manage_default_avatar)
        } else {
            // The 3dp padding and white rounded background form a frame around the avatar; they
            // are applied only when a remote avatar URL exists.
            val paddingPx = DpUtil.dp2px(requireContext(), 3f)
            mBinding.layoutOrgAvatar.setPadding(paddingPx, paddingPx, paddingPx, paddingPx) // 内边距
            mBinding.layoutOrgAvatar.setBackgroundResource(R.drawable.auicore_radius_20_white_bg)

            val defaultAvatarRes = R.drawable.auialliance_manage_default_avatar
            // Glide.with(this) ties the request to this fragment's lifecycle. The default avatar
            // serves as both placeholder and error image, and the corners are rounded by 20dp
            // converted to pixels.
            Glide.with(this)
                .load(info.avatar)
                .placeholder(defaultAvatarRes)
                .error(defaultAvatarRes)
                // 应用圆角变换
                .apply(RequestOptions.bitmapTransform(RoundedCorners(DensityUtil.dp2px(20f))))
                .into(mBinding.orgAvatar)
        }
        mBinding.tvOrgName.text = info.orgName
        // Shown as the localized label, then the colon resource, then the raw org number.
        mBinding.tvOrgNo.text =
            StringUtils.getString(R.string.Club_OwnerSetting_LeagueNumber_Resident_General) +
                    StringUtils.getString(R.string.Doppelpunkt) + info.orgNo
        // The principal and IP lines are shown only when the field is non-empty, so a missing
        // value hides the whole row.
        if (!info.principal.isNullOrEmpty()) {
            mBinding.tvOrgAccountType.setVisible(true)
            mBinding.tvOrgAccountType.text = "帐号主体：" + info.principal
        } else {
            mBinding.tvOrgAccountType.setVisible(false)
        }
        if (!info.ipTerritory.isNullOrEmpty()) {
            mBinding.tvOrgIpInfo.setVisible(true)
            mBinding.tvOrgIpInfo.text = "IP属地：" + info.ipTerritory
        } else {
            mBinding.tvOrgIpInfo.setVisible(false)
        }
        if (info.desc.isNullOrEmpty()) {
            mBinding.tvOrgDesc.visibility = View.GONE
        } else {
            mBinding.tvOrgDesc.visibility = View.VISIBLE
            mBinding.tvOrgDesc.text = info.desc
        }
        mBinding.tvOrgOwnerName.text = info.ownerName
        mBinding.orgOwnerAvatar.loadUserAvatar(info.ownerAvatar)
        // Reset block: role-specific controls start hidden and the more menu starts visible, so a
        // later emission with a different role never leaves stale controls on screen.
        mBinding.orgApplyingButton.setVisible(false)

        mBinding.moreImage.setVisible(true)
        mBinding.layoutIsOldMember.setVisible(false)
        mBinding.tvTransferOrgOwner.setVisible(false)
        mBinding.tvOrgMemExpand.setVisible(false)
        mBinding.tvOrgValidityRenew.setVisible(false)
        mBinding.layoutOrgMemSizeWarn.setVisible(false)
        mBinding.layoutOrgValidityWarn.setVisible(false)
        mBinding.orgManage.setVisible(false)

        // The menu is rebuilt on each click from the info captured at bind time. Complaint is
        // always first, followed by either exit (member) or delete (non-member).
        mBinding.moreImage.setOnClickListener {
            SecondConfirmDialog.show(
                mActivity,
                StringUtils.getString(R.string.LeagueManagement_MemberManagement_Operation_Title_General),
                mutableListOf<SecondConfirmDialog.DialogItem>().apply {
                    add(
                        SecondConfirmDialog.DialogItem.create(
                            R.string.GroupManagement_GroupSettings_Complaint_Resident_General,
                            {
                                // A null orgName is passed as an empty string, and the org id
                                // fills both the subject id and targetOrgId.
                                BannerActions.openComplaint(
                                    requireContext(),
                                    info.orgName ?: "",
                                    info.orgId,
                                    targetUserId = null,
                                    targetGroupId = null,
                                    targetOrgId = info.orgId
                                )
                            }, isRed = false
                        )
                    )

                    if (info.relationStatus == AIMOrgRelationStatus.IN.typeValue) {
                        add(
                            SecondConfirmDialog.DialogItem.create(
                                R.string.LeagueManagement_ProfilePage_ExitLeagueBtn_Resident_General,
                                {
                                    // Exit needs a second confirmation. Only onConfirm calls
                                    // quitOrg, whose progress and result come back through
                                    // quitEvents.
                                    DialogBuilder(requireContext())
                                        .setTitle(R.string.LeagueManagement_ProfilePage_ExitLeagueBtn_Resident_General)
                                        .setMessage(
                                            StringUtils.getString(
                                                R.string.LeagueManagement_MemberManagement_ExitLeagueAlert_Popup_General,
                                                info.orgName
                                            )
                                        )
                                        .setNegativeButton(R.string.Cancel)
                                        .setPositiveTextColor(R.color.ErrorText)
                                        .setPositiveButton("继续退出")
                                        .setCallback(object : ActionCallback {
                                            override fun onCancel(dialog: LoadingDialog?) {
                                            }

                                            override fun onConfirm(dialog: LoadingDialog?) {
                                                viewModel.quitOrg()
                                            }

                                        }).setCancelable(true)
                                        .setCanceledOnTouchOutside(true)
                                        .show()
                                },
                                isRed = true
                            )
                        )
                    } else {
                        add(
                            SecondConfirmDialog.DialogItem.create(
                                R.string.Club_LeagueList_DeleteLeague_BtnTitle_General,
                                {
                                    // Non-members get a delete entry instead. Its confirmation
                                    // calls delOrg, and cancel or an outside touch just dismisses
                                    // the dialog.
                                    DialogBuilder(requireContext())
                                        .setTitle(R.string.Club_LeagueList_DeleteLeague_BtnTitle_General)
                                        .setMessage(
                                            StringUtils.getString(
                                                R.string.Club_LeagueList_DeleteConfirm_Popup_General,
                                                info.orgName
                                            )
                                        )
                                        .setNegativeButton(R.string.Cancel)
                                        .setPositiveTextColor(R.color.ErrorText)
                                        .setPositiveButton(R.string.Delete)
                                        .setCallback(object : ActionCallback {
                                            override fun onCancel(dialog: LoadingDialog?) {
                                            }

                                            override fun onConfirm(dialog: LoadingDialog?) {
                                                viewModel.delOrg()
                                            }

                                        }).setCancelable(true)
                                        .setCanceledOnTouchOutside(true)
                                        .show()
                                },
                                isRed = true
                            )
                        )
                    }
                }
            )
        }
        mBinding.tvTransferOrgOwner.setOnClickListener {
            // The transfer member list opens only from ConfirmDialog's confirm callback, and it
            // uses the view model's orgId rather than the bound info.
            ConfirmDialog.show(childFragmentManager) {
                AUIOrgOwnerTransferMemListActivity.start(requireContext(), viewModel.orgId)
            }
        }
        mBinding.tvOrgMemExpand.setOnClickListener {
            // If the organization is expired, only an acknowledgment dialog appears; otherwise the
            // shop renewal flow opens for viewModel.orgId.
            if (info.expired) {
                DialogBuilder(requireContext())
                    .setTitle(R.string.LeagueManagement_LeagueManagement_ExtensionError_Popup_General)
                    .setPositiveButton(R.string.GotIt)
                    .show()
            } else {
                BannerActions.openShopRenewal(viewModel.orgId)
            }
        }
        mBinding.tvOrgValidityRenew.setOnClickListener {
            BannerActions.openShopExtend(
                viewModel.orgId
            )
        }
        // layoutOrgAvatar is passed as the shared view so the full-size avatar screen can animate
        // from it.
        mBinding.orgAvatar.setOnClickListener {
            AUICoreImageViewActivity.startOrgAvatar(
                requireContext(),
                info.avatar,
                mBinding.layoutOrgAvatar
            )
        }
    }

    @SuppressLint("SetTextI18n")
    private fun showAdminSection(info: AIMAllianceInfo) {
        // Admins get the manage entry plus member count and validity rows. Transfer, expand and
        // renew stay hidden from the reset in bindCommonInfo.
        mBinding.orgManage.setVisible(true)
        mBinding.layoutOrgMemSize.setVisible(true)
        // Shows used versus quota, e.g. 12 members with a quota of 50 gives "12/50".
        mBinding.tvOrgMemSize.text = "${info.memberNum}/${info.memberNumQuota}"
        mBinding.layoutOrgValidity.setVisible(true)
        // Both timestamps use the same day pattern, e.g. a span shown as "2020.01.01 ~
        // 2021.01.01".
        mBinding.tvOrgValidity.text = DateUtils2.format(info.createTime, "yyyy.MM.dd") +
                " ~ " + DateUtils2.format(info.expireTime, "yyyy.MM.dd")
        mBinding.llNotSameName.setVisible(false)

    }

    private fun showMemberSection(info: AIMAllianceInfo) {
        // Plain members see neither count nor validity, and the manage entry stays hidden from the
        // reset.
        mBinding.layoutOrgMemSize.setVisible(false)
        mBinding.layoutOrgValidity.setVisible(false)
        mBinding.llNotSameName.setVisible(false)
    }

    @SuppressLint("SetTextI18n")
    private fun showOwnerSection(info: AIMAllianceInfo) {
        mBinding.orgManage.setVisible(true)
        // The owner loses the more menu, so neither the complaint entry nor the exit entry is
        // reachable from this screen.
        mBinding.moreImage.setVisible(false)

        mBinding.tvTransferOrgOwner.setVisible(true)
        mBinding.tvOrgMemExpand.setVisible(true)
        // The validity renew action appears only when the profile says renewal is possible.
        mBinding.tvOrgValidityRenew.setVisible(info.renewable)
        mBinding.layoutOrgMemSize.setVisible(true)
        mBinding.tvOrgMemSize.text = "${info.memberNum}/${info.memberNumQuota}"
        mBinding.layoutOrgValidity.setVisible(true)
        mBinding.tvOrgValidity.text = DateUtils2.format(info.createTime, "yyyy.MM.dd") +
                " ~ " + DateUtils2.format(info.expireTime, "yyyy.MM.dd")
        // The expiry warning follows the expired flag directly.
        mBinding.layoutOrgValidityWarn.setVisible(info.expired)
        // The warning shows once the count reaches the quota: 50/50 or 51/50 shows it, while 49/50
        // hides it.
        mBinding.layoutOrgMemSizeWarn.setVisible(info.memberNum >= info.memberNumQuota)
        // The banner type is compared with the enum's ordinal, so this check depends on the
        // declaration order of AIMOrgBannerType.
        if (info.bannerType == AIMOrgBannerType.ORG_UNABLE_PULL_NEW.ordinal) {
            mBinding.llNotSameName.setVisible(true)
            val bannerInfo = info.bannerInfo
            if (bannerInfo != null) {
                // Plain content is set first, so if highlight data is missing the banner still
                // shows unstyled text.
                mBinding.tvNotSameNameDesc.text = bannerInfo.content
                if (!bannerInfo.content.isNullOrEmpty() && !bannerInfo.highlight.isNullOrEmpty()) {
                    val spannableString = SpannableStringBuilder(bannerInfo.content)
                    val highlightColor = ColorUtils.getColor(R.color.FillPrimary6)
                    try {
                        // Each highlight becomes a clickable span over [start, start + length)
                        // that opens its own url. For example, start 4 with length 6 covers
                        // characters 4 through 9.
                        for (highlight in bannerInfo.highlight!!) {
                            val clickableSpan = object : ClickableSpan() {
                                override fun onClick(widget: View) {
                                    BrowserNavigator.open(widget.context, highlight.url)
                                }

                                // Overriding updateDrawState recolors the link text and suppresses
                                // the default underline that ClickableSpan would draw.
                                override fun updateDrawState(ds: TextPaint) {
                                    ds.color = highlightColor
                                    ds.isUnderlineText = false // 不显示下划线
                                }
                            }
                            // INCLUSIVE_EXCLUSIVE means text inserted at the span start would join
                            // the span, while text inserted at its end would not.
                            spannableString.setSpan(
                                clickableSpan,
                                highlight.start,
                                highlight.start + highlight.length,
                                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                            )
                        }
                    } catch (e: Exception) {
                        // An out-of-range highlight makes setSpan throw. Spans set before it are
                        // kept and later ones are skipped, and the text below is still assigned.
                        e.printStackTrace()
                    }
                    mBinding.tvNotSameNameDesc.text = spannableString
                    // LinkMovementMethod is what routes touches on the TextView to the
                    // ClickableSpan onClick handlers.
                    mBinding.tvNotSameNameDesc.movementMethod = LinkMovementMethod.getInstance()
                }
            }
        } else {
            mBinding.llNotSameName.setVisible(false)
        }
    }

    private fun showNonMemberSection(info: AIMAllianceInfo) {
        // The former-member badge follows oldMember, and the count and validity rows are hidden
        // for outsiders.
        mBinding.layoutIsOldMember.setVisible(info.oldMember)
        mBinding.layoutOrgMemSize.setVisible(false)
        mBinding.layoutOrgValidity.setVisible(false)

        with(mBinding.orgApplyingButton) {
            // APPLY shows an active button that opens the apply-with-message screen, DISABLE shows
            // the server's text on a disabled button, and any other value hides the button.
            when (info.operateType) {
                AIMOrgProfileOperateType.APPLY.typeValue -> {
                    setVisible(true)
                    setButton(info.operateDesc) {
                        NavigationHelper.Navigator.navigate(mActivity, R.id.AUIOrgApplyWithMsgFragment)
                    }
                }
                AIMOrgProfileOperateType.DISABLE.typeValue -> {
                    setVisible(true)
                    setBtnDisableText(info.operateDesc)
                }
                else -> setVisible(false)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Fetching on every resume means returning from transfer, shop or apply screens refreshes
        // the profile, and the result is rebound through the orgInfoLiveData observer.
        viewModel.getOrgProfileInfo()
    }
}
