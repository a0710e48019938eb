/*
 * Drives the driver's home screen: a map with the driver's position, a slider that switches the
 * driver between online and offline, and panels that ask for location to be turned on. On creation
 * it checks the network and Play Services, loads dashboard data, asks for the map and registers
 * the LiveData observers for the online, offline and FCM-token calls made through HomeViewModel.
 * Going online needs the fine location permission. Once it is granted, fused location updates move
 * a custom marker on the map and LocationTrackService is started, while a successful offline call
 * stops that service. The settings, online and offline layouts are redrawn in onResume,
 * LocationCheck, startApp and the two status observers, from the provider state, the stored driver
 * status or the latest server result.
 */
package com.solderia.eats.delivery.activity.ui.home

import android.Manifest
import android.app.ActivityManager
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.location.GpsStatus
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Looper
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer

import com.elconfidencial.bubbleshowcase.BubbleShowCase
import com.elconfidencial.bubbleshowcase.BubbleShowCaseBuilder
import com.elconfidencial.bubbleshowcase.BubbleShowCaseListener
import com.solderia.eats.delivery.BuildConfig
import com.solderia.eats.delivery.R
import com.solderia.eats.delivery.activity.common.MyResponse
import com.solderia.eats.delivery.activity.ui.home.receiver.LocationModeChangeReceiver
import com.solderia.eats.delivery.activity.ui.home.viewmodel.HomeViewModel
import com.solderia.eats.delivery.custom_widgets.TextViewRobotoMedium
import com.ncorti.slidetoact.SlideToActView
import com.solderia.eats.delivery.helper.UiHelper
import com.solderia.eats.delivery.service.LocationTrackService
import com.solderia.eats.delivery.utilityClasses.AwesomeDialog
import com.solderia.eats.delivery.utilityClasses.Config
import com.solderia.eats.delivery.utilityClasses.background
import com.solderia.eats.delivery.utilityClasses.body
import com.solderia.eats.delivery.utilityClasses.icon
import com.solderia.eats.delivery.utilityClasses.onPositive
import com.solderia.eats.delivery.utilityClasses.position
import com.solderia.eats.delivery.utilityClasses.ProgressDialog
import com.solderia.eats.delivery.utilityClasses.SessionManager
import com.solderia.eats.delivery.utilityClasses.Utility
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.iid.FirebaseInstanceId
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.skyfishjy.library.RippleBackground

/**
 * Implements OnMapReadyCallback so startApp can pass itself to getMapAsync, and
 * OnSlideCompleteListener so the same instance receives swipes from the stickySwitch slider once
 * onActivityCreated attaches it.
 */
class HomeFragment : Fragment(), OnMapReadyCallback, SlideToActView.OnSlideCompleteListener {

    /**
     * Set only in onMapReady. The location callback and requestUpdates both use it, so they must
     * run after the map is ready or the lateinit access throws.
     */
    private lateinit var mMap: GoogleMap

    /**
     * Scoped to this fragment through viewModels(), while every observer registered on its
     * LiveData is bound to viewLifecycleOwner.
     */
    private val homeViewModel: HomeViewModel by viewModels()

    private val uiHelper = UiHelper()

    /**
     * Progress dialog built in onActivityCreated; each status observer dismisses it when a result
     * arrives.
     */
    private var dialog: Dialog? = null

    /**
     * Created in onActivityCreated and used there to read the token and cache dashboard values,
     * while the rest of the class reads homeViewModel.sessionManager.
     */
    private var sessionManager: SessionManager? = null

    /**
     * Starts true, so the first refusal path in onSlideComplete shows the explanation dialog that
     * asks again. Once requestPermission records a denial it is false, and the next swipe sends
     * the driver to the app's settings screen instead.
     */
    var isLocationPermmsion = true

    lateinit var receiver: LocationModeChangeReceiver

    /**
     * Reassigned by isLocationEnabled on every call.
     */
    var locationManager: LocationManager? = null

    var gps: GpsStatus? = null

    /**
     * Assigned only in onMapReady, so requestUpdates must not run before the map callback.
     */
    internal lateinit var mLocationRequest: LocationRequest

