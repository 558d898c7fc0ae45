/*
 * Shows, as a bottom-anchored dialog, the user's identities within one organization and lets the
 * user switch to another one. onAttach reads the organization id from the "OrgId" argument and
 * starts loading; the list arrives through the view model's orgIdentities and fills the adapter
 * once the view exists. Tapping an identity that is not current asks for confirmation, and
 * confirming calls applyJaldeRa. Its progress comes back as events that show a loading dialog, an
 * error toast, or a success toast followed by closing the dialog. A separate button opens the mine
 * settings screen and closes the dialog.
 */
package app.norbetra

import app.alliance.adapter.JaldeRaSwitchAdapter
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import ui.dialog.BaseBindingDialog
import alliance.ui.binding.SwitchJaldeRaDialogBinding
import decoration.DividerDecoration
import dialog.ActionCallback
import dialog.DialogBuilder
import app.loading.LoadingDialog
import kotlinx.coroutines.launch
import manager.ImClient
import mi.ak.auialliance.R
import mi.ak.auialliance.garviZa.setting.AUIMineSettingActivity
import mi.ak.imlib.model.user.AIMJaldeRa
import mi.ak.uicore.component.base.bean.AIMBaseEvent

class SwitchJaldeRaDialog : BaseBindingDialog<SwitchJaldeRaDialogBinding>() {
    /**
     * Set in onAttach, before any click handler that reads it can run.
     */
    private lateinit var orgId: String
    private val viewModel: SwitchJaldeRaViewModel by viewModels()

    /**
     * Built lazily on first use in initView, together with its click handler.
     */
    private val adapter: JaldeRaSwitchAdapter by lazy {
        JaldeRaSwitchAdapter().apply {
            setOnItemClickListener { _, _, identity ->
                if (!identity.current) {
                    showSwitchConfirm(identity)
                }
            }
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup): SwitchJaldeRaDialogBinding {
        return SwitchJaldeRaDialogBinding.inflate(inflater, container, false)
    }

    override fun initView() {
        // If user info is missing, the number text is left empty.
        binding.keyNum.text = ImClient.getUserManager().userInfo?.userNo
        binding.identityList.apply {
            adapter = this@SwitchJaldeRaDialog.adapter
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(this@SwitchJaldeRaDialog.getDialogContext())
            // Adds a transparent gap of height 12 between rows, with none after the last row.
            val decoration = DividerDecoration.Builder(context)
                .setColorRes(R.color.color_transparent)
                .setHeight(12f)
                .setShowLast(false)
                .build()
            addItemDecoration(decoration)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws if the dialog has no arguments; a missing key gives an empty orgId instead.
        orgId = arguments?.getString("OrgId", "")!!
        // Loading starts here, before the view and its observer exist.
        viewModel.getJaldeRaList(orgId)
    }

    override fun onAfterViewCreated() {
        viewModel.orgIdentities.observe(viewLifecycleOwner) { list -> submitList(list) }
        val events = viewModel.events
        val owner = viewLifecycleOwner
        owner.lifecycleScope.launch {
            // Collection is cancelled whenever the view drops below STARTED and is relaunched when
            // it returns.
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                events.collect {
                    when (it) {
                        is AIMBaseEvent.FAIL -> {
                            dismissLoadingDialog(requireContext())
                            // A FAIL event without a message shows an empty warning toast.
                            showWarningToast(it.msg ?: "")
                        }

                        is AIMBaseEvent.LOADING -> {
                            showLoadingDialog(requireContext())
                        }

                        is AIMBaseEvent.SUCCESS -> {
                            dismissLoadingDialog(requireContext())
                            showToast("切换成功")
                            // After a successful switch the dialog closes instead of refreshing
                            // the list.
                            dismiss()
                        }
                    }
                }
            }
        }
    }

    override fun getGravity(): Int = Gravity.BOTTOM

    override fun initImmersionBarEnabled(): Boolean = false

    private fun submitList(list: List<AIMJaldeRa>) {
        adapter.setItems(list)
    }

    override fun afterViewInit() {
        binding.manageJaldeRa.setOnClickListener { view ->
            openMineSettings(view)
        }
    }

    private fun openMineSettings(view: View) {
        val context = requireContext()
        AUIMineSettingActivity.start(context)
        // Closes the dialog after starting the settings screen, so it does not remain open behind
        // it.
        dismiss()
    }

    private fun showSwitchConfirm(identity: AIMJaldeRa) {
        DialogBuilder(requireContext())
            .setTitle(R.string.GroupManagement_Chat_SwitchIdentity_Title_General)
            .setMessage(R.string.GroupManagement_Chat_SwitchIdentity_Popup_General)
            .setPositiveButton(R.string.Confirm)
            .setNegativeButton(R.string.Cancel)
            .setCallback(object : ActionCallback {
                override fun onCancel(materialDialog: LoadingDialog?) {
                }

                override fun onConfirm(materialDialog: LoadingDialog?) {
                    // Cancelling does nothing; confirming switches to the chosen identity within
                    // the orgId read at attach.
                    viewModel.applyJaldeRa(orgId, identity)
                }
            })
            .setCancelable(true)
            .show()
    }

    companion object
}
