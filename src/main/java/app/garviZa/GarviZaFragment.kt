/*
 * Shows the signed-in user's profile within the currently selected alliance: the user number, the
 * active identity's avatar and nickname, a horizontal strip of identities, the alliance number and
 * an optional friend QR code entry. initView registers an alliance-change listener, fills the
 * static user fields, subscribes to the view model's LiveData and binds the click handlers. From
 * then on every screen update arrives through those observers. Switching org stores the new id in
 * the view model before reloading identity and org info, so both loads use it. The listener is
 * removed in onDestroyView.
 */
package app.garviZa

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import alliance.create.LeagueQaDialog
import alliance.ui.binding.MainCenterFragmentBinding
import app.alliance.adapter.JaldeRaAdapter
import app.alliance2.AllianceRouter
import app.args.ViewUtils
import callback.ConversationListener
import image.ImageLoader
import interfaces.ISwitchOrg
import base.BaseFragment
import app.uicore.util.BannerActions
import app.uicore.util.StringUtils
import manager.ImClient
import manager.UserHelper
import mi.ak.auialliance.R
import mi.ak.auialliance.garviZa.addFrdPermission.AUIGarviZaAddFrdPermissionActivity
import mi.ak.auialliance.garviZa.setting.AUIMineSettingActivity
import mi.ak.imlib.model.alliance.AIMAllianceInfo
import mi.ak.imlib.model.group.AIMQrCodeType
import mi.ak.imlib.model.user.AIMJaldeRa
import mi.ak.uicore.component.base.bean.AIMBaseErrorInfo
import mi.ak.uicore.debugCenter.AUIDebugCenterActivity

/**
 * Implementing ISwitchOrg lets a host push a new org id through switchOrg without knowing this
 * fragment's internals.
 */
class GarviZaFragment : BaseFragment<MainCenterFragmentBinding>(), ISwitchOrg {

    companion object {
        fun create(): GarviZaFragment {
            return GarviZaFragment()
        }
    }

    /**
     * The view model is scoped to this fragment and is read through the viewModel property, which
     * resolves this delegate on first use.
     */
    private val viewModelLazy = viewModels<GarviZaViewModel>()
    /**
     * Registered in initView and removed in onDestroyView, so it only reacts while a view exists;
     * it compares against the view model's current org id at the moment the callback fires.
     */
    private val orgListener = object : ConversationListener {
        // Reload the identity only when the changed alliance is the current one
        override fun onAllianceInfoChanged(allianceInfo: AIMAllianceInfo?) {
            if (allianceInfo?.orgId == this@GarviZaFragment.viewModel.getOrgId()) {
                this@GarviZaFragment.checkAndReloadIdentity()
            }
        }
    }
    /**
     * Built once per fragment instance, so the same adapter is reattached to the recycler whenever
     * the view is recreated.
     */
    private val adapterLazy = lazy { JaldeRaAdapter() }


    /**
     * setupUserInfo attaches the adapter before observeViewModel subscribes, so the first identity
     * list delivered by LiveData goes into an adapter already attached to the recycler.
     */
    override fun initView() {
        ImClient.getConversationManager().addConversationListener(orgListener)
        setupUserInfo()
        observeViewModel()
        bindClickListeners()
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun bindClickListeners() {
        mBinding.unpasswordedLayout.setOnClickListener { v: View ->
            this.onHelpClick(v)
        }
        mBinding.jaldeRaHelpText.setOnClickListener { v: View ->
            this.onIdentityQaClick(v)
        }
        mBinding.switchIdentityButton.setOnClickListener { v: View ->
            this.onShareOrgClick(v)
        }
        // Returning false leaves the touch unconsumed, so the RecyclerView still scrolls; every
        // ACTION_UP, including the end of a scroll, also opens identity switching.
        mBinding.vestListRecycler.setOnTouchListener { v: View, event: MotionEvent ->
            this.onVestListTouch(v, event)
            false
        }
        mBinding.qrcodeItem.setOnClickListener { v: View ->
            this.onQrCodeClick(v)
        }
        mBinding.frdPermissionItem.setOnClickListener { v: View ->
            this.onAddFriendPermission(v)
        }
        mBinding.settingImage.setOnClickListener { v: View ->
            this.onSettingClick(v)
        }
        mBinding.nameText.setOnClickListener { v: View ->
            this.onNicknameClick(v)
        }
        mBinding.avatar.setOnClickListener { v: View ->
            this.onAvatarClick(v)
        }
        // The lambda returns false, so the long press is not reported as consumed.
        mBinding.avatar.setOnLongClickListener { v: View ->
            this.onDebugLongClick(v)
            false
        }
    }

    /**
     * Runs on every return to the foreground, such as coming back from the settings screen, so the
     * guard layout and user info reflect changes made elsewhere.
     */
    override fun onResume() {
        super.onResume()
        checkLogoutView()
        viewModel.loadUserInfo()
    }

    private fun onAddFriendPermission(v: View) {
        AUIGarviZaAddFrdPermissionActivity.start(requireContext(), viewModel.getOrgId())
    }

    private fun onSettingClick(v: View) {
        AUIMineSettingActivity.start(requireContext())
    }

    private fun onNicknameClick(v: View) {
        AUIMineSettingActivity.start(requireContext())
    }

    private fun onAvatarClick(v: View) {
        AUIMineSettingActivity.start(requireContext())
    }

    private fun onDebugLongClick(v: View): Boolean {
        AUIDebugCenterActivity.start(requireContext())
        return false
    }

    private fun onHelpClick(v: View) {
        BannerActions.openE2EE(requireContext())
    }

    private fun onShareOrgClick(v: View) {
        AllianceRouter.switchJaldeRa(viewModel.getOrgId())
    }

    private fun onQrCodeClick(v: View) {
        AllianceRouter.openInviteCode(
            viewModel.getOrgId(),
            "",
            AIMQrCodeType.TYPE_FRIEND.ordinal
        )
    }

    private fun onIdentityQaClick(view: View) {
        val dialog = LeagueQaDialog(
            R.string.UserCenter_Me_IdentityQA_Title_General,
            R.string.UserCenter_Me_IdentityQA_Resident_General,
            R.string.UserCenter_Me_IdentityQAExample_Resident_General
        )
        // Closing the dialog reloads only the org info through refreshData; the identity is left
        // as it is.
        dialog.setDismissCallback {
            this@GarviZaFragment.refreshData()
        }
        dialog.showIfNotStateSaved(childFragmentManager)
    }

    private fun onVestListTouch(view: View, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP) {
            AllianceRouter.switchJaldeRa(viewModel.getOrgId())
        }
        return false
    }

