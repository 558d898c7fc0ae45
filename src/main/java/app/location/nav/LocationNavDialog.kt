/*
 * Shows a bottom sheet that lists the map apps found on the device and opens the chosen one with a
 * route to the shared location, using MapNavigator for both the checks and the launch. onAttach
 * resolves the four label strings. onCreateDialog then inflates the binding and fills the list.
 * onStart clears the background of the sheet's container. The labels are used both as row text and
 * as the keys a click is matched on.
 */
package app.location.nav

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.args.fragmentArg
import app.ui.list.BaseListAdapter
import app.ui.list.BaseViewHolder
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import conversation.binding.LocationGotoNavBinding
import conversation.binding.LocationNavigateBinding
import mi.ak.auiconversation.R
import mi.ak.auiconversation.widget.moreoperation.location.data.LocationGetResData
import mi.ak.uicore.component.base.AUIBaseActivity

internal class LocationNavDialog() : BottomSheetDialogFragment() {

    // Kept in the arguments, so the sheet the fragment manager re-creates still has it
    private var location: LocationGetResData by fragmentArg()

    /**
     * Used by show2, so the location is in the arguments before the sheet is shown, and before any
     * row click reads it in onItemClicked.
     */
    constructor(location: LocationGetResData) : this() {
        this.location = location
    }

    /**
     * All five are lateinit: the labels are set in onAttach and the binding in onCreateDialog.
     * Reading one before then throws UninitializedPropertyAccessException.
     */
    lateinit var mBinding: LocationNavigateBinding
    lateinit var gaode: String
    lateinit var baidu: String
    lateinit var tencent: String
    lateinit var installGaode: String


    /**
     * Runs after onAttach, so populateList can compare against labels that are already resolved.
     * The binding root becomes the dialog's content directly, not a view returned from
     * onCreateView.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        mBinding = LocationNavigateBinding.inflate(layoutInflater)
        populateList()
        setupCloseButton()
        return BottomSheetDialog(requireContext()).apply {
            setContentView(mBinding.root)
        }
    }

    override fun onAttach(context: Context) {
        gaode = context.getString(R.string.auiconversation_location_use_gaode)
        baidu = context.getString(R.string.auiconversation_location_use_baidu)
        tencent = context.getString(R.string.auiconversation_location_use_tencent)
        installGaode = context.getString(R.string.auiconversation_location_install_gaode)
        super.onAttach(context)
    }

    /**
     * By onStart, setContentView has given the root a parent, so the cast succeeds. Making that
     * container transparent leaves only the layout's own background visible.
     */
    override fun onStart() {
        super.onStart()

        (mBinding.root.parent as ViewGroup).background = ColorDrawable(Color.TRANSPARENT)
    }


    private fun setupCloseButton() {
        mBinding.cancelButton.setOnClickListener(this::onCloseClicked)
    }

    /**
     * The order of the checks sets the row order: gaode, then baidu, then tencent. Only apps that
     * are found get a row.
     */
    private fun populateList() {

        val list = mutableListOf<String>()

        if (MapNavigator.isAmapInstalled(requireContext())) {
            list.add(gaode)
        }

        if (MapNavigator.isBaiduInstalled(requireContext())) {
            list.add(baidu)
        }

        if (MapNavigator.isTencentInstalled(requireContext())) {
            list.add(tencent)
        }

        // With no map app found, the only row is the installGaode label, which leads to
        // MapNavigator.openMarket.
        if (list.isEmpty()) {
            list.add(installGaode)
        }

        val innerAdapter = LocationAppAdapter()

        innerAdapter.setItems(list)

        mBinding.navRecycler.apply {
            layoutManager = LinearLayoutManager(
                requireContext(),
                RecyclerView.VERTICAL,
                false
            )
            adapter = innerAdapter
        }
    }


    private fun onCloseClicked(view: View) {
        dismiss()
    }

    inner class LocationAppAdapter : BaseListAdapter<String>() {

        override fun createViewHolder(
            inflater: LayoutInflater,
            parent: ViewGroup?,
            viewType: Int
        ): BaseViewHolder<*> {
            return LocationAppViewHolder(
                LocationGotoNavBinding.inflate(inflater, parent, false)
            )
        }

        inner class LocationAppViewHolder(val binding: LocationGotoNavBinding) :
            BaseViewHolder<String>(binding) {

            /**
             * The listener is set again on each bind, so a recycled row always carries the item of
             * its current position.
             */
            override fun bind(position: Int, item: String?) {
                super.bind(position, item)
                binding.gotoNavText.text = item
                binding.root.setOnClickListener { this@LocationAppViewHolder.onItemClicked(item, it) }

            }

            private fun onItemClicked(item: String?, view: View) {
                // Matching is by string equality with the labels, and `when` takes the first true
                // branch. If two labels resolved to the same text, only the earlier app could
                // open. A row matching no label does nothing.
                when {
                    item == gaode -> {
                        MapNavigator.openAmap(
                            location.latitude,
                            location.longitude,
                            location.content,
                            requireContext()
                        )
                    }
                    item == baidu -> {
                        MapNavigator.openBaiduMap(
                            location.latitude,
                            location.longitude,
                            location.content,
                            requireContext()
                        )
                    }
                    item == tencent -> {
                        MapNavigator.openTencentMap(
                            location.latitude,
                            location.longitude,
                            location.content,
                            requireContext()
                        )
                    }
                    item == installGaode -> {
                        MapNavigator.openMarket(requireContext())
                    }
                }
            }

        }
    }


    companion object {
        /**
         * Creates the sheet with the location stored in its arguments and shows it under a fixed
         * tag.
         */
        fun show2(
            activity: AUIBaseActivity,
            data: LocationGetResData
        ) {
            LocationNavDialog(data).show(
                activity.supportFragmentManager,
                "LocationShowNavDialog"
            )
        }
    }

}
