package app.alliance.groupadd

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import mi.ak.auialliance.R
import mi.ak.auialliance.groupAdd.AUIGroupAddActivity
import mi.ak.auialliance.widget.groupChoose.AUIAllianceGroupChosenFragment
import mi.ak.imlib.model.alliance.AIMGroupQuotaInfo
import mi.ak.uicore.component.base.bean.AIMBaseState

/** The chosen groups go to the activity's view model; confirming adds them to the organisation */
class GroupChosenListener(activity: AUIGroupAddActivity) : AUIAllianceGroupChosenFragment.GroupChosenListener {
    private val viewModel = ViewModelProvider(activity)[GroupAddViewModel::class.java]

    override fun onConfirm() {
        viewModel.addGroups()
    }

    override fun onSelectionChanged(selected: Set<AIMGroupQuotaInfo>) {
        viewModel.selected = selected.toSet()
    }
}

/** Closes the screen once the groups are added */
class GroupAddStateObserver(private val activity: AUIGroupAddActivity) : Observer<AIMBaseState> {
    override fun onChanged(value: AIMBaseState) {
        if (value == AIMBaseState.SUCCESS) {
            activity.toast(activity.getString(R.string.auialliance_groups_added))
            activity.finish()
        }
    }
}
