/*
 * Shows how many people are in an organization's list and opens the blacklist screen for that
 * organization. The id arrives as the "alliance_id" extra, which start sets. parseBundleData
 * requires it, and each onResume asks the view model to load with type 1. The observed count is
 * then written into a text view, and tapping the layer passes the same id and a BlackListType of 1
 * on.
 */
package mi.ak.auialliance.addressBook.label

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import addressbookmodel.OrgAddressBookLabelViewModel
import alliance.ui.binding.AddressBookLabelBinding
import exception.BusinessException
import mi.ak.auialliance.R
import mi.ak.auialliance.blacklist.AUIBlackListActivity
import mi.ak.uicore.component.base.AUIBaseViewBindingActivity
import app.uicore.util.StringUtils

class AUIOrgAddressBookLabelActivity : AUIBaseViewBindingActivity<AddressBookLabelBinding>() {
    private val viewModel: OrgAddressBookLabelViewModel by viewModels()
    lateinit var mOrgId: String

    override fun parseBundleData() {
        // A missing extras bundle or "alliance_id" key throws BusinessException with code -1, so
        // mOrgId, which onResume and the click handler read, is set before use.
        this.mOrgId = intent.extras?.getString("alliance_id")
            ?: kotlin.run {
                throw BusinessException(-1, "null orgId")
            }
    }

    override fun initEvent() {
        binding.layer.setOnClickListener { onBlackListClick() }
        viewModel.peopleCount().observe(this, ::showPeopleCount)
    }

    override fun initView() {

    }

    override fun onResume() {
        // Loading on every resume, not once, refreshes the count when the user comes back from the
        // blacklist screen.
        viewModel.load(mOrgId, 1)
        super.onResume()
    }

    /**
     * The count can be null and is passed to the format string unchanged.
     */
    private fun showPeopleCount(count: Int?) {
        binding.blackListCountTv.setText(
            StringUtils.format(
                R.string.PeopleCount,
                count
            )
        )
    }

    override fun getBinding(): AddressBookLabelBinding = AddressBookLabelBinding.inflate(
        layoutInflater
    )

    private fun onBlackListClick() {
        val bundle = Bundle().apply {
            putString("alliance_id", mOrgId)
            putInt(
                "BlackListType",
                1
            )
        }
        AUIBlackListActivity.start(this, bundle)
    }

    companion object {
        fun start(context: Context, orgId: String) {
            context.startActivity(Intent(
                context,
                AUIOrgAddressBookLabelActivity::class.java
            ).apply {
                putExtra("alliance_id", orgId)
            })
        }
    }


}
