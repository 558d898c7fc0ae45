/*
 * Fills the admin list each time the admin LiveData changes. On the first value it wires the
 * RecyclerView to the fragment's adapter and the add button to the add-admin page. Each value then
 * replaces the adapter's data.
 */
package app.core.alliance.group.admin.fragment

import alliance.ui.binding.AuigroupFragmentAdminBinding
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import mi.ak.auialliance.R
import mi.ak.auialliance.groupSetting.groupAdmin.fragment.AUIGroupAdminFragment
import mi.ak.imlib.model.group.AIMGroupMemberInfo

/** Lists the admins, with the entry that opens the page for adding more. */
class AdminListObserver(private val fragment: AUIGroupAdminFragment) : Observer<List<AIMGroupMemberInfo>> {

    override fun onChanged(value: List<AIMGroupMemberInfo>) {
        val binding = fragment.binding as AuigroupFragmentAdminBinding
        // A null adapter marks the first delivery to this binding, so the layout manager, adapter
        // and click listener are set once per binding rather than on every change.
        if (binding.fragmentAdminRv.adapter == null) {
            binding.fragmentAdminRv.layoutManager = LinearLayoutManager(fragment.requireContext())
            binding.fragmentAdminRv.adapter = fragment.verticalAdapter
            binding.fragmentAdminAdd.setOnClickListener {
                fragment.findNavController().navigate(R.id.action_AUIGroupAdminFragment_to_AUIGroupAdminAddFragment)
            }
        }
        fragment.verticalAdapter.setData(value)
    }
}