    @SuppressLint("SetTextI18n")
    private fun setupUserInfo() {
        val user = UserHelper.getCurrentUserInfo()
        mBinding.idText.setText(
            StringUtils.getString(R.string.AkeyclubNum) + ": " + user?.userNo
        )
        // The horizontal layout manager lays the identities out as a single scrolling row.
        mBinding.vestListRecycler.setAdapter(adapter)
        mBinding.vestListRecycler.setLayoutManager(
            LinearLayoutManager(
                requireContext(),
                LinearLayoutManager.HORIZONTAL,
                false
            )
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Matches the registration in initView, so each view creation adds exactly one listener
        // and each view destruction removes it.
        ImClient.getConversationManager().removeConversationListener(orgListener)
    }

    override fun observeViewModel() {
        // Observers are bound to the view lifecycle owner, so they stop with the view and are
        // added again on the next initView.
        viewModel.getVestListLiveData().observe(getViewLifecycleOwner(), Observer { identities ->
            this.updateVestList(identities)
        })
        viewModel.getIdentityLiveData().observe(getViewLifecycleOwner(), Observer { identity ->
            this.updateIdentity(identity)
        })
        viewModel.getAllianceInfoLiveData().observe(getViewLifecycleOwner(), Observer { info ->
            this.updateAllianceInfo(info)
        })
        viewModel.getErrorLiveData().observe(getViewLifecycleOwner(), Observer { errorInfo ->
            this.showError(errorInfo)
        })
    }

    private fun updateVestList(identities: MutableList<AIMJaldeRa?>?) {
        adapter.setItems(identities)
        // Only null hides the list; an empty non-null list keeps the recycler visible with no
        // items, e.g. listOf() shows an empty strip while null gives GONE.
        if (identities != null) {
            mBinding.vestListRecycler.setVisibility(View.VISIBLE)
        } else {
            mBinding.vestListRecycler.setVisibility(View.GONE)
        }
    }

    private fun updateIdentity(identity: AIMJaldeRa) {
        mBinding.avatar.loadUserAvatar(identity.avatar)
        // The same avatar URL feeds both the round avatar and the background image.
        ImageLoader.load(mBinding.bgImage, identity.avatar)
        mBinding.nameText.setText(identity.nickName)
    }

    private fun updateAllianceInfo(info: AIMAllianceInfo) {
        // The org number is appended directly after the label text with no separator.
        mBinding.orgIdText.setText(StringUtils.getString(R.string.LeagueManagement_ProfilePage_AffiliatedLeague_Resident_General) + info.orgNo)
        val permission = info.permission
        // The QR code entry is shown only when a permission object exists and it allows members to
        // share the friend code; a null permission hides it.
        if (permission != null && permission.isMemberShareFriendCode) {
            ViewUtils.setVisible(mBinding.qrcodeItem, true)
        } else {
            ViewUtils.setVisible(mBinding.qrcodeItem, false)
        }
    }

    private fun showError(errorInfo: AIMBaseErrorInfo?) {
        // A null error is ignored, so no empty toast appears.
        if (errorInfo != null) {
            showToast(errorInfo.msg)
        }
    }

    private fun checkLogoutView() {
        // Exactly one of the two layouts is visible at a time: the guarded layout when the guard
        // is enabled, otherwise the unguarded one.
        if (UserHelper.isGuardEnabled()) {
            mBinding.passwordedLayout.setVisibility(View.VISIBLE)
            mBinding.unpasswordedLayout.setVisibility(View.GONE)
            return
        }

        mBinding.passwordedLayout.setVisibility(View.GONE)
        mBinding.unpasswordedLayout.setVisibility(View.VISIBLE)
    }

    fun onSwitchOrg(orgId: String) {
        // The same org id is ignored; a new id is stored first because loadIdentity and
        // loadOrgInfo both read the current org id from the view model.
        if (orgId != viewModel.getOrgId()) {
            viewModel.setOrgId(orgId)
            checkAndReloadIdentity()
            viewModel.loadOrgInfo()
        }
    }

    override fun switchOrg(orgId: String) {
        // The same org id is ignored; the new id is stored before the identity and org info
        // reloads, which read it from the view model.
        if (orgId != viewModel.getOrgId()) {
            viewModel.setOrgId(orgId)
            checkAndReloadIdentity()
            viewModel.loadOrgInfo()
        }
    }

    private val viewModel: GarviZaViewModel
        get() = this.viewModelLazy.value

    private val adapter: JaldeRaAdapter
        get() = this.adapterLazy.value

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): MainCenterFragmentBinding {
        // The binding is not attached to the container here; the fragment framework adds the
        // returned root itself.
        return MainCenterFragmentBinding.inflate(inflater, container, false)
    }

    fun refreshData() {
        viewModel.loadOrgInfo()
    }

    private fun checkAndReloadIdentity() {
        viewModel.loadIdentity()
    }
}
