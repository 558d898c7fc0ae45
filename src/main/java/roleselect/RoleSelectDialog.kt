/*
 * Shows a bottom dialog with one row per role, where the selected role is coloured as a link.
 * Tapping a row dismisses the dialog, and onSelect is called only when a different role is tapped.
 * The title view acts as the Cancel button.
 */
package roleselect

import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import alliance.ui.binding.FilterMemRoleBinding
import app.uicore.util.ColorUtils
import mi.ak.auialliance.R
import mi.ak.imlib.model.alliance.AIMOrgRole
import ui.dialog.BaseBindingDialog

/** Bottom sheet listing the roles an org member list can be filtered by; the current one is marked. */
class RoleSelectDialog(
    private val selected: AIMOrgRole,
    private val onSelect: (AIMOrgRole) -> Unit,
) : BaseBindingDialog<FilterMemRoleBinding>() {

    /**
     * Pairs each role with the string resource for its label. The order here is the order of the
     * rows.
     */
    private val roles = listOf(
        AIMOrgRole.ALL to R.string.LeagueManagement_MemberManagement_AllMembers_Resident_General,
        AIMOrgRole.ORG_OWNER to R.string.LeagueManagement_MemberManagement_LeagueOwner_Resident_General,
        AIMOrgRole.ORG_ADMIN to R.string.LeagueManagement_MemberManagement_LeagueManager_Lable_General,
        AIMOrgRole.ORG_MEM to R.string.LeagueManagement_MemberManagement_GeneralMember_Resident_General,
    )

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup): FilterMemRoleBinding =
        FilterMemRoleBinding.inflate(inflater, container, false)

    override fun getGravity() = Gravity.BOTTOM

    override fun initView() {
        binding.memRolesList.layoutManager = LinearLayoutManager(requireContext())
        binding.memRolesList.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount() = roles.size

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                val text = TextView(parent.context).apply {
                    gravity = Gravity.CENTER
                    // Sets a minimum row height of 52 dp, converted to pixels. At density 3.0 that
                    // gives 156 px.
                    minHeight = (resources.displayMetrics.density * 52).toInt()
                    layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                }
                // An anonymous holder is enough, because the row is the TextView itself and is
                // reached again through itemView.
                return object : RecyclerView.ViewHolder(text) {}
            }

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                // Splits the pair into the role and its label resource.
                val (role, name) = roles[position]
                (holder.itemView as TextView).run {
                    setText(name)
                    // Compares against the role given at construction. That role does not change
                    // while the dialog is open.
                    setTextColor(ColorUtils.getColor(if (role == selected) R.color.LinkText else R.color.TextGray7))
                    setOnClickListener {
                        // The dialog is dismissed before onSelect runs.
                        dismiss()
                        // Choosing the role already shown changes nothing.
                        if (role != selected) onSelect(role)
                    }
                }
            }
        }
        // The title view is reused as a centred Cancel label that only closes the dialog.
        binding.titleTv.gravity = Gravity.CENTER
        binding.titleTv.setText(R.string.Cancel)
        binding.titleTv.setOnClickListener { dismiss() }
    }
}
