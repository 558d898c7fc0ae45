/*
 * Lets the current user pick a member of an organization and hand ownership of it to that member.
 * A paged member list comes from the view model's pagerFlow, and it is rebuilt whenever the search
 * text changes. Picking a row enables the title bar's right button, which starts a real-name check
 * on the chosen user. If the user is verified, an SMS code dialog leads to transferOrgOwner. If
 * not, a dialog offers to send the user a reminder through alertAuthRealName. Each result comes
 * back on its own view model flow and is collected while the screen is started.
 */
package mi.ak.auialliance.allianceManage.orgOwnerTransfer

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.paging.PagingData
import androidx.recyclerview.widget.LinearLayoutManager
import alliance.ui.binding.OwnerTransferMemListBinding
import dialog.DialogBuilder
import exception.BusinessException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import manager.ImClient
import mi.ak.auialliance.R
import mi.ak.imlib.model.alliance.AIMOrgUserSearchInfo
import mi.ak.uicore.component.base.AUIBaseViewBindingActivity
import mi.ak.uicore.component.base.bean.AIMBaseDataEvent
import mi.ak.uicore.component.base.bean.AIMBaseEvent
import mi.ak.uicore.widget.paging3.bindPagingAdapter
import alliance.orgowner.MemberSelectAdapter
import alliance.orgowner.TransferMemberCallback
import app.loading.LoadingDialog
import mi.ak.auialliance.allianceManage.orgOwnerTransfer.AUIOrgOwnerTransferVM as OrgOwnerTransferViewModel
import app.alliance2.AllianceRouter
import extensions.textChangeFlow
import lanravan.LanraVanDialog

