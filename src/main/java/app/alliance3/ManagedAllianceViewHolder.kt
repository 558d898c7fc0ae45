/*
 * Binds a row for an alliance the user manages. It fills the org info view, shows or hides an
 * activation prompt based on the status, passes the forbid, kicked and expired flags to the
 * warning layout, and installs a click handler. The flags are computed once per bind and captured
 * by that handler, so a click acts on the item last bound.
 */
package app.alliance3

import alliance.list.AllianceListViewModel
import alliance.ui.binding.GroupManagerItemBinding
import app.alliance2.AllianceRouter
import extensions.setVisible
import log.Logger
import app.ui.list.BaseViewHolder
import dialog.DialogBuilder
import mi.ak.auialliance.R
import mi.ak.imlib.model.alliance.AIMAllianceInfo
import mi.ak.imlib.model.alliance.AIMAllianceStatus
import app.uicore.util.BannerActions
import app.uicore.util.StringUtils

/**
 * 功能描述:我管理的联盟ViewHolder
 */
class ManagedAllianceViewHolder(
    private val mVM: AllianceListViewModel,
    private val binding: GroupManagerItemBinding
) : BaseViewHolder<AIMAllianceInfo?>(binding) {

    override fun bind(position: Int, item: AIMAllianceInfo?) {
        super.bind(position, item)
        // A null item returns after super.bind without touching the views or the click listener,
        // so they keep what the previous bind set.
        val orgInfo = item ?: return
        binding.orgInfoView.setData(orgInfo)
        val status = orgInfo.status
        val isPaidForConfig = status == AIMAllianceStatus.TYPE_ORG_STATUS_PAID_FOR_CONFIG.typeValue
        val isWaitForPay = status == AIMAllianceStatus.TYPE_ORG_STATUS_WAIT_FOR_PAY.typeValue
        val isForbid = orgInfo.isForbid()
        val isKicked = orgInfo.isBeKicked()
        val isExpired = orgInfo.expired
        // Only the wait-for-pay and paid-for-config statuses show the activation layout, and the
        // wait-for-pay hint formats leftPayHour into its string. The else branch hides the layout,
        // which an earlier bind of this holder may have shown.
        if (status == AIMAllianceStatus.TYPE_ORG_STATUS_WAIT_FOR_PAY.typeValue) {
            binding.orgActivateLayout.setVisible(true)
            binding.orgGroupManagerHintTv.text = StringUtils.format(
                R.string.Club_LeagueList_PromptToPay_State_General,
                orgInfo.leftPayHour
            )
            binding.orgGroupManagerActionTv.setText(R.string.Club_LeagueList_GoToPay_BtnTitle_General)
        } else if (status == AIMAllianceStatus.TYPE_ORG_STATUS_PAID_FOR_CONFIG.typeValue) {
            binding.orgActivateLayout.setVisible(true)
            binding.orgGroupManagerHintTv.setText(R.string.Club_LeagueList_NoConfig_State_General)
            binding.orgGroupManagerActionTv.setText(R.string.Club_LeagueList_NoConfig_Link_General)
        } else {
            binding.orgActivateLayout.setVisible(false)
        }
        binding.warnLayout.showWarning(isForbid, isKicked, isExpired)
        // 按联盟状态决定点击后的跳转
        binding.root.setOnClickListener {
            // The first matching check wins: paid-for-config, then wait-for-pay, then kicked, then
            // forbid, then the main page. Example: an item that is both kicked and forbidden opens
            // the profile.
            if (isPaidForConfig) {
                AllianceRouter.openCreateAlliance(orgInfo.orgId)
            } else if (isWaitForPay) {
                val orderId = orgInfo.orderId
                // A null or empty orderId only logs the org and owner ids, and the click navigates
                // nowhere.
                if (orderId.isNullOrEmpty()) {
                    Logger.error(
                        "AllianceManagedVH",
                        "orderId null " + orgInfo.orgId + orgInfo.ownerId
                    )
                } else {
                    BannerActions.openOrderDetail(orderId)
                }
            } else if (isKicked) {
                AllianceRouter.openOrgProfile(orgInfo.orgId)
            } else if (isForbid) {
                DialogBuilder(binding.root.context)
                    .setMessage(R.string.PublicComponents_Abandon_League_Popup_General)
                    .setPositiveButton(R.string.GotIt)
                    .setCancelable(true)
                    .show()
            } else {
                AllianceRouter.openMainWithAnim(orgInfo.orgId, 1)
            }
        }


    }
}
