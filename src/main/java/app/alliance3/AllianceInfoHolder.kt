/*
 * Binds a plain alliance row. The org info view and the warning strip are filled from the info. A
 * tap on the whole row goes to onActionClick with the kicked and forbid flags read at bind time. A
 * kicked state opens the org profile, a forbidden one shows a notice dialog with one button, and
 * any other state opens the alliance main screen for that orgId.
 */
package app.alliance3

import android.view.View
import alliance.list.AllianceListViewModel
import alliance.ui.binding.NormalVhBinding
import app.alliance2.AllianceRouter
import app.ui.list.BaseViewHolder
import dialog.DialogBuilder
import mi.ak.auialliance.R
import mi.ak.imlib.model.alliance.AIMAllianceInfo

class AllianceInfoHolder(
    val allianceListViewModel: AllianceListViewModel,
    val binding: NormalVhBinding
) : BaseViewHolder<AIMAllianceInfo?>(binding) {
    override fun bind(position: Int, info: AIMAllianceInfo?) {
        super.bind(position, info)
        if (info != null) {
            binding.orgInfoLayout.setData(info)
            val forbid = info.isForbid()
            val beKicked = info.isBeKicked()
            val expired = info.expired
            binding.warnLayout.showWarning(forbid, beKicked, expired)
            binding.root.setOnClickListener { view ->
                onActionClick(
                    beKicked,
                    info,
                    forbid,
                    this,
                    view
                )
            }
        }
    }

    companion object {
        /**
         * Kicked is checked before forbid, so a row that is both opens the profile rather than the
         * dialog. The expired flag shows only in the warning strip and never changes the route.
         * The view parameter is not read.
         */
        private fun onActionClick(
            kick: Boolean,
            info: AIMAllianceInfo,
            forbid: Boolean,
            self: AllianceInfoHolder,
            view: View
        ) {
            if (kick) {
                AllianceRouter.openOrgProfile(info.orgId)
            } else if (forbid) {
                DialogBuilder(self.binding.root.getContext())
                    .setMessage(R.string.PublicComponents_Abandon_League_Popup_General)
                    .setPositiveButton(R.string.GotIt)
                    .setSingleButton(true)
                    .show()
            } else {
                AllianceRouter.openMainWithAnim(info.orgId, 1)
            }
        }
    }
}
