/*
 * Lets the user pick a location on an AMap map and returns it as the activity result. The flow
 * runs as follows. The map calls activate, which starts a single high-accuracy fix.
 * onLocationChanged moves the camera there. When the camera settles, the target is stored in
 * location and reverse-geocoded. The city found in that lookup drives a POI search around
 * location, and onPoiSearched fills the list. Picking a list row or a search tip moves the camera
 * and sets one of two one-shot flags, so that settle does not start the lookup again. Send packs
 * title, address and location into the result Intent.
 */
package mi.ak.auiconversation.widget.moreoperation.location

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.os.Bundle
import android.view.View
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.amap.api.maps2d.AMap
import com.amap.api.maps2d.CameraUpdateFactory
import com.amap.api.maps2d.LocationSource
import com.amap.api.maps2d.model.BitmapDescriptorFactory
import com.amap.api.maps2d.model.CameraPosition
import com.amap.api.maps2d.model.LatLng
import com.amap.api.maps2d.model.MarkerOptions
import com.amap.api.maps2d.model.MyLocationStyle
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.PoiItem
import com.amap.api.services.core.ServiceSettings
import com.amap.api.services.geocoder.GeocodeResult
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeQuery
import com.amap.api.services.geocoder.RegeocodeResult
import com.amap.api.services.help.Tip
import com.amap.api.services.poisearch.PoiResult
import com.amap.api.services.poisearch.PoiSearch
import com.google.android.material.bottomsheet.BottomSheetBehavior
import conversation.binding.GetLocationBinding
import app.location.nav.LocationSearchFragment
import app.location.nav.PoiAdapter
import app.location.nav.TipAdapter
import log.Logger
import mi.ak.auiconversation.R
import mi.ak.auiconversation.widget.moreoperation.location.data.LocationGetResData
import mi.ak.uicore.component.base.AUIBaseViewBindingActivity
import com.gyf.immersionbar.ImmersionBar
import screen.DpUtil

