/*
 * A banner in the conversation that warns about alliance expiry or the member quota and offers
 * actions. updateBanner stores the given info and chooses the background, icon, text and visible
 * buttons by comparing bannerType with AIMOrgBannerType ordinals. Unmatched types hide the banner.
 * The confirm, no-tip and close clicks all pass the stored info to mActionClickListener, so they
 * report whatever updateBanner last received.
 */
package mi.ak.auiconversation.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import conversation.binding.UnionTipsBinding
import mi.ak.auiconversation.R
import mi.ak.imlib.model.alliance.AIMAllianceInfo
import mi.ak.imlib.model.alliance.AIMOrgBannerType
import app.uicore.util.DateUtils2
import app.uicore.util.StringUtils
import app.args.ViewUtils

/**
 * Only the two-argument constructor exists, the one used when the view is inflated from a layout.
 */
class AUIUnionTipsView(
    context: Context, attrs: AttributeSet?
) : FrameLayout(context, attrs) {
    private val binding = UnionTipsBinding.inflate(LayoutInflater.from(context), this, true)

    var mActionClickListener: UnionTipsActionListener? = null
    /**
     * Stored even when null, and handed as-is to every listener callback.
     */
    private var allianceInfo: AIMAllianceInfo? = null

    init {
        binding.confirmButton.setOnClickListener(::onConfirmClick)
        binding.noTipText.setOnClickListener(::onNoTipClick)
        binding.closeButton.setOnClickListener(::onCloseClick)
    }

    private fun onConfirmClick(v: View) {
        mActionClickListener?.onConfirm(allianceInfo)
    }

    private fun onNoTipClick(v: View) {
        mActionClickListener?.onNoTip(allianceInfo)
    }

    private fun onCloseClick(v: View) {
        mActionClickListener?.onClose(allianceInfo)
    }

    fun updateBanner(info: AIMAllianceInfo?) {
        allianceInfo = info
        // A null info is stored, and the method returns without changing visibility or content. A
        // banner that was already showing stays on screen with its old content, while its clicks
        // now report null.
        if (info == null) {
            return
        }
        val type = info.bannerType
        // bannerType is compared with enum ordinals, so reordering the AIMOrgBannerType constants
        // changes which layout each value selects.
        when(type) {
            AIMOrgBannerType.ORG_EXPIRED_BANNER.ordinal -> {
                // 联盟过期
                ViewUtils.setVisible(this, true)
                // The expired state uses the warning background and icon and shows only the
                // confirm button; it offers neither close nor no-tip.
                binding.rootLayout.setBackgroundResource(R.drawable.auiconversation_union_tips_warn_bg)
                binding.icon.setImageResource(R.drawable.auicore_union_tips_warn_icon)
                binding.titleText.setText(R.string.LeagueManagement_Conversation_Due_Hint_General)
                binding.confirmButton.setText(R.string.LeagueManagement_Conversation_Due_Link_General)
                ViewUtils.setVisible(binding.confirmButton, true)
                ViewUtils.setVisible(binding.noTipText, false)
                ViewUtils.setVisible(binding.closeButton, false)
            }
            AIMOrgBannerType.ORG_WILL_EXPIRED_BANNER.ordinal -> {
                // 联盟即将过期
                ViewUtils.setVisible(this, true)
                binding.rootLayout.setBackgroundResource(R.drawable.auiconversation_union_tips_bg)
                binding.icon.setImageResource(R.drawable.auicore_union_tips_icon)
                // remindDays is nullable; when it is absent, null is passed to the format call in
                // place of a number.
                val days = info.remindDays
                // The pattern gives year, month and day without zero padding.
                val date = DateUtils2.formatDate(info.expireTime, "yyyy-M-d")
                val format = StringUtils.format(
                    R.string.LeagueManagement_Conversation_DueSoon_Hint_General,
                    days?.toString(), date
                )
                binding.titleText.text = format
                binding.confirmButton.setText(R.string.LeagueManagement_Conversation_Due_Link_General)
                ViewUtils.setVisible(binding.confirmButton, true)
                ViewUtils.setVisible(binding.noTipText, false)
                ViewUtils.setVisible(binding.closeButton, true)
            }
            AIMOrgBannerType.ORG_FULLMEMBER_BANNER.ordinal -> {
                // 成员已满
                ViewUtils.setVisible(this, true)
                binding.rootLayout.setBackgroundResource(R.drawable.auiconversation_union_tips_bg)
                binding.icon.setImageResource(R.drawable.auicore_union_tips_icon)
                binding.titleText.setText(R.string.LeagueManagement_Conversation_Full_Hint_General)
                binding.confirmButton.setText(R.string.LeagueManagement_Conversation_Expansion_Link_General)
                ViewUtils.setVisible(binding.confirmButton, true)
                // The full-member state shows all three actions.
                ViewUtils.setVisible(binding.noTipText, true)
                ViewUtils.setVisible(binding.closeButton, true)
            }
            AIMOrgBannerType.ORG_WILL_FULLMEMBER_BANNER.ordinal -> {
                // 成员即将满
                ViewUtils.setVisible(this, true)
                binding.rootLayout.setBackgroundResource(R.drawable.auiconversation_union_tips_bg)
                binding.icon.setImageResource(R.drawable.auicore_union_tips_icon)
                val numQuota = info.memberNumQuota
                val memberNum = info.memberNum
                // The remaining slots are the quota minus the current count; a quota of 100 with
                // 95 members shows 5. The result is not clamped, so more members than the quota
                // gives a negative number.
                val num = numQuota - memberNum
                val format = StringUtils.format(
                    R.string.LeagueManagement_Conversation_CloseToFull_Hint_General,
                    num.toString()
                )
                binding.titleText.text = format
                binding.confirmButton.setText(R.string.LeagueManagement_Conversation_Expansion_Link_General)
                ViewUtils.setVisible(binding.confirmButton, true)
                ViewUtils.setVisible(binding.noTipText, true)
                ViewUtils.setVisible(binding.closeButton, true)
            }
            else -> {
                // 不显示
                ViewUtils.setVisible(this, false)
            }
        }
    }

    /**
     * Every callback receives the stored info, which may be null.
     */
    interface UnionTipsActionListener {
        fun onConfirm(info: AIMAllianceInfo?)
        fun onNoTip(info: AIMAllianceInfo?)
        fun onClose(info: AIMAllianceInfo?)
    }

}
