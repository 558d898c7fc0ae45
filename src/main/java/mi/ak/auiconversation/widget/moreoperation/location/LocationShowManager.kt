/*
 * Drives an AMap 2D map that shows a fixed shared point and, on request, the device's own
 * position. showLocation stores the data, records privacy consent, installs this object as the
 * location source and schedules onMapLoaded, which pins the stored point and zooms to it. The map
 * calls activate and deactivate to create or tear down an AMapLocationClient. Its fixes arrive in
 * onLocationChanged, are forwarded to the map's listener and are saved in lastLatLng. The camera
 * follows those fixes only after recenter has set locateRequested, and the lifecycle callbacks
 * forward resume, pause and destroy to the map view.
 */
package mi.ak.auiconversation.widget.moreoperation.location

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.amap.api.maps2d.CameraUpdateFactory
import com.amap.api.maps2d.LocationSource
import com.amap.api.maps2d.MapView
import com.amap.api.maps2d.model.BitmapDescriptorFactory
import com.amap.api.maps2d.model.LatLng
import com.amap.api.maps2d.model.MarkerOptions
import com.amap.api.maps2d.model.MyLocationStyle
import log.Logger
import mi.ak.auiconversation.R
import mi.ak.auiconversation.widget.moreoperation.location.data.LocationGetResData
import app.uicore.util.MainThread

/**
 * 地址展示逻辑
 */
class LocationShowManager(
    private val mAMapView: MapView
) : LocationSource, AMapLocationListener, DefaultLifecycleObserver {
    companion object {
        private const val nameTag = "LocationShowManager"
    }

    /**
     * Set by activate and cleared by deactivate; while it is null, onLocationChanged drops every
     * fix.
     */
    private var listener: LocationSource.OnLocationChangedListener? = null
    private var locationClient: AMapLocationClient? = null
    /**
     * The most recent fix with errorCode 0, or null until the first one arrives.
     */
    private var lastLatLng: LatLng? = null
    private var locationData: LocationGetResData? = null

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        mAMapView.onResume()
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        mAMapView.onPause()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        mAMapView.onDestroy()
        // Null-safe because the client is absent if the map never activated it or already
        // deactivated it.
        locationClient?.onDestroy()
    }

    private fun onMapLoaded() {
        // The marker relies on locationData already being set by showLocation; if it is null, the
        // pin gets no position and the camera is not moved.
        val marker = mAMapView.map.addMarker(
            MarkerOptions()
                .anchor(0.5F, 0.5F)
                .icon(
                    BitmapDescriptorFactory.fromResource(R.drawable.auiconversation_location_pin)
                )
        )
        locationData?.let {
            marker.setPosition(LatLng(it.latitude, it.longitude))
        }
        locationData?.let {
            // The first view uses a fixed zoom of 16, while later moves keep whatever zoom the
            // user has.
            mAMapView.map.moveCamera(
                CameraUpdateFactory.newLatLngZoom(
                    LatLng(it.latitude, it.longitude),
                    16.0F
                )
            )
        }
    }

    override fun activate(changedListener: LocationSource.OnLocationChangedListener?) {
        listener = changedListener
        // Repeated activate calls reuse the running client instead of starting a second one.
        if (locationClient == null) {
            val option = AMapLocationClientOption().apply {
                setNeedAddress(true)
                setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy)
            }
            locationClient = AMapLocationClient(mAMapView.context).apply {
                setLocationListener(this@LocationShowManager)
                setLocationOption(option)
                startLocation()
            }
        }
    }

    override fun deactivate() {
        listener = null
        locationClient?.let {
            it.stopLocation()
            it.onDestroy()
        }
        // Clearing the field makes the next activate build a fresh client.
        locationClient = null
    }

    fun showLocation(data: LocationGetResData) {
        locationData = data
        // Consent is recorded before the location source is enabled below, because enabling it can
        // lead to activate constructing the client.
        AMapLocationClient.updatePrivacyShow(mAMapView.context, true, true)
        AMapLocationClient.updatePrivacyAgree(mAMapView.context, true)
        mAMapView.map.apply {
            setLocationSource(this@LocationShowManager)
            uiSettings.setZoomControlsEnabled(false)
            uiSettings.setMyLocationButtonEnabled(false)
            setMyLocationEnabled(true)
            val myStyle = MyLocationStyle()
            myStyle.showMyLocation(false)
            myStyle.myLocationType(1)
            setMyLocationStyle(myStyle)
            setOnMapLoadedListener(::onMapLoaded)
        }
    }

    // set once the user asks to locate; only then do location updates move the camera
    private var locateRequested = false

    fun recenter() {
        locateRequested = true
        // If no fix exists yet, the camera moves later, when the next successful fix arrives and
        // locateRequested is true; with a null client, nothing restarts.
        locationClient?.startLocation()
        if (lastLatLng != null) {
            mAMapView.map.apply {
                moveCamera(CameraUpdateFactory.newLatLngZoom(lastLatLng, this.cameraPosition.zoom))
            }
        }
    }

    override fun onLocationChanged(location: AMapLocation?) {
        if (listener != null && location != null) {
            // Only errorCode 0 counts as success; other codes are logged and lastLatLng keeps the
            // previous fix.
            if (location.errorCode == 0) {
                listener?.onLocationChanged(location)
                lastLatLng = LatLng(location.latitude, location.longitude)
                // lastLatLng is assigned before the post, so the deferred move uses this fix or a
                // newer one.
                MainThread.post {
                    moveCameraToLastLocation()
                }
            } else {
                Logger.warn(
                    nameTag,
                    "定位失败， code: " + location.errorCode + ", msg: " + location.errorInfo
                )
            }
        }
    }

    private fun moveCameraToLastLocation() {
        if (locateRequested) {
            mAMapView.map.apply {
                // Keeps the current zoom: for example, after the initial zoom of 16, following the
                // user stays at 16.
                moveCamera(CameraUpdateFactory.newLatLngZoom(lastLatLng, this.cameraPosition.zoom))
            }
        }
    }

    /**
     * Returns null until showLocation has run; the activity passes this value to the navigation
     * dialog.
     */
    fun getLocationData(): LocationGetResData? {
        return locationData
    }
}