class LocationGetActivity : AUIBaseViewBindingActivity<GetLocationBinding>(),
    LocationSource, AMapLocationListener, GeocodeSearch.OnGeocodeSearchListener, PoiSearch.OnPoiSearchListener {

    private var locationClient: AMapLocationClient ?= null
    private var locationOption: AMapLocationClientOption ?= null
    /**
     * Set by the map in activate and cleared in deactivate; while null, onLocationChanged ignores
     * fixes.
     */
    private var locationListener: LocationSource.OnLocationChangedListener ?= null

    /**
     * Point that gets reverse-geocoded, used as the POI search centre and returned on Send; each
     * camera settle overwrites it with the new target.
     */
    private var location: LatLonPoint ?= null
    /**
     * title and address hold the current pick, taken from the first POI result, a tapped row or a
     * tip; Send does nothing while either is null or empty.
     */
    private var title: String ?= null
    private var address: String ?= null
    private lateinit var map: AMap
    private lateinit var adapter: PoiAdapter

    private var geocodeSearch: GeocodeSearch ?= null
    private var poiQuery: PoiSearch.Query ?= null

    /**
     * Last successful GPS fix; onLocateClick returns to it instead of locating again.
     */
    private var currentLatLng: LatLng ?= null

    /**
     * One-shot flags read by the next onCameraChangeFinish: if either is set, both are cleared and
     * the lookup is skipped.
     */
    private var fromSearchTip = false
    private var suppressCameraCallback = false
    /**
     * Empty until a reverse geocode succeeds; then used as the POI search region and handed to the
     * search fragment.
     */
    private var city = ""

    override fun getBinding(): GetLocationBinding {
        return GetLocationBinding.inflate(layoutInflater)
    }

    override fun initView() {
        // The Boolean is not used here; the call only shows the toast when GPS is off.
        isGpsEnabled()

        lifecycle.addObserver(myDefaultLifeCycleObserver)
        initStatusBar()
        initMap()
        setupBottomSheet()
        setupRecyclerView()
        bindSearchButton()
        bindClickListeners()
    }

    /**
     * Forwards resume, pause and destroy to the MapView; onCreate and onSaveInstanceState are
     * forwarded by the overrides further down.
     */
    val myDefaultLifeCycleObserver = object : DefaultLifecycleObserver {
        override fun onResume(owner: LifecycleOwner) {
            super.onResume(owner)
            mBinding.map.onResume()
        }

        override fun onPause(owner: LifecycleOwner) {
            super.onPause(owner)
            mBinding.map.onPause()
        }

        override fun onDestroy(owner: LifecycleOwner) {
            super.onDestroy(owner)
            mBinding.map.onDestroy()
            // Detaches this activity before destroying the client so no fix arrives after
            // teardown.
            locationClient?.unRegisterLocationListener(this@LocationGetActivity)
            locationClient?.onDestroy()
        }
    }

    fun bindClickListeners() {
        mBinding.locate.setOnClickListener(this::onLocateClick)
        mBinding.titleBar.setRightButtonText(getString(R.string.Send))
        mBinding.titleBar.rightButton.setOnClickListener(this::onSubmitClick)
    }

    fun bindSearchButton() {
        mBinding.search.root.setOnClickListener(this::onSearchClick)
    }

    fun setupBottomSheet() {
        val bottomSheetBehavior = BottomSheetBehavior.from(mBinding.bottomLayout)

        bottomSheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) = Unit

            // Grows the map placeholder as the sheet moves: height is dp2px(260) plus dp2px(200)
            // times slideOffset, so 260 dp at offset 0, 360 dp at 0.5 and 460 dp at 1.
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                val mapHeight = DpUtil.dp2px(
                    this@LocationGetActivity,
                    250f + 10f
                ) + (DpUtil.dp2px(this@LocationGetActivity, 190f + 10f) * slideOffset)

                // clear removes every overlay, including the centre pin, so the pin is added again
                // below.
                map.clear()
                mBinding.placeholder.layoutParams = mBinding.placeholder.layoutParams.also {
                    it.height = mapHeight.toInt()
                }

                // Posted so the pin is placed after the new placeholder height has been laid out.
                centerMarkerLater()
            }
        })
    }

    /**
     * RecyclerView + PoiAdapter 初始化
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setupRecyclerView() {
        // Row taps go through onPoiItemClick, which moves the camera and marks the row as
        // selected.
        adapter = PoiAdapter().apply {
            //recycler item 点击监听
            setOnItemClickListener { view, position, item ->
                onPoiItemClick(this, view, position, item)
            }
        }

        mBinding.recyclerView.apply {
            adapter = this@LocationGetActivity.adapter
            layoutManager = LinearLayoutManager(this@LocationGetActivity)
            addItemDecoration(DividerItemDecoration(
                this@LocationGetActivity,
                DividerItemDecoration.VERTICAL
            ))
        }
    }

    fun initMap() {
        // The location and search SDKs refuse to start until told the user saw and agreed to the privacy terms.
        AMapLocationClient.updatePrivacyShow(this, true, true)
        AMapLocationClient.updatePrivacyAgree(this, true)
        ServiceSettings.updatePrivacyShow(this, true, true)
        ServiceSettings.updatePrivacyAgree(this, true)
        // Registering this activity as the LocationSource makes the map call activate once
        // my-location is enabled below.
        map = mBinding.map.map.apply {
            setLocationSource(this@LocationGetActivity)
            uiSettings.setZoomControlsEnabled(false)
            uiSettings.setMyLocationButtonEnabled(false)

            setMyLocationEnabled(true)

            // 定位蓝点样式
            setMyLocationStyle(MyLocationStyle().apply {
                showMyLocation(false)
                myLocationType(1)
            })

            setOnCameraChangeListener(object : AMap.OnCameraChangeListener {
                // location is updated before the flag check, so even a skipped settle leaves
                // location at the new centre.
                override fun onCameraChangeFinish(cameraPosition: CameraPosition?) {
                    if (cameraPosition == null) return
                    location = LatLonPoint(cameraPosition.target.latitude, cameraPosition.target.longitude)
                    if (suppressCameraCallback || fromSearchTip) {
                        suppressCameraCallback = false
                        fromSearchTip = false
                        return
                    }
                    // Starts the chain: reverse geocode, then city, then POI search.
                    requestRegeocode()
                    onMapMoveFinished()
                }
                override fun onCameraChange(cameraPosition: CameraPosition?) {}
            })
            // The first pin can only be placed once the map is loaded, because it needs the
            // projection.
            setOnMapLoadedListener {
                addCenterMarkerCopy()
            }
        }

        // Reverse-geocode results come back in onRegeocodeSearched.
        geocodeSearch = GeocodeSearch(this).apply {
            setOnGeocodeSearchListener(this@LocationGetActivity)
        }
    }

    fun initStatusBar() {
        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(true).init()
    }

    /**
     * The loading bar is hidden first so it also goes away on a failed or ignored fix.
     */
    override fun onLocationChanged(aMapLocation: AMapLocation?) {
        hideTopLoading(this)

        if (locationListener == null || aMapLocation == null) return

        // Only a result whose errorCode is 0 moves the camera; any other value is logged with errorInfo and
        // the camera stays.
        if (aMapLocation.errorCode == 0) {
            locationListener?.onLocationChanged(aMapLocation)

            // Stored so the locate button can return here without a new fix.
            val latLng = LatLng(aMapLocation.latitude, aMapLocation.longitude).also {
                currentLatLng = it
            }
            map.moveCamera(
                CameraUpdateFactory.newLatLngZoom(
                    latLng, 16f
                )
            )
            // The camera move above then settles and runs the normal reverse geocode.
            fromSearchTip = false
        } else {
            Logger.e(
                TAG,
                "定位失败， code: ${aMapLocation.errorCode}, msg: ${aMapLocation.errorInfo}"
            )
        }
    }

    /**
     * Same as addCenterMarker, but run on the MapView's queue after pending layout work.
     */
    fun centerMarkerLater() {
        mBinding.map.post { addCenterMarker() }
    }

    private fun addCenterMarker() {
        // Converts the camera target to screen pixels so the pin sits at the visual centre of the
        // map.
        val centerPosition = map.projection.toScreenLocation(
            map.cameraPosition.target
        )

        val options = MarkerOptions().also {
            // 锚点设在图片中心
            it.anchor(0.5f, 0.5f)
            it.icon(
                BitmapDescriptorFactory.fromResource(
                    R.drawable.auiconversation_location_pin
                )
            )
        }

        val m = map.addMarker(options)
        // Pins the marker to that screen pixel; setZIndex(1f) draws it over other overlays.
        m.setPositionByPixels(centerPosition.x, centerPosition.y)
        m.setZIndex(1f)
    }

    fun onMapMoveFinished() {
    }

    /**
     * 在地图中心的屏幕位置添加一个Marker
     */
    private fun addCenterMarkerCopy() {
        val centerPosition = map.projection.toScreenLocation(
            map.cameraPosition.target
        )

        //创建Marker选项
        val options = MarkerOptions().also {
            // 锚点设在图片中心
            it.anchor(0.5f, 0.5f)

            it.icon(
                BitmapDescriptorFactory.fromResource(
                    R.drawable.auiconversation_location_pin
                )
            )
        }

        //添加覆盖物到地图上
        map.addMarker(options).apply {
            setPositionByPixels(centerPosition.x, centerPosition.y) //设置位置
            setZIndex(1f)
        }
    }

    /**
     * Stops and destroys the client and drops it, so the next activate builds a new one.
     */
    override fun deactivate() {
        locationListener = null
        locationClient?.let {
            it.stopLocation()
            it.onDestroy()
        }
        locationClient = null
    }

    override fun activate(onLocationChangedListener: LocationSource.OnLocationChangedListener?) {
        locationListener = onLocationChangedListener
        // If a client already exists, only the listener is replaced and no new fix is requested.
        if (locationClient != null) return

        locationClient = AMapLocationClient(applicationContext)
        locationOption = AMapLocationClientOption()

        locationOption?.also {
            // Single fix only; the locate button calls startLocation again for a new one.
            it.setOnceLocation(true)
            it.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy) //设置定位模式为高精度模式
        }
        locationClient?.setLocationListener(this)
        locationClient?.setLocationOption(locationOption)
        locationClient?.startLocation()
    }

    /**
     * 检查GPS定位是否打开
     */
    fun isGpsEnabled(): Boolean {
        // Checks only the GPS provider; network location being on does not count.
        val locationService = getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val isGPSProvider = locationService.isProviderEnabled(LocationManager.GPS_PROVIDER)

        if (!isGPSProvider) {
            topDarkToastInfo("请在设备的设置中开启app的定位权限。")
        }

        return isGPSProvider
    }

    private fun onLocateClick(view: View) {
        // With a known fix the camera returns to it at the current zoom; otherwise, when GPS is
        // on, a new fix is requested and the loading bar shows until onLocationChanged.
        val latLng = currentLatLng
        if (latLng != null) {
            map.moveCamera(
                CameraUpdateFactory.newLatLngZoom(
                    latLng,
                    map.cameraPosition.zoom
                )
            )
            fromSearchTip = false
        } else if (isGpsEnabled()) {
            showTopLoading(this)
            locationClient?.startLocation()
        }
    }

    private fun onPoiItemClick(adapter: PoiAdapter, v: View, idx: Int, item: PoiItem) {
        val poiLatLng = LatLng(
            item.latLonPoint.latitude,
            item.latLonPoint.longitude
        )
        // Stops the settle from this move from reloading the list, which would drop the row the
        // user just picked.
        suppressCameraCallback = true
        map.moveCamera(
            CameraUpdateFactory.newLatLngZoom(poiLatLng,
                map.cameraPosition.zoom)
        )

        title = item.title
        // Address parts are joined with no separator, and a null part counts as empty.
        address = (item.cityName ?: "") + (item.adName ?: "") + (item.snippet ?: "")
        adapter.selectedIndex = idx
        adapter.notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onPoiSearched(poiResult: PoiResult?, code: Int) {
        // Only code 1000 is handled, and only if the query is still the latest poiQuery, so
        // results from an earlier search are dropped.
        if (code == 1000
            && poiResult != null
            && poiResult.query != null
            && poiResult.query == poiQuery) {
            val pois = poiResult.pois
            // An empty result leaves the current list and pick as they are; otherwise the first
            // POI becomes the pick, matching distance sorting.
            if (!pois.isNullOrEmpty()) {
                val first = pois[0]
                title = first.title
                address =
                    (first?.cityName ?: "") + (first?.adName ?: "") + (first?.snippet ?: "")

                adapter.setItems(pois)
                adapter.notifyDataSetChanged()
            }
        }
    }

    override fun onRegeocodeSearched(regeocodeResult: RegeocodeResult?, code: Int) {
        hideTopLoading(this)

        // Any code other than 1000 is ignored without a log; the log below covers a 1000 result
        // that has no formatted address.
        if (code == 1000) {
            if (regeocodeResult != null
                && regeocodeResult.regeocodeAddress != null
                && regeocodeResult.regeocodeAddress.formatAddress != null) {
                val result = regeocodeResult.regeocodeAddress
                // Stored for the search fragment as well as used as the POI search region.
                city = result.city
                searchPois(city)
            } else {
                Logger.e(TAG, "onRegeocodeSearched get error code: $code")
            }
        }
    }

    override fun onPoiItemSearched(item: PoiItem?, code: Int) = Unit
    override fun onGeocodeSearched(geocodeResult: GeocodeResult?, code: Int) = Unit

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mBinding.map.onSaveInstanceState(outState)
    }

    /**
     * The MapView must get the saved state in onCreate before it can draw; mBinding is already set
     * by the base class at this point.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding.map.onCreate(savedInstanceState)
    }

    fun requestRegeocode() {
        //这里是中心点的坐标
        showTopLoading(this)
        // Looks up the address within 200 m of location; the loading bar hides in
        // onRegeocodeSearched.
        val query =
            RegeocodeQuery(location ?: return, 200f, "autonavi")
        //通过请求获得当前位置的详细地址
        geocodeSearch?.getFromLocationAsyn(query)
    }

    /**
     * 发起POI搜索
     */
    fun searchPois(keyword: String? = null) {
        //第三个参数表示POI搜索地区
        poiQuery = PoiSearch.Query("", "", keyword ?: "")

        // Nearest first, 20 per page, first page only; no paging code reads further pages.
        poiQuery?.also {
            it.setDistanceSort(true)
            it.setPageSize(20)
            it.setPageNum(0)
        }

        // If location is null no search is sent, but poiQuery has already been replaced, so late
        // results of the previous query are ignored.
        location ?.let {
            //以当前中心点坐标构造 PoiSearch 对象
            PoiSearch(
                this,
                poiQuery
            ).also { search ->
                search.setOnPoiSearchListener(this)
                // Limits results to 1000 m around the map centre.
                search.setBound(
                    PoiSearch.SearchBound(
                    //设置拉取POI的中心点，和搜索半径（单位米）
                        it,
                        1000,
                        true
                    )
                )
                search.searchPOIAsyn()
            }
        }
    }

    private fun onSubmitClick(v: View) {
        setBackResult()
    }

    private fun onSearchClick(v: View) {
        // Passes the current city so the fragment can scope its tips; a tapped tip reaches
        // onTipSelected.
        val searchFragment = LocationSearchFragment(city,
            object : TipAdapter.OnTipClickListener {
                override fun onTipClick(item: Tip?) {
                    onTipSelected(item)
                }
            })

        mBinding.fragmentContainer.visibility = View.VISIBLE

        // Added to the back stack so Back removes the search fragment before closing the activity.
        supportFragmentManager
            .beginTransaction()
            .replace(mBinding.fragmentContainer.id, searchFragment)
            .addToBackStack(null)
            .commit()
    }

    /**
     * 设置返回结果
     */
    fun setBackResult() {
        // Without both a title and an address, Send does nothing and the activity stays open.
        if (title.isNullOrEmpty() || address.isNullOrEmpty()) return
        Intent().apply {
            // A null location still finishes the activity, with isSuccess false and no data.
            if (location == null) {
                putExtra("isSuccess", false)
            } else {
                putExtra("isSuccess", true)
                putExtra(
                    "data",
                    LocationGetResData(
                        title ?: "",
                        address ?: "",
                        location?.latitude ?: 0.0,
                        location?.longitude ?: 0.0
                    )
                )
                Logger.d(
                    TAG,
                    "get res, title: $title, content: $address, lat: ${location?.latitude}, lng: ${location?.longitude}"
                )
            }

            // Result code RESULT_FIRST_USER + 2, which the caller must check for.
            setResult(Activity.RESULT_FIRST_USER + 2, this)
            finish()
        }
    }

    fun onTipSelected(item: Tip?) {
        if (item == null) return

        fromSearchTip = true
        // location is overwritten before the null check, so a tip without a point clears location
        // and returns with the flag still set.
        location = item.point
        val point = location ?: return
        title = item.name
        address = item.district + item.address
        val latLng = LatLng(point.latitude, point.longitude)
        map.moveCamera(
            CameraUpdateFactory.newLatLngZoom(latLng, map.cameraPosition.zoom)
        )
        // The tip replaces the whole list as a single row with id "tip", shown as selected.
        adapter.selectedIndex = 0
        val poiItems = arrayListOf(
            PoiItem("tip",
                point,
                item.name,
                item.district + item.address)
        )
        adapter.setItems(poiItems)
    }

    companion object {
        private const val TAG = "LocationGetActivity"
    }
}
