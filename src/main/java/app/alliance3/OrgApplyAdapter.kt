/*
 * Adapter for the small application entries listed inside an alliance row. Each holder reads
 * applyType to treat the entry as a group, friend or org application and loads the matching kind
 * of avatar. It then maps applyStatus onto three status icons, of which at most one is visible.
 * Only rejected group applications and disbanded org applications fill the warning text and make
 * the denied icon clickable, opening the group profile or the org profile. Holders are reused, so
 * every bind first clears the denied icon's listener and hides the warning before any branch runs.
 */
package app.alliance3

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import alliance.ui.binding.ApplyingGroupItemBinding
import app.alliance2.AllianceRouter
import app.args.ViewUtils
import app.ui.list.BaseListAdapter
import app.ui.list.BaseViewHolder
import mi.ak.auialliance.R
import mi.ak.imlib.model.alliance.AIMFrdApplyingStatus
import mi.ak.imlib.model.alliance.AIMGroupApplyingStatus
import mi.ak.imlib.model.alliance.AIMOrgApplyOverviewInfo
import mi.ak.imlib.model.alliance.AIMOrgApplyType
import mi.ak.imlib.model.alliance.AIMOrgApplyingStatus
import app.uicore.util.StringUtils

class OrgApplyAdapter : BaseListAdapter<AIMOrgApplyOverviewInfo?>() {
    inner class OrgApplyHolder(val binding: ApplyingGroupItemBinding) :
        BaseViewHolder<AIMOrgApplyOverviewInfo?>(binding) {
        override fun bind(position: Int, info: AIMOrgApplyOverviewInfo?) {
            super.bind(position, info)
            // These resets stop a row that was rejected before and is waiting now from keeping the
            // old click target and warning text.
            binding.vhApplyingGroupDeniedIcon.setOnClickListener(null)
            ViewUtils.setVisible(binding.warnLayout, false)
            // A null info gives a null applyType, which equals none of the three type values, so
            // only the resets above are applied; the same holds for an unknown type.
            val applyType: Int? = info?.applyType
            if (applyType == AIMOrgApplyType.ORG_APPLY_TYPE_GROUP.typeValue) {
                // The !! cannot throw here, because applyType could be non-null only if info was.
                binding.avatarIv.loadGroupAvatar(info!!.avatar)
                binding.nameTv.setText(info.name)
                val applyStatus: Int = info.applyStatus
                // Each status branch sets all three icons explicitly, so the result does not
                // depend on what the recycled holder showed before; an unknown status hides all
                // three.
                when (applyStatus) {
                    AIMGroupApplyingStatus.REJECTED.typeValue -> {
                        ViewUtils.setVisible(binding.vhApplyingGroupDeniedIcon, true)
                        ViewUtils.setVisible(binding.vhApplyingGroupExpiredIcon, false)
                        ViewUtils.setVisible(binding.vhApplyingGroupApplyingIcon, false)
                        // A non-empty rejectMsg is put into the refuse-reason format string; a
                        // null or empty one falls back to a fixed default reason string.
                        binding.warnLayout.setTextData(
                            if (info.rejectMsg != null && !info.rejectMsg!!.isEmpty()) StringUtils.formatString(
                                R.string.PublicComponents_GroupVerification_RefuseReason_Message_General,
                                info.rejectMsg
                            ) else StringUtils.getString(R.string.PublicComponents_GroupVerification_DefaultRefuseReason_Message_General)
                        )
                        // Tapping the denied icon opens the group profile with this application's
                        // orgId, groupId and inviting user.
                        binding.vhApplyingGroupDeniedIcon.setOnClickListener { view ->
                            openOrgInvite(info, view)
                        }
                    }
                    AIMGroupApplyingStatus.WAITING.typeValue -> {
                        ViewUtils.setVisible(binding.vhApplyingGroupDeniedIcon, false)
                        ViewUtils.setVisible(binding.vhApplyingGroupExpiredIcon, false)
                        ViewUtils.setVisible(binding.vhApplyingGroupApplyingIcon, true)
                    }
                    AIMGroupApplyingStatus.EXPIRED.typeValue -> {
                        ViewUtils.setVisible(binding.vhApplyingGroupDeniedIcon, false)
                        ViewUtils.setVisible(binding.vhApplyingGroupExpiredIcon, true)
                        ViewUtils.setVisible(binding.vhApplyingGroupApplyingIcon, false)
                    }
                    else -> {
                        ViewUtils.setVisible(binding.vhApplyingGroupDeniedIcon, false)
                        ViewUtils.setVisible(binding.vhApplyingGroupExpiredIcon, false)
                        ViewUtils.setVisible(binding.vhApplyingGroupApplyingIcon, false)
                    }
                }
            } else if (applyType == AIMOrgApplyType.ORG_APPLY_TYPE_FRD.typeValue) {
                binding.avatarIv.loadUserAvatar(info!!.avatar)
                binding.nameTv.setText(info.name)
                val applyStatus: Int = info.applyStatus
                when (applyStatus) {
                    AIMFrdApplyingStatus.WAITING_FRD.typeValue -> {
                        ViewUtils.setVisible(binding.vhApplyingGroupDeniedIcon, false)
                        ViewUtils.setVisible(binding.vhApplyingGroupExpiredIcon, false)
                        ViewUtils.setVisible(binding.vhApplyingGroupApplyingIcon, true)
                    }
                    AIMFrdApplyingStatus.EXPIRED.typeValue -> {
                        ViewUtils.setVisible(binding.vhApplyingGroupDeniedIcon, false)
                        ViewUtils.setVisible(binding.vhApplyingGroupExpiredIcon, true)
                        ViewUtils.setVisible(binding.vhApplyingGroupApplyingIcon, false)
                    }
                    else -> {
                        ViewUtils.setVisible(binding.vhApplyingGroupDeniedIcon, false)
                        ViewUtils.setVisible(binding.vhApplyingGroupExpiredIcon, false)
                        ViewUtils.setVisible(binding.vhApplyingGroupApplyingIcon, false)
                    }
                }
            } else if (applyType == AIMOrgApplyType.ORG_APPLY_TYPE_ORG.typeValue) {
                binding.avatarIv.loadGroupAvatar(info!!.avatar)
                binding.nameTv.setText(info.name)
                val applyStatus: Int = info.applyStatus
                // Org statuses are matched with if/else rather than when, but follow the same rule
                // of setting all three icons in every branch.
                if (applyStatus == AIMOrgApplyingStatus.WAIT_APPLY.typeValue) {
                    ViewUtils.setVisible(binding.vhApplyingGroupDeniedIcon, false)
                    ViewUtils.setVisible(binding.vhApplyingGroupExpiredIcon, false)
                    ViewUtils.setVisible(binding.vhApplyingGroupApplyingIcon, true)
                } else if (applyStatus == AIMOrgApplyingStatus.DISBAND.typeValue) {
                    ViewUtils.setVisible(binding.vhApplyingGroupDeniedIcon, true)
                    ViewUtils.setVisible(binding.vhApplyingGroupExpiredIcon, false)
                    ViewUtils.setVisible(binding.vhApplyingGroupApplyingIcon, false)
                    // Unlike the group case, an empty rejectMsg still goes through the
                    // refuse-reason format, with a general reject text as its argument instead of
                    // a separate default string.
                    binding.warnLayout.setTextData(
                        if (info.rejectMsg != null && !info.rejectMsg!!
                                .isEmpty()
                        ) StringUtils.formatString(
                            R.string.PublicComponents_GroupVerification_RefuseReason_Message_General,
                            info.rejectMsg
                        ) else StringUtils.formatString(
                            R.string.PublicComponents_GroupVerification_RefuseReason_Message_General,
                            StringUtils.getString(R.string.LeagueManagement_LeagueManagement_GeneralReject_State_General)
                        )
                    )
                    // A disbanded org's denied icon opens the org profile instead of a group
                    // profile.
                    binding.vhApplyingGroupDeniedIcon.setOnClickListener { view ->
                        openOrgDetail(info, view)
                    }
                } else if (applyStatus == AIMOrgApplyingStatus.EXPIRED.typeValue) {
                    ViewUtils.setVisible(binding.vhApplyingGroupDeniedIcon, false)
                    ViewUtils.setVisible(binding.vhApplyingGroupExpiredIcon, true)
                    ViewUtils.setVisible(binding.vhApplyingGroupApplyingIcon, false)
                } else {
                    ViewUtils.setVisible(binding.vhApplyingGroupDeniedIcon, false)
                    ViewUtils.setVisible(binding.vhApplyingGroupExpiredIcon, false)
                    ViewUtils.setVisible(binding.vhApplyingGroupApplyingIcon, false)
                }
            }
        }

        /**
         * Opens the org profile only when orgId is not null; otherwise the tap does nothing. The
         * view parameter is not read.
         */
        private fun openOrgDetail(info: AIMOrgApplyOverviewInfo, view: View) {
            if (info.orgId != null) {
                AllianceRouter.openOrgProfile(info.orgId)
            }
        }

        /**
         * Passes orgId, groupId and inviteUser to the router as they are, with no null check here;
         * the view parameter is not read.
         */
        private fun openOrgInvite(info: AIMOrgApplyOverviewInfo, view: View) {
            AllianceRouter.openGroupProfile(
                info.orgId,
                info.groupId,
                info.inviteUser
            )
        }
    }

    /**
     * Every view type gets the same holder; inflating with attachToRoot false leaves attaching the
     * view to RecyclerView.
     */
    override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup?, viewType: Int): BaseViewHolder<*> {
        return OrgApplyHolder(ApplyingGroupItemBinding.inflate(inflater, parent, false))
    }
}
