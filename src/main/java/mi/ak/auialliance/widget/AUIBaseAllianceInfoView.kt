/*
 * Shows one alliance entry. setData draws the avatar, name, description and role badge, and uses
 * dimmed or normal colours depending on the entry's state. setMore builds the popup that the more
 * icon opens. The popup is kept in moreMenu and is created only when setMore gets a non-empty
 * list, so until then tapping the icon shows nothing. setData hides the more icon each time it
 * runs.
 */
package mi.ak.auialliance.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import app.args.ViewUtils
import app.popup.ActionPopup
import app.popup.AUIBasePopUpAction
import app.uicore.util.ColorUtils
import app.uicore.util.StringUtils
import mi.ak.auialliance.R
import mi.ak.imlib.model.alliance.AIMAllianceBelongType
import mi.ak.imlib.model.alliance.AIMAllianceInfo
import mi.ak.imlib.model.alliance.AIMOrgRole

/**
 * 组信息view
 */
class AUIBaseAllianceInfoView : FrameLayout {

    var binding: alliance.ui.binding.ViewBaseInfoBinding
    /**
     * Stays null until setMore receives actions; while it is null, showMoreMenu does nothing.
     */
    private var moreMenu: ActionPopup? = null

    @JvmOverloads
    constructor(context: Context, attr: AttributeSet? = null) : super(context, attr) {
        val inflater = LayoutInflater.from(context)
        binding = alliance.ui.binding.ViewBaseInfoBinding.inflate(inflater, this, true)
    }

    /**
     * The clicked view passed in is not used; the popup is anchored to the icon and uses the
     * icon's own context.
     */
    private fun showMoreMenu(anchor: ImageView, it: View?) {
        moreMenu?.show(anchor.context, anchor)
    }


    fun setData(orgInfo: AIMAllianceInfo) {
        binding.orgAvatar.loadAllianceAvatar(orgInfo.avatar)
        // The marker over the avatar is visible only while hasNewMsg() returns true.
        ViewUtils.setVisible(binding.orgAvatarInfo, orgInfo.hasNewMsg())
        binding.orgName.text = orgInfo.orgName
        binding.orgDesc.apply {
            text = orgInfo.desc
            val desc = orgInfo.desc
            // A null or empty description hides the view instead of leaving a blank line.
            ViewUtils.setVisible(binding.orgDesc, !(desc == null || desc.isEmpty()))
        }
        val isForbid = orgInfo.isForbid()
        val isBeKicked = orgInfo.isBeKicked()
        val isApplying =
            orgInfo.groupType == AIMAllianceBelongType.TYPE_APPLYING_GROUP_BY_ME.typeValue
        // Being kicked, being forbidden and having an application of your own pending all give the
        // same dimmed look: a half-transparent avatar and gray text. Each branch sets every value,
        // so calling setData again on the same view never leaves colours from the previous state.
        if (isBeKicked || isForbid || isApplying) {
            binding.orgAvatar.alpha = 0.5f
            binding.orgName.setTextColor(ColorUtils.getColor(R.color.TextGray6))
            binding.orgDesc.setTextColor(ColorUtils.getColor(R.color.TextGray6))
        } else {
            binding.orgAvatar.alpha = 1.0f
            binding.orgName.setTextColor(ColorUtils.getColor(R.color.TextGray12))
            binding.orgDesc.setTextColor(ColorUtils.getColor(R.color.TextGray7))
        }
        // The role row appears only for manager-type groups. Owner and admin roles get their
        // labels, and any other role shows an empty label.
        if (orgInfo.groupType == AIMAllianceBelongType.TYPE_ORG_GROUP_TYPE_MANAGER.typeValue) {
            ViewUtils.setVisible(binding.orgRoleLayout, true)
            binding.orgRoleAvatar.loadUserAvatar(orgInfo.orgNick?.avatar)
            binding.orgRoleName.text =
                if (orgInfo.role == AIMOrgRole.ORG_OWNER.typeValue)
                    StringUtils.getString(R.string.LeagueManagement_MemberManagement_LeagueOwner_Resident_General)
                else if (orgInfo.role == AIMOrgRole.ORG_ADMIN.typeValue)
                    StringUtils.getString(R.string.LeagueManagement_MemberManagement_LeagueManager_Lable_General)
                else ""
        } else {
            ViewUtils.setVisible(binding.orgRoleLayout, false)
        }
        // The icon is hidden on every call, but the click listener is still attached.
        ViewUtils.setVisible(binding.iconMore, false)
        binding.iconMore.setOnClickListener {
            showMoreMenu(binding.iconMore, it)
        }
    }

    /**
     * An empty list leaves any earlier menu in place instead of clearing it.
     */
    fun setMore(listActions: MutableList<AUIBasePopUpAction>) {
        if (listActions.isNotEmpty()) {
            moreMenu = ActionPopup(listActions)
        }
    }
}
