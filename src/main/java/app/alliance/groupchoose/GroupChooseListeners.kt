/*
 * Supplies the click, refresh and data listeners for the group-choosing fragment. Each listener
 * holds the fragment, except the two shop buttons, which are shared as single instances. Pulling
 * to refresh calls the fragment's loadData, and the two list observers push whatever list arrives
 * into the fragment's adapters.
 */
package app.alliance.groupchoose

import android.view.View
import androidx.lifecycle.Observer
import app.uicore.util.BannerActions
import mi.ak.auialliance.widget.groupChoose.AUIAllianceGroupChosenFragment
import mi.ak.imlib.model.alliance.AIMGroupQuotaInfo
import mi.ak.uicore.widget.pulltorefreshlayout.PullRefreshLayout

class SkipClickListener(private val fragment: AUIAllianceGroupChosenFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        // This finishes the whole host activity, not just the fragment; requireActivity throws if
        // the fragment is detached.
        fragment.requireActivity().finish()
    }
}

class ConfirmAddClickListener(private val fragment: AUIAllianceGroupChosenFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Nothing picked: the button is not selected and adds nothing.
        if (v?.isSelected == true) {
            fragment.mListener?.onConfirm()
        }
    }
}

/** Both buy buttons open the shop */
class BoughtToBuyClickListener private constructor() : View.OnClickListener {
    override fun onClick(v: View?) {
        BannerActions.openShopMain()
    }

    companion object {
        @JvmField
        val INSTANCE = BoughtToBuyClickListener()
    }
}

class BigBuyClickListener private constructor() : View.OnClickListener {
    override fun onClick(v: View?) {
        BannerActions.openShopMain()
    }

    companion object {
        @JvmField
        val INSTANCE = BigBuyClickListener()
    }
}

class GroupRefreshListener(private val fragment: AUIAllianceGroupChosenFragment) : PullRefreshLayout.RefreshListener {
    override fun onRefresh() {
        fragment.loadData()
    }
}

class GroupQuotaObserver(private val fragment: AUIAllianceGroupChosenFragment) : Observer<List<AIMGroupQuotaInfo>?> {
    override fun onChanged(value: List<AIMGroupQuotaInfo>?) {
        // Only the bought-list observer ends the pull-to-refresh. A null list is shown as empty,
        // and if the adapter is not yet set the list is dropped.
        fragment.binding.allianceChooseGroupRefreshLayout.finishRefresh()
        fragment.boughtAdapter?.setItems(value ?: emptyList())
    }
}

class RecommendGroupObserver(private val fragment: AUIAllianceGroupChosenFragment) : Observer<List<AIMGroupQuotaInfo>?> {
    override fun onChanged(value: List<AIMGroupQuotaInfo>?) {
        fragment.recommendAdapter?.setItems(value ?: emptyList())
    }
}
