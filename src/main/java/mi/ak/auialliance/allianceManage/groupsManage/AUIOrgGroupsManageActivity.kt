/*
 * Shows an organisation's groups as a paged, searchable list and lets the user start a group-owner
 * change for a tapped group. initView copies the organisation id and owner flag from the launching
 * intent onto the view model before any loading. Search text changes and each onResume call
 * reInitSubscribe, which refreshes the view model for the query and then feeds its pager flow into
 * the adapter, replacing the earlier collection held in job. Page updates toggle the empty
 * placeholder.
 */
package mi.ak.auialliance.allianceManage.groupsManage

import alliance.ui.binding.GroupsManageBinding
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import app.alliance2.AllianceRouter
import app.ui.list.OnItemClickListener
import extensions.setVisible
import extensions.textChangeFlow
import app.uicore.util.StringUtils
import dialog.SecondConfirmDialog
import exception.BusinessException
import groupmanage.AUIOrgGroupsManageVM as GroupsManageViewModel
import groupui.GroupListAdapter
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import mi.ak.auialliance.R
import mi.ak.uicore.component.base.AUIBaseViewBindingActivity
import mi.ak.uicore.widget.paging3.bindLoadState

class AUIOrgGroupsManageActivity :
    AUIBaseViewBindingActivity<GroupsManageBinding>() {
    companion object {
        fun start(context: Context, args: Bundle?) {
            val intent = Intent(context, AUIOrgGroupsManageActivity::class.java)
            // Extras are copied only when args is non-null, but the activity still needs an
            // alliance_id extra or initView throws.
            args?.let { intent.putExtras(args) }
            context.startActivity(intent)
        }
    }

    val viewModel: GroupsManageViewModel by viewModels()
    val adapter: GroupListAdapter by lazy {
        GroupListAdapter().apply {
            // A tap opens a dialog with one change-owner action, whose listener reads
            // viewModel.orgId at tap time and so depends on initView having set it.
            mItemClickListener = OnItemClickListener { _, _, item ->
                SecondConfirmDialog.show(
                    activity = this@AUIOrgGroupsManageActivity,
                    title = StringUtils.getString(R.string.GroupManagement_GroupSettings_Owner_Lable_General),
                    items = listOf(
                        SecondConfirmDialog.DialogItem(
                            title = StringUtils.getString(R.string.Club_GroupManageDetail_ChangeOwner_BtnTitle_General),
                            listener = {
                                AllianceRouter.replaceGroupOwner(viewModel.orgId, item.groupId)
                            }
                        )
                    )
                )
            }
        }
    }


    /**
     * Holds the current pagerFlow collection so reInitSubscribe can cancel it; it is null until
     * the first call.
     */
    var job: Job? = null

    override fun initView() {
        // A missing alliance_id fails at once with BusinessException instead of loading with no
        // organisation.
        viewModel.orgId =
            intent.getStringExtra("alliance_id") ?: throw BusinessException(-1, "null orgId")
        viewModel.isOrgOwner = intent.getBooleanExtra("is_org_owner", false)


        mBinding.emptyPlaceholder.emptyImage.setImageResource(R.drawable.auicore_search_no_result)
        mBinding.emptyPlaceholder.emptyText.text =
            StringUtils.getString(R.string.LeagueManagement_Conversation_SelectEmpty_Hint_General)


        mBinding.groupsList.adapter = adapter.buildConcatAdapter()
        mBinding.groupsList.layoutManager = LinearLayoutManager(this@AUIOrgGroupsManageActivity)
        mBinding.groupsList.setHasFixedSize(true)
    }

    override fun initEvent() {
        bindLoadState(this, adapter)

        val editText = mBinding.searchView.editText
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // collectLatest drops work for older text when new text arrives, and
                // repeatOnLifecycle stops collecting below STARTED and restarts on return.
                editText.textChangeFlow().collectLatest { text ->
                    reInitSubscribe(text)
                }
            }
        }

        adapter.addOnPagesUpdatedListener {
            if (adapter.itemCount == 0) {
                mBinding.emptyPlaceholder.root.setVisible(true)
            } else {
                mBinding.emptyPlaceholder.root.setVisible(false)
            }
        }
    }

    // Restarts the paging collection for the given search text, cancelling the previous one.
    fun reInitSubscribe(queryText: String) {
        viewModel.refreshGroups(queryText)

        // Cancelling first keeps a single collector submitting to the adapter, so pages for an old
        // query cannot overwrite the new list.
        job?.cancel()
        // Launched straight in lifecycleScope, so this collection keeps running while stopped
        // until it is cancelled here or the activity is destroyed.
        job = lifecycleScope.launch {
            viewModel.pagerFlow.collectLatest { pagingData ->
                adapter.submitData(pagingData)
            }
        }
    }

    override fun getBinding(): GroupsManageBinding {
        return GroupsManageBinding.inflate(layoutInflater)
    }

    override fun onResume() {
        super.onResume()
        // Each resume reloads the list for the keyword already in the search box.
        reInitSubscribe(mBinding.searchView.searchKeyword)
    }


}
