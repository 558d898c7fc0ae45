/*
 * Lets the user pick a group member from a searchable, paged list and hand group ownership to that
 * member. initView reads the org and group ids from the intent into the view model and sets up the
 * list. initEvent starts an unfiltered load, reloads on each search text change, and reacts to the
 * view model's transfer events. Each reload clears the selection and disables the title bar's
 * right button, and the adapter's selection callback enables it again. Tapping the button sends
 * the selected member's userId to transferGroupOwner.
 */
package mi.ak.auialliance.groupOwner.transfer

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import alliance.ui.binding.ReplaceOwnerBinding
import exception.BusinessException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.alliance.memberpick.GroupMemberAdapter
import mi.ak.auialliance.R
import mi.ak.uicore.component.base.AUIBaseViewBindingActivity
import mi.ak.uicore.component.base.bean.AIMBaseEvent
import mi.ak.uicore.widget.paging3.bindPagingAdapter
import mi.ak.auialliance.groupOwner.transfer.AUIGroupOwnerReplaceVM as GroupOwnerReplaceViewModel
import extensions.textChangeFlow

class AUIGroupOwnerReplaceActivity : AUIBaseViewBindingActivity<ReplaceOwnerBinding>() {
    private val viewModel by viewModels<GroupOwnerReplaceViewModel>()

    /**
     * Built lazily, so viewModel.loading is read as the selectable flag only when the adapter is
     * first touched. The intent value must already be stored by then, or the view model's own
     * initial value is used.
     */
    private val adapter by lazy {
        GroupMemberAdapter(
            selectable = viewModel.loading,
            selectionListener = {
                mBinding.titleBar.rightButton.isEnabled = true
            }
        ).apply {
            setEmptyView()
        }
    }

    /**
     * Holds the current pagerFlow collection so each reload can cancel it first; otherwise two
     * collections would submit pages into the same adapter.
     */
    private var reInitJob: Job? = null

    override fun initEvent() {
        // A null keyword loads the full member list before any typing.
        reInitSubscribe(null)
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                mBinding.searchLayout.editText.textChangeFlow().collectLatest {
                    reInitSubscribe(it)
                }
            }
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // SUCCESS shows a toast and closes the screen. FAIL only hides the loader and
                // shows the message, so the selection stays and the user can tap again.
                viewModel.eventFlow.collect { event ->
                    when (event) {
                        is AIMBaseEvent.LOADING -> {
                            showTopLoading(this@AUIGroupOwnerReplaceActivity)
                        }

                        is AIMBaseEvent.SUCCESS -> {
                            hideTopLoading(this@AUIGroupOwnerReplaceActivity)
                            topDarkToastComplete(R.string.GroupManagement_GroupSettings_TransferGroupSucc_Toast_General)
                            finishAfterTransition()
                        }

                        is AIMBaseEvent.FAIL -> {
                            hideTopLoading(this@AUIGroupOwnerReplaceActivity)
                            topDarkToastError(event.msg)
                        }
                    }
                }
            }
        }
        mBinding.titleBar.rightButton.setOnClickListener {
            // Both checks are needed because a reload clears the selection, and the tap must then
            // do nothing.
            if (mBinding.titleBar.rightButton.isEnabled && adapter.selectedMember != null) {
                viewModel.transferGroupOwner(adapter.selectedMember!!.userId)
            }
        }
    }

    // Restarts the member paging for the given search keyword and resets the selection.
    private fun reInitSubscribe(keyWord: String?) {
        viewModel.searchMembers(keyWord)
        adapter.clearSelection()
        mBinding.titleBar.rightButton.isEnabled = false
        reInitJob?.cancel()
        reInitJob = lifecycleScope.launch {
            viewModel.pagerFlow.collectLatest { pagingData ->
                adapter.submitData(pagingData)
            }
        }
    }

    override fun initView() {
        // A missing id stops startup with a BusinessException rather than running with no org or
        // group.
        val orgId = intent.getStringExtra("alliance_id")
            ?: throw BusinessException(-1, "null orgId")
        viewModel.orgId = orgId

        val groupId = intent.getStringExtra("group_id")
            ?: throw BusinessException(-1, "null groupId")
        viewModel.groupId = groupId

        // Defaults to true when the caller leaves out the extra; the adapter uses this value as
        // its selectable flag.
        viewModel.loading = intent.getBooleanExtra("is_show_org_nick_or_group_nick", true)
        mBinding.titleBar.rightButton.isEnabled = false

        mBinding.listView.apply {
            adapter = this@AUIGroupOwnerReplaceActivity.adapter.buildConcatAdapter()
            layoutManager = LinearLayoutManager(this@AUIGroupOwnerReplaceActivity)
            setHasFixedSize(true)
            itemAnimator = null
        }

        this.bindPagingAdapter(this.adapter)
    }

    override fun getEnterAnim(): Int = R.anim.slide_in_bottom

    override fun getExitAnim(): Int = R.anim.slide_out_bottom

    override fun getBinding() = ReplaceOwnerBinding.inflate(this.layoutInflater)

    companion object {

        // With a null bundle the intent carries no extras, so initView throws on the missing
        // alliance_id.
        fun start(context: Context, bundle: Bundle?) {
            val intent = Intent(context, AUIGroupOwnerReplaceActivity::class.java)
            if (bundle != null) {
                intent.putExtras(bundle)
            }
            context.startActivity(intent)
        }
    }

}
