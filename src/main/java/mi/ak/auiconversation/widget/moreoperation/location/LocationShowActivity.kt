/*
 * Shows a shared location on a map screen. start packs a LocationGetResData into the intent, and
 * initView reads it back. If the data is present, it builds a LocationShowManager on the map view,
 * registers it as a lifecycle observer and fills in the title and content; if it is missing or
 * unreadable, the screen finishes. The map view's onCreate and onSaveInstanceState are forwarded
 * here, while resume, pause and destroy reach it through the manager. The buttons open a
 * navigation dialog, ask for location permission and then recenter, or close the screen.
 */
package mi.ak.auiconversation.widget.moreoperation.location

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import conversation.binding.LocationShowBinding
import permission.PermissionCallback
import log.Logger
import mi.ak.auiconversation.widget.moreoperation.location.data.LocationGetResData
import mi.ak.uicore.component.base.AUIBaseViewBindingActivity
import app.location.nav.LocationNavDialog
import permission.PermissionHelper

/**
 * 显示地图
 */
class LocationShowActivity : AUIBaseViewBindingActivity<LocationShowBinding>() {
    companion object {
        const val showLocationKey = "showLocationKey"
        fun start(activity: Context, data: LocationGetResData) {
            val intent = Intent(activity, LocationShowActivity::class.java)
            intent.putExtra(showLocationKey, data)
            activity.startActivity(intent)
        }
    }

    private var locationManager: LocationShowManager? = null

    override fun initView() {
        setupLocationData()
        setClickListeners()
    }

    private fun onSendClick(view: View) {
        // locationManager stays null when the location data was missing, so the click then does
        // nothing.
        locationManager?.getLocationData()?.let { data ->
            LocationNavDialog(data).show(supportFragmentManager, "LocationNavDialog")
        }
    }

    private fun onLocationPermissionClick(view: View) {
        PermissionHelper.with(this)
            .permission(Manifest.permission.ACCESS_FINE_LOCATION)
            .permission(Manifest.permission.ACCESS_COARSE_LOCATION)
            .request(object : PermissionCallback {
                override fun onGranted(permissions: List<String>, anySpecialGranted: Boolean) {
                    // Only a grant triggers recentering, because no other callback is overridden
                    // here.
                    locationManager?.recenter()
                }
            })
    }

    private fun setClickListeners() {
        binding.navigateButton.setOnClickListener(::onSendClick)
        binding.locateButton.setOnClickListener(::onLocationPermissionClick)
        binding.returnButton.setOnClickListener(::onBackClick)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The map view needs the saved state passed to its own onCreate before it can draw.
        binding.map.onCreate(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binding.map.onSaveInstanceState(outState)
    }

    private fun onBackClick(view: View) {
        finishAfterTransition()
    }

    private fun setupLocationData() {
        // A missing or failed extra becomes null, and the branch below then closes the screen.
        val locationData = try {
            intent.extras?.getParcelable<LocationGetResData>(showLocationKey)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }

        if (locationData != null) {
            locationManager = LocationShowManager(binding.map).apply {
                showLocation(locationData)
                // Observing the lifecycle lets the manager pass resume, pause and destroy on to
                // the map view and destroy the location client.
                lifecycle.addObserver(this)
            }
            binding.titleText.text = locationData.title
            binding.content.text = locationData.content
        } else {
            Logger.warn("LocationShowActivity", "location data is null")
            finish()
        }
    }

    override fun getBinding(): LocationShowBinding {
        return LocationShowBinding.inflate(layoutInflater)
    }
}