    /**
     * Receives fused location batches on the looper passed in requestUpdates. The isAdded check
     * drops results that arrive after the fragment is detached, because getString and the drawable
     * lookup need an attached context.
     */
    internal var mLocationCallback: LocationCallback = object : LocationCallback() {
        override fun onLocationResult(locationResult: LocationResult) {
            if(!isAdded){
                return
            }
            val locationList = locationResult.locations
            if (locationList.isNotEmpty()) {
                //The last location in the list is the newest
                val location: Location = locationList.last()
                Utility.logD("Location: " + location.latitude + " " + location.longitude)
                // The only assignment of this lateinit field, so it holds no value until the first
                // non-empty batch.
                mLastLocation = location
                // Removing the previous marker before adding the new one keeps a single
                // current-position marker on the map.
                if (mCurrLocationMarker != null) {
                    mCurrLocationMarker?.remove()
                }

                //Place current location marker
                val latLng = LatLng(location.latitude, location.longitude)
                val markerOptions =
                    MarkerOptions()
                markerOptions.position(latLng)
                markerOptions.title(getString(R.string.current_position))
                markerOptions.icon(
                    BitmapDescriptorFactory.fromBitmap(
                        getBitmapFromVectorDrawable(
                            R.drawable.ic_location_delivery
                        )
                    )
                )
                // The new marker is kept so the next update can remove it. The camera then jumps
                // to the fix at zoom level 11 without animation, so the map recentres on every
                // update.
                mCurrLocationMarker = mMap.addMarker(markerOptions)

                //move map camera
                mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 11f))
            }
        }
    }
    internal lateinit var mLastLocation: Location
    internal var mCurrLocationMarker: Marker? = null
    internal var mFusedLocationClient: FusedLocationProviderClient? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_home, container, false)
    }

    override fun onResume() {
        super.onResume()
        println("Stuck homeFragment" + isAdded)
        if (isAdded && activity != null) {
            val lm =
                context?.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            // Location counts as on when either the GPS or the network provider is enabled. A
            // provider whose query throws counts as off, because its flag stays false.
            var gps_enabled = false
            var network_enabled = false

            try {
                gps_enabled = lm.isProviderEnabled(LocationManager.GPS_PROVIDER)
            } catch (ex: Exception) {
            }

            try {
                network_enabled = lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
            } catch (ex: Exception) {
            }

            // With both providers off only the settings panel stays visible, and the slider and
            // its hint are hidden so the slider cannot be swiped.
            if (!gps_enabled && !network_enabled) {
                requireView().findViewById<ConstraintLayout>(R.id.lay_setting).setVisibility(View.VISIBLE)
                requireView().findViewById<ConstraintLayout>(R.id.lay_offline).setVisibility(View.GONE)
                requireView().findViewById<AppCompatTextView>(R.id.txt_order_swipe).setVisibility(View.GONE)
                requireView().findViewById<SlideToActView>(R.id.stickySwitch).setVisibility(View.GONE)
            } else {
                requireView().findViewById<ConstraintLayout>(R.id.lay_setting).setVisibility(View.GONE)
                requireView().findViewById<AppCompatTextView>(R.id.txt_order_swipe).setVisibility(View.VISIBLE)
                requireView().findViewById<SlideToActView>(R.id.stickySwitch).setVisibility(View.VISIBLE)
                // The offline panel is shown only when the stored status is not ONLINE. When
                // online it is left as it was, and lay_online is not touched here.
                if (homeViewModel.sessionManager.getDriverStatus() != homeViewModel.ONLINE)
                    requireView().findViewById<ConstraintLayout>(R.id.lay_offline).setVisibility(View.VISIBLE)
            }
        }
    }

    /**
     * Without network only an error dialog is shown, and the dashboard, map and service setup are
     * skipped, though the slider listener at the end is still attached. Without Play Services the
     * method returns before that listener is attached.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        println("savedInstanceState = [$savedInstanceState]")

        if (!Utility.isNetworkConnected(activity)) {
            Utility.showDialog(activity, getString(R.string.check_network))
        } else if (!uiHelper.isPlayServicesAvailable(requireActivity())) {
            showDialog(requireActivity(), getString(R.string.error_play_services))
            return
        } else {
            sessionManager = SessionManager(requireContext())
            // Both non-null assertions throw when no session token is stored, so this path assumes
            // a logged-in driver.
            val token = sessionManager!!.token!!
            homeViewModel.getDashboardData(token)

            homeViewModel.dashboardResult.observe(viewLifecycleOwner, Observer { response ->
                val (msg, dashboard, status, _, driver_status) = response

                when (status) {
                    Config.SUCCESS -> {
                        // On success the currency symbol is cached, and the server's driver status
                        // is stored as 1 when it is 1 and as 0 for any other value.
                        sessionManager?.setCurrencySymbol(dashboard.currency_symbol)

                        if (driver_status == 1) {
                            sessionManager!!.setDriverStatus(1)
                        } else {
                            sessionManager!!.setDriverStatus(0)
                        }
                    }
                    // LOGOUT and every other non-success status both show the blocking dialog
                    // whose OK button finishes the activity.
                    Config.LOGOUT -> showDialog(requireContext(), msg)
                    else -> showDialog(requireContext(), msg)
                }
            })

            // LocationCheck runs before startApp, so startApp's choice of status layouts is the
            // one applied last.
            LocationCheck()

            // The fused client must exist before the map callback reaches requestUpdates, which
            // skips the request while this is null.
            mFusedLocationClient =
                LocationServices.getFusedLocationProviderClient(requireContext())

            dialog = ProgressDialog.progressDialog(requireActivity())

            startApp()

            // Fetches the Firebase instance token and sends it only while the session says it has
            // not been saved. A fcmResult success then sets that flag so later launches skip the
            // upload; a failed fetch is only logged.
            FirebaseInstanceId.getInstance().instanceId
                .addOnCompleteListener(OnCompleteListener { task ->
                    if (!task.isSuccessful) {
                        Utility.logE("getInstanceId failed " + task.exception)
                        return@OnCompleteListener
                    }
                    val token = task.result?.token

                    if (!homeViewModel.sessionManager.isFCMToken()) {
                        homeViewModel.saveFcmToken(token.toString())
                    }
                })
        }

        // Attached outside the branches, so swipes are handled even when the network check failed.
        requireView().findViewById<SlideToActView>(R.id.stickySwitch)?.onSlideCompleteListener = this
    }

    private fun startApp() {  //this method is used for manage the view visibility changes and its content changes.

        (childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment?)!!.getMapAsync(
            this
        )
        requireView().findViewById<TextViewRobotoMedium>(R.id.tvUserName)?.text =
            homeViewModel.sessionManager.getUserName()
        val sessionManager = homeViewModel.sessionManager
        val userId = sessionManager.getUserId()
        val userName = sessionManager.getUserName()

        Utility.logD("startApp : $userId")
        Utility.logD("startApp : $userName")

        // A LocationTrackService instance is created only to get its class for the Intent; the
        // same intent is used to both start and stop the service.
        val service = LocationTrackService(activity?.applicationContext)

        val intent = Intent(
            activity?.applicationContext, service.javaClass
        )

        // Stored ONLINE: the ripple starts and the tracking service is started only when
        // isServiceRunning reports it absent. Then lay_online or the settings panel is shown
        // according to the network-provider check, and the slider is styled as reversed so the
        // next swipe means going offline.
        if (homeViewModel.sessionManager.getDriverStatus() == homeViewModel.ONLINE) {
            requireView().findViewById<RippleBackground>(R.id.llcontent)?.startRippleAnimation()
            if (!isServiceRunning(LocationTrackService::class.java)) requireActivity().applicationContext.startService(
                intent
            )
            if (isLocationEnabled()) {
                requireView().findViewById<ConstraintLayout>(R.id.lay_setting).setVisibility(View.GONE)
                requireView().findViewById<LinearLayout>(R.id.lay_online).setVisibility(View.VISIBLE)
            } else {
                requireView().findViewById<ConstraintLayout>(R.id.lay_setting).setVisibility(View.VISIBLE)
                requireView().findViewById<LinearLayout>(R.id.lay_online).setVisibility(View.GONE)
            }
            requireView().findViewById<SlideToActView>(R.id.stickySwitch)?.isReversed = true
            requireView().findViewById<SlideToActView>(R.id.stickySwitch)?.text = "Swipe to Offline"
            requireView().findViewById<SlideToActView>(R.id.stickySwitch)?.outerColor =
                resources.getColor(R.color.app_theme_color)
            requireView().findViewById<SlideToActView>(R.id.stickySwitch)?.iconColor =
                resources.getColor(R.color.app_theme_color)

        } else {
            // Any other stored status counts as offline. The ripple stops, the service is stopped
            // unconditionally, and the slider is styled red and unreversed so a swipe means going
            // online.
            if (isLocationEnabled()) {
                requireView().findViewById<ConstraintLayout>(R.id.lay_offline).setVisibility(View.VISIBLE)
                requireView().findViewById<LinearLayout>(R.id.lay_online).setVisibility(View.GONE)
                requireView().findViewById<ConstraintLayout>(R.id.lay_setting).setVisibility(View.GONE)
            } else {
                requireView().findViewById<ConstraintLayout>(R.id.lay_setting).setVisibility(View.VISIBLE)
                requireView().findViewById<ConstraintLayout>(R.id.lay_offline).setVisibility(View.GONE)
                requireView().findViewById<LinearLayout>(R.id.lay_online).setVisibility(View.GONE)
            }
            requireView().findViewById<RippleBackground>(R.id.llcontent)?.stopRippleAnimation()
            requireActivity().applicationContext.stopService(intent)
            requireView().findViewById<SlideToActView>(R.id.stickySwitch)?.isReversed = false
            requireView().findViewById<SlideToActView>(R.id.stickySwitch)?.text = "Swipe to Online"
            requireView().findViewById<SlideToActView>(R.id.stickySwitch)?.outerColor =
                resources.getColor(R.color.red_text)
            requireView().findViewById<SlideToActView>(R.id.stickySwitch)?.iconColor =
                resources.getColor(R.color.red_text)
        }

        // Observers are registered after the initial state is drawn. startApp is called only from
        // onActivityCreated, so each observer is added once per view.
        handleResponse()
    }

    /**
     * Scans running services for one whose class name matches. On Android 8.0 and later
     * getRunningServices reports only the caller's own services, which still includes
     * LocationTrackService.
     */
    private fun isServiceRunning(serviceClass: Class<LocationTrackService>): Boolean {
        val manager: ActivityManager =
            requireActivity().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        for (service in manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.name == service.service.className) {
                return true
            }
        }
        return false
    }

    /**
     * Binds the three result streams to the view lifecycle. Each observer first drops results when
     * the fragment is detached, because its handler uses requireView, resources and the activity.
     */
    private fun handleResponse() {
        homeViewModel.markDriverOnlineResult.observe(viewLifecycleOwner, Observer { res ->
            if (!isAdded) {
                return@Observer
            }

            // Every result, success or not, closes the progress dialog.
            dialog?.dismiss()

            // Success mirrors startApp's online branch: ripple, online panel, reversed slider,
            // stored status ONLINE and a started tracking service. Here the service is started
            // without the isServiceRunning check.
            if (res.status == Config.SUCCESS) {
                requireView().findViewById<RippleBackground>(R.id.llcontent)?.startRippleAnimation()
                requireView().findViewById<LinearLayout>(R.id.lay_online)
                    .setVisibility(View.VISIBLE)
                requireView().findViewById<ConstraintLayout>(R.id.lay_offline)
                    .setVisibility(View.GONE)

                requireView().findViewById<SlideToActView>(R.id.stickySwitch)?.isReversed = true
                requireView().findViewById<SlideToActView>(R.id.stickySwitch)?.text =
                    "Swipe to Offline"
                requireView().findViewById<SlideToActView>(R.id.stickySwitch)?.outerColor =
                    resources.getColor(R.color.app_theme_color)
                requireView().findViewById<SlideToActView>(R.id.stickySwitch)?.iconColor =
                    resources.getColor(R.color.app_theme_color)

                homeViewModel.sessionManager.setDriverStatus(homeViewModel.ONLINE)

                val service = LocationTrackService(activity?.applicationContext)

                val intent = Intent(
                    activity?.applicationContext, service.javaClass
                )
                requireActivity().applicationContext.startService(intent)
            } else if(res.status == Config.LOGOUT){
                Utility.showLongToast(activity, res.msg, true)
                Utility.logout(activity)
            }else {
                Utility.showLongToast(activity, res.msg, true)
            }
        })

        homeViewModel.markDriverOfflineResult.observe(viewLifecycleOwner, Observer { res ->
            if (!isAdded) {
                return@Observer
            }

            dialog?.dismiss()

            // The stored status becomes OFFLINE and the service is stopped only on success. Any
            // other result shows only a toast, after onSlideComplete has already restyled the
            // slider.
            if (res.status == Config.SUCCESS) {
                requireView().findViewById<RippleBackground>(R.id.llcontent)?.stopRippleAnimation()

                homeViewModel.sessionManager.setDriverStatus(homeViewModel.OFFLINE)

                requireView().findViewById<ConstraintLayout>(R.id.lay_offline)
                    .setVisibility(View.VISIBLE)
                requireView().findViewById<LinearLayout>(R.id.lay_online)
                    .setVisibility(View.GONE)

                requireView().findViewById<SlideToActView>(R.id.stickySwitch)?.isReversed = false
                requireView().findViewById<SlideToActView>(R.id.stickySwitch)?.text =
                    "Swipe to Online"
                requireView().findViewById<SlideToActView>(R.id.stickySwitch)?.outerColor =
                    resources.getColor(R.color.red_text)
                requireView().findViewById<SlideToActView>(R.id.stickySwitch)?.iconColor =
                    resources.getColor(R.color.red_text)

                val service = LocationTrackService(activity?.applicationContext)

                val intent = Intent(
                    activity?.applicationContext, service.javaClass
                )
                requireActivity().applicationContext.stopService(intent)
            } else if(res.status == Config.LOGOUT){
                Utility.showLongToast(activity, res.msg, true)
                Utility.logout(activity)
            }else {
                Utility.showLongToast(activity, res.msg, true)
            }
        })

        homeViewModel.fcmResult.observe(viewLifecycleOwner, Observer { res ->

            if (!isAdded) {
                return@Observer
            }

            // Success sets the flag checked in onActivityCreated so the token is not uploaded
            // again; failures other than LOGOUT are only logged.
            if (res.status == Config.SUCCESS) {
                Utility.logD("FCM TOKEN SAVED : " + res.msg)
                homeViewModel.sessionManager.setFCMToken(true)
            } else if(res.status == Config.LOGOUT){
                Utility.showLongToast(activity, res.msg, true)
                Utility.logout(activity)
            } else {
                Utility.logD("" + res.msg)
            }
        })
    }

    /**
     * Non-cancelable prompt whose OK opens the system location-source settings and whose Cancel
     * just closes it. Unlike the two-argument overload, it does not finish the activity.
     */
    fun showDialog(context: Context, title: String?, msg: String?) {
        val builder =
            AlertDialog.Builder(context)
        builder.setTitle(title)
        builder.setMessage(msg)
        builder.setCancelable(false)
        builder.setPositiveButton(context.getString(android.R.string.ok)
        ) { di, i ->
            startActivity(
                Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
            )
        }
        builder.setNegativeButton(context.getString(android.R.string.cancel)
        ) { di, i -> di.cancel() }

        val dialog = builder.create()
        dialog.show()
    }

    /**
     * Updates are requested only when the stored status is ONLINE. Before Android 6.0 there are no
     * runtime permissions, so updates start directly; from 6.0 on, a missing fine-location grant
     * leads to the explanation dialog instead.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        mMap = googleMap
        // Both intervals are 120000 ms, which asks for a fix about every two minutes, at balanced
        // power accuracy rather than high accuracy.
        mLocationRequest =
            LocationRequest().setInterval(120000).setFastestInterval(120000)
                .setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY)

        println("Status---" + homeViewModel.sessionManager.getDriverStatus())
        if (homeViewModel.sessionManager.getDriverStatus() == homeViewModel.ONLINE) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) { //Location Permission already granted
                if (ContextCompat.checkSelfPermission(
                        requireContext(),
                        Manifest.permission.ACCESS_FINE_LOCATION
                    ) ==
                    PackageManager.PERMISSION_GRANTED
                ) {
                    requestUpdates()
                } //Request Location Permission
                else {
                    showLocationDialog()
                }
            } else {
                requestUpdates()
            }
        }
    }

    /**
     * Starts fused updates delivered on the calling thread's looper. Every caller runs on the main
     * thread: onMapReady, onSlideComplete and the Dexter callback checked onSameThread. mMap and
     * mLocationRequest must already be set, so onMapReady has to have run first.
     */
    private fun requestUpdates() {
        if (mFusedLocationClient != null) {
            mFusedLocationClient!!.requestLocationUpdates(
                mLocationRequest, mLocationCallback,
                Looper.myLooper()
            )
        }
        // The map's own location layer needs the location permission, and every caller reaches
        // this line only after a grant or on a pre-6.0 device.
        mMap.isMyLocationEnabled = true
        // Looks up child views of the map fragment's view by the fixed ids 1 and 2 and sets pixel
        // margins on the second one: left 0, top 150, right 30, bottom 0. The cast throws if the
        // first lookup gives no parent.
        val locationButton =
            (childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment?)!!.view
                ?.findViewById<View>(Integer.parseInt("1"))?.parent as View
        val rlp = locationButton.findViewById<View>(Integer.parseInt("2")).layoutParams as RelativeLayout.LayoutParams
        rlp.setMargins(0, 150, 30, 0)
    }

    /**
     * Stops fused updates when the fragment is destroyed, so the callback no longer fires.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (mFusedLocationClient != null && mFusedLocationClient != null) mFusedLocationClient!!.removeLocationUpdates(
            mLocationCallback
        )
    }

    /**
     * Explains why location is needed. Its only action, Continue, starts the runtime permission
     * request.
     */
    private fun showLocationDialog() {
        AwesomeDialog.build(requireActivity())
            .body(
                getString(R.string.app_location_msg),
                color = ContextCompat.getColor(requireActivity(), android.R.color.black)
            )
            .icon(R.drawable.ic_round_location)
            .background(R.drawable.layout_rounded_white)
            .position(AwesomeDialog.POSITIONS.CENTER)
            .onPositive(
                getString(R.string.app_continue),
                R.drawable.round_green_white,
                ContextCompat.getColor(requireActivity(), android.R.color.white)
            ) {
                requestPermission()
            }
    }

    /**
     * Used once a denial has been recorded. Continue opens this app's details page in system
     * settings, built from the application id, where the permission can be granted by hand.
     */
    private fun showDynedDialog() {
        AwesomeDialog.build(requireActivity())
            .body(
                getString(R.string.app_location_msg),
                color = ContextCompat.getColor(requireActivity(), android.R.color.black)
            )
            .icon(R.drawable.ic_round_location)
            .background(R.drawable.layout_rounded_white)
            .position(AwesomeDialog.POSITIONS.CENTER)
            .onPositive(
                getString(R.string.app_continue),
                R.drawable.round_green_white,
                ContextCompat.getColor(requireActivity(), android.R.color.white)
            ) {
                val intent = Intent()
                intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                val uri =
                    Uri.fromParts("package", BuildConfig.APPLICATION_ID, null)
                intent.data = uri
                startActivity(intent)
            }
    }

    private fun requestPermission() {  //this method requests the location permission
        Dexter.withContext(activity).withPermissions(
            Manifest.permission.ACCESS_FINE_LOCATION
        ).withListener(object : MultiplePermissionsListener {
            // A grant resets the flag, marks the driver online and starts updates. Any refusal
            // sets the flag false, so the next swipe shows the settings dialog instead.
            override fun onPermissionsChecked(report: MultiplePermissionsReport) {
                if (report.areAllPermissionsGranted()) {
                    isLocationPermmsion = true
                    homeViewModel.markDriverOnline()

                    requestUpdates()
                }
                if (!report.areAllPermissionsGranted()) {
                    isLocationPermmsion = false
                    Utility.showShortToast(
                        activity,
                        getString(R.string.permission_denied),
                        isError = true
                    )
                }
                // A permanent denial also fails the all-granted check above, and both branches set
                // the same flag.
                if (report.isAnyPermissionPermanentlyDenied) {
                    isLocationPermmsion = false
                    Utility.showShortToast(
                        activity,
                        getString(R.string.permission_denied),
                        isError = true
                    )
                }
            }

            override fun onPermissionRationaleShouldBeShown(
                permissions: List<PermissionRequest>,
                token: PermissionToken
            ) {
                // Continues straight to the system prompt without showing a rationale of its own.
                token.continuePermissionRequest()
            }
        }).withErrorListener { report ->
            println("report = [Denydddddddddddddddddd]")
            // A Dexter error is handled like a denial.
            isLocationPermmsion = false
            Utility.showShortToast(
                activity,
                getString(R.string.permission_denied),
                isError = true
            )
        }.onSameThread().check()
    }

    protected fun isLocationEnabled(): Boolean { //this method checks whether the network location provider is enabled
        locationManager = activity?.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Only the network provider is checked. With GPS on and network off this returns false,
        // whereas onResume counts either provider as on.
        return locationManager!!.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
    }

    fun LocationCheck() { //this method updates the views depending on whether location is enabled
        // Below Android 6.0 nothing is changed or attached here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The listener is attached whatever the state now, because onResume shows the button
            // whenever location is switched off later.
            requireView().findViewById<AppCompatTextView>(R.id.btn_location_setting)
                .setOnClickListener(View.OnClickListener { view: View ->
                    startActivity(
                        Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                    )
                })
            // Location off shows the settings panel and hides the hint and both status panels.
            // Location on shows lay_online and the slider whatever the driver status, which
            // startApp then corrects.
            if (!isLocationEnabled()) {
                requireView().findViewById<ConstraintLayout>(R.id.lay_setting).setVisibility(View.VISIBLE)
                requireView().findViewById<AppCompatTextView>(R.id.txt_order_swipe).setVisibility(View.GONE)
                requireView().findViewById<ConstraintLayout>(R.id.lay_offline).setVisibility(View.GONE)
                requireView().findViewById<LinearLayout>(R.id.lay_online).setVisibility(View.GONE)
            } else {
                requireView().findViewById<ConstraintLayout>(R.id.lay_setting).setVisibility(View.GONE)
                requireView().findViewById<LinearLayout>(R.id.lay_online).setVisibility(View.VISIBLE)
                requireView().findViewById<SlideToActView>(R.id.stickySwitch).setVisibility(View.VISIBLE)
            }
        }
    }

    /**
     * Prefers the message inside the response's error object and falls back to the generic error
     * string when the error or its message is null.
     */
    private fun getResponseError(res: MyResponse): String? {
        if (res.error != null && res.error!!
                .message != null
        ) return res.error!!.message
        return getString(R.string.text_somthing_wrong)
    }


    /**
     * Shows a bubble hint pointing at the slider. showOnce with a fixed key lets the library show
     * it only the first time for that key.
     */
    private fun showCaseView() {
        val myImage: Drawable? = ContextCompat.getDrawable(requireActivity(), R.drawable.swipe)

        if (myImage != null) {
            BubbleShowCaseBuilder(requireActivity()) //Activity instance
                .title(getString(R.string.change_status)) //Any title for the bubble view
                .description(getString(R.string.hint_msg)) //More detailed description
                .arrowPosition(BubbleShowCase.ArrowPosition.BOTTOM)
                .backgroundColor(Color.WHITE)
                .textColor(Color.BLACK)
                .titleTextSize(17)
                .descriptionTextSize(15)
                .image(myImage)
                .closeActionImage(ContextCompat.getDrawable(requireActivity(), R.drawable.ic_close))
                .showOnce("uih788788")
                .listener(object : BubbleShowCaseListener {
                    override fun onBubbleClick(bubbleShowCase: BubbleShowCase) {}
                    override fun onBackgroundDimClick(bubbleShowCase: BubbleShowCase) {}
                    override fun onTargetClick(bubbleShowCase: BubbleShowCase) {}
                    override fun onCloseActionImageClick(bubbleShowCase: BubbleShowCase) {}
                })
                .targetView(requireView().findViewById<SlideToActView>(R.id.stickySwitch)) //View to point out
                .show()
        }
    }

    /**
     * Renders a drawable into an ARGB_8888 bitmap at its intrinsic size; for example, a 24dp by
     * 24dp vector at density 3.0 gives a 72 by 72 pixel bitmap. Below Android 5.0 the drawable is
     * wrapped and mutated first. A missing resource leaves the bitmap null, and the assertion
     * throws.
     */
    fun getBitmapFromVectorDrawable(drawableId: Int): Bitmap {
        var drawable = ContextCompat.getDrawable(requireContext(), drawableId)
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            drawable = drawable?.let { DrawableCompat.wrap(it).mutate() }
        }
        val bitmap = drawable?.let {
            Bitmap.createBitmap(it.intrinsicWidth, it.intrinsicHeight, Bitmap.Config.ARGB_8888)
        }
        val canvas = Canvas(bitmap!!)
        drawable?.setBounds(0, 0, canvas.width, canvas.height)
        drawable?.draw(canvas)
        return bitmap
    }

    /**
     * Blocking error dialog that back presses and outside taps cannot dismiss. OK closes it and
     * finishes the host activity. The positive button is looked up after show because AlertDialog
     * creates its buttons only then.
     */
    private fun showDialog(context: Context, msg: String) {
        val builder =
            AlertDialog.Builder(context)
        builder.setMessage(msg)
        builder.setCancelable(false)
        builder.setPositiveButton(
            context.getString(android.R.string.ok)
        ) { di, i ->
            di.cancel()
            requireActivity().finish()
        }

        val dialog = builder.create()
        dialog.show()
        val button = dialog.getButton(AlertDialog.BUTTON_POSITIVE)
        button.setTextColor(
            ContextCompat.getColor(
                requireActivity(),
                R.color.green
            )
        )
    }

    /**
     * A reversed slider means the driver is online, so this swipe goes offline. The slider is
     * restyled at once and the server call follows; the stored status and the service change only
     * in the offline observer.
     */
    override fun onSlideComplete(view: SlideToActView) {
        if (requireView().findViewById<SlideToActView>(R.id.stickySwitch)?.isReversed == true) {
            requireView().findViewById<SlideToActView>(R.id.stickySwitch)?.isReversed = false
            requireView().findViewById<SlideToActView>(R.id.stickySwitch)?.text = "Swipe to Online"
            requireView().findViewById<SlideToActView>(R.id.stickySwitch)?.outerColor =
                resources.getColor(R.color.red_text)
            requireView().findViewById<SlideToActView>(R.id.stickySwitch)?.iconColor =
                resources.getColor(R.color.red_text)

            homeViewModel.markDriverOffline()
        } else {
            // Going online needs fine location. With the grant, the slider is restyled and the
            // online call and location updates start together. Without it, the explanation dialog
            // is shown until a denial is recorded, then the app-settings dialog. Before Android
            // 6.0 the call is made directly.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) { //Location Permission already granted
                if (ContextCompat.checkSelfPermission(
                        requireContext(),
                        Manifest.permission.ACCESS_FINE_LOCATION
                    ) ==
                    PackageManager.PERMISSION_GRANTED
                ) {
                    requireView().findViewById<SlideToActView>(R.id.stickySwitch)?.isReversed = true
                    requireView().findViewById<SlideToActView>(R.id.stickySwitch)?.text =
                        "Swipe to Offline"
                    requireView().findViewById<SlideToActView>(R.id.stickySwitch)?.outerColor =
                        resources.getColor(R.color.app_theme_color)
                    requireView().findViewById<SlideToActView>(R.id.stickySwitch)?.iconColor =
                        resources.getColor(R.color.app_theme_color)

                    homeViewModel.markDriverOnline()
                    requestUpdates()
                } //Request Location Permission
                else {
                    if (isLocationPermmsion) {
                        showLocationDialog()
                    } else {
                        showDynedDialog()
                    }
                }
            } else {
                homeViewModel.markDriverOnline()
                requestUpdates()
            }
        }
        // The slider is reset after every swipe so it can be swiped again. Its direction comes
        // from isReversed, set above or by the observers.
        requireView().findViewById<SlideToActView>(R.id.stickySwitch)?.resetSlider()

        println("Slideeeeeeeee")
    }
}