class AUIOrgOwnerTransferMemListActivity :
        AUIBaseViewBindingActivity<OwnerTransferMemListBinding>() {

    companion object {
        /**
         * The org id travels under the "alliance_id" extra, which initView reads back; launching
         * without it makes initView throw.
         */
        fun start(context: Context, orgId: String) {
            val intent = Intent(context, AUIOrgOwnerTransferMemListActivity::class.java)
            intent.putExtra("alliance_id", orgId)
            context.startActivity(intent)
        }
    }

    private val viewModel: OrgOwnerTransferViewModel by viewModels()
    /**
     * Holds the one coroutine that feeds pages into the adapter, so a new search can cancel the
     * old stream before starting another.
     */
    private var searchJob: Job? = null

    /**
     * Any row selection enables the transfer button; reInitSubscribe disables it again whenever
     * the list is rebuilt.
     */
    private val adapter: MemberSelectAdapter by lazy {
        MemberSelectAdapter { mBinding.titleBar.getRightButton().setEnabled(true) }.apply {
            setEmptyView()
        }
    }
    /**
     * Shown only when the real-name check reports the chosen user as unverified; its callback
     * leads back into confirmRealName below.
     */
    private val realNameDialog: DialogBuilder by lazy {
        // 对方未实名认证
        DialogBuilder(this)
                .setTitle("对方未实名验证")
                .setPositiveButton(R.string.Confirm)
                .setNegativeButton(R.string.Cancel)
                .setMessage(
                        "所选接收方未实名，将提醒对方到 shop.example 进行实名认证，待对方实名认证后请再次发起转让"
                )
                .setCallback(TransferMemberCallback(this))
    }

    /** The real-name dialog's confirm (TransferMemberCallback) */
    object RealNameDialogFactory {
        @JvmStatic
        fun confirmRealName(activity: AUIOrgOwnerTransferMemListActivity, dialog: LoadingDialog?) {
            // Uses the adapter's current selection at confirm time; with no selection or no
            // userId, no reminder is sent.
            activity.adapter.selectedInfo?.userId?.let { userId -> activity.viewModel.alertAuthRealName(userId) }
        }
    }

    override fun getEnterAnim(): Int {
        return R.anim.slide_in_bottom
    }

    override fun getExitAnim(): Int {
        return R.anim.slide_out_bottom
    }

    override fun getBinding(): OwnerTransferMemListBinding {
        return OwnerTransferMemListBinding.inflate(layoutInflater)
    }

    /**
     * Does nothing until a row is selected; otherwise the check result arrives on
     * authRealNameEventsFlow rather than being returned here.
     */
    private fun transferOwner(view: View) {
        if (adapter.selectedInfo == null) {
            return
        }
        viewModel.checkAuthRealName(adapter.selectedInfo!!.userId)
    }

    private fun reInitSubscribe(key: String?) {
        // initPaging must run first, so that pagerFlow reflects the new key before the collector
        // below subscribes to it.
        viewModel.initPaging(key)
        // unselected
        adapter.clearSelection()
        mBinding.titleBar.rightButton.isEnabled = false
        // Without this cancel, pages from an older search could keep arriving and overwrite the
        // list for the current key.
        searchJob?.cancel()
        searchJob =
                lifecycleScope.launch {
                    viewModel.pagerFlow.collectLatest { pagingData: PagingData<AIMOrgUserSearchInfo> ->
                        adapter.submitData(pagingData)
                    }
                }
    }

    override fun initEvent() {
        // A null key loads the unfiltered member list before any text is typed.
        reInitSubscribe(null)
        val editText = mBinding.searchView.editText
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Every text change rebuilds paging; collectLatest abandons work for a key as soon
                // as a newer one arrives.
                editText.textChangeFlow().collectLatest { key -> reInitSubscribe(key) }
            }
        }
        mBinding.titleBar.rightButton.setOnClickListener(::transferOwner)

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Outcome of sending the real-name reminder to the chosen user.
                viewModel.alertEventsFlow.collect {
                    when (it) {
                        is AIMBaseEvent.SUCCESS -> topDarkToastComplete(R.string.LeagueManagement_TransferLeague_RealNameRemindSent_Toast_General)
                        is AIMBaseEvent.FAIL -> topDarkToastError(it.msg)
                        else -> {}
                    }
                }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.authRealNameEventsFlow.collect {
                    when (it) {
                        is AIMBaseDataEvent.LOADING -> showTopLoading(this@AUIOrgOwnerTransferMemListActivity)
                        is AIMBaseDataEvent.SUCCESS -> {
                            // True means the recipient is verified, so the current user must next
                            // confirm with an SMS code sent to their own phone; if that phone
                            // number is null, loading hides and nothing further happens.
                            if (it.data) {
                                val phoneNo = ImClient.getUserManager().userInfo?.phoneNo
                                hideTopLoading(this@AUIOrgOwnerTransferMemListActivity)
                                if (phoneNo != null) {
                                    // The transfer runs only if a selection still exists when the
                                    // code is entered and the dialog returned a non-null code.
                                    LanraVanDialog.show(phoneNo, null, false, { verifyCode ->
                                        if (adapter.selectedInfo?.userId != null
                                                && verifyCode != null) {
                                            viewModel.transferOrgOwner(
                                                    adapter.selectedInfo?.userId!!, verifyCode
                                            )
                                        }
                                    }, supportFragmentManager)
                                }
                            } else {
                                hideTopLoading(this@AUIOrgOwnerTransferMemListActivity)
                                realNameDialog.show()
                            }
                        }
                        is AIMBaseDataEvent.FAIL -> {
                            hideTopLoading(this@AUIOrgOwnerTransferMemListActivity)
                            topDarkToastError(it.msg)
                        }
                        else -> {}
                    }
                }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Transfer outcome; on success the app opens the main screen for this orgId with
                // the value 1.
                viewModel.transferEventsFlow.collect {
                    when (it) {
                        is AIMBaseEvent.LOADING -> showTopLoading(this@AUIOrgOwnerTransferMemListActivity)
                        is AIMBaseEvent.FAIL -> {
                            hideTopLoading(this@AUIOrgOwnerTransferMemListActivity)
                            topDarkToastError(it.msg)
                        }
                        is AIMBaseEvent.SUCCESS -> {
                            hideTopLoading(this@AUIOrgOwnerTransferMemListActivity)
                            topDarkToastComplete(R.string.LeagueManagement_TransferLeague_SMSCodeSucc_Toast_General)
                            AllianceRouter.openMainWithAnim(viewModel.orgId, 1)
                        }
                        else -> {}
                    }
                }
            }
        }
    }

    override fun initView() {
        // Fails immediately rather than running with no org, because every view model call depends
        // on orgId.
        val orgId = intent.getStringExtra("alliance_id") ?: throw BusinessException(-1, "null orgId")
        viewModel.orgId = orgId
        // Disabled until a row is picked, matching the adapter's selection callback.
        mBinding.titleBar.rightButton.isEnabled = false
        mBinding.listRecycler.apply {
            // The recycler receives the adapter's concat wrapper rather than the member adapter
            // itself.
            adapter = this@AUIOrgOwnerTransferMemListActivity.adapter.buildConcatAdapter()
            layoutManager = LinearLayoutManager(this@AUIOrgOwnerTransferMemListActivity)
            setHasFixedSize(true)
            // With no item animator, changes to the selection redraw rows directly instead of
            // animating them.
            itemAnimator = null
        }
        this.bindPagingAdapter(adapter)
    }
}
