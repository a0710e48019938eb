/*
 * Shows a newly offered delivery order with a static map, an animated route and buttons to accept
 * or decline it. getInstance stores the order and display strings as arguments. onActivityCreated
 * reads them, registers the view model observers, starts the asynchronous map load and fills the
 * text fields. Once the map has loaded, the shop marker is placed and the device's last location
 * is fetched, which starts a directions request; the points LiveData then drives drawPolyLines.
 * Accept and decline share one progress dialog that each result observer cancels, and on success
 * they ask the first NewOrderBaseFragment found in the activity to reload its orders.
 */
package com.solderia.eats.delivery.activity.ui.order

import android.animation.ValueAnimator
import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.location.Location
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.solderia.eats.delivery.R
import com.solderia.eats.delivery.activity.common.MyResponse
import com.solderia.eats.delivery.activity.ui.order.model.OrderN
import com.solderia.eats.delivery.activity.ui.order.model.orderdetail.OrderDetailResponse
import com.solderia.eats.delivery.activity.ui.order.viewmodel.OrderViewModel
import com.solderia.eats.delivery.databinding.FragemntNewOrderBinding
import com.solderia.eats.delivery.utilityClasses.Config
import com.solderia.eats.delivery.utilityClasses.ProgressDialog
import com.solderia.eats.delivery.utilityClasses.Utility
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.JointType
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolylineOptions
import com.google.android.gms.maps.model.RoundCap
import com.google.android.gms.maps.model.SquareCap
import com.google.android.gms.tasks.OnSuccessListener

/**
 * The fragment implements OnMapReadyCallback so it can pass itself to getMapAsync and receive
 * onMapReady when the map is ready.
 */
class NewOrderFragment : Fragment(), OnMapReadyCallback {

    /**
     * Scoped to this fragment by viewModels(), so failedResult, points and the per-request
     * LiveData all live with it.
     */
    private val orderViewModel: OrderViewModel by viewModels()
    private var fusedLocationClient: FusedLocationProviderClient? = null
    /**
     * Filled from the "new_order" argument; the map callbacks and button handlers force-unwrap it,
     * so they depend on a non-null order having been passed to getInstance.
     */
    private var order: OrderN? = null
    /**
     * One progress dialog shared by all requests: the buttons show it, and each result observer
     * and the failure observer cancel it.
     */
    private var dialog: Dialog? = null
    private var fragemntNewOrderBinding: FragemntNewOrderBinding? = null
    /**
     * Stays null until onMapReady runs; getCurrentLocation and drawPolyLines dereference it with
     * !!, so they must only run after the map is ready.
     */
    private var mMap: GoogleMap? = null
    /**
     * Set inside the map-loaded callback before getCurrentLocation runs, because that method uses
     * it for the camera bounds and as the directions destination.
     */
    private var resLocation: LatLng? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        fragemntNewOrderBinding = FragemntNewOrderBinding.inflate(inflater, container, false)
        return fragemntNewOrderBinding?.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // These keys must match the ones written in getInstance, or the values read back as null.
        order = requireArguments().getSerializable("new_order") as OrderN?
        val currencySymbol = requireArguments().getString("currencySymbol")
        val distance = requireArguments().getString("distance")
        dialog = ProgressDialog.progressDialog(requireActivity())
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(requireActivity())
        // The layout must contain a SupportMapFragment child with id map, or this cast throws;
        // getMapAsync later calls back onMapReady on this fragment.
        val supportMapFragment = childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        supportMapFragment.getMapAsync(this)

        // For the DIRECTIONS tag, an attached error is shown as a plain message dialog and a
        // missing error opens the inline error panel. Every other tag always opens the panel.
        orderViewModel.failedResult.observe(viewLifecycleOwner, androidx.lifecycle.Observer { res ->
            dialog!!.cancel()
            if (res.tag == orderViewModel.DIRECTIONS) {
                if (res.error != null) {
                    Utility.showDialog(activity, res.error?.message)
                    Utility.logD("getFailedResult : " + res.error?.message)
                } else
                    showErrorDialog(res)
                Utility.logD("DIRECTIONS:  " + res.error?.message)
            } else {
                showErrorDialog(res)
            }
        })

        Utility.logD("orderId : ${order?.order_id}")

        // Route points from the directions request are forwarded as they arrive; drawPolyLines
        // ignores a null list.
        orderViewModel.points.observe(viewLifecycleOwner, androidx.lifecycle.Observer { polylines ->
            drawPolyLines(polylines)
        })

        // Called only after both observers are registered, so results from the requests that
        // setData starts are not missed.
        setData(currencySymbol, distance)
    }

    private fun getDeliveryAddress(order: OrderN?): String {
        val address = StringBuilder("")
        val del_add = order?.delivery_address
        val orderaddress_address = if (del_add != null) {
            del_add.orderaddress_address
        } else {
            null
        }
        if (orderaddress_address != null) {
            if (orderaddress_address.isNotEmpty() && address.isNotEmpty()) {
                address.append(orderaddress_address)
            }
        }
        return address.toString()
    }

    private fun setData(currencySymbol: String?, distance: String?) {
        // With no order, the method returns before any field is bound and before any request is
        // made.
        val orderNew=order?:return
        // The detail request starts before the fields are filled; its result is only logged and
        // never changes these views.
        getOrderDetail(orderNew.order_id)
        fragemntNewOrderBinding!!.tvOrderId.text = order?.order_id
        fragemntNewOrderBinding!!.tvTotal.text =
            Utility.getFormattedPrice(currencySymbol + order?.order_total_amount)
        // Joins the order's delivery distance and the distance argument with one space.
        fragemntNewOrderBinding!!.tvInfo.text = "${order?.opd_delivery_distance} ${distance}"
        fragemntNewOrderBinding!!.tvResName.text = order?.restaurant_name
        fragemntNewOrderBinding!!.tvResAddress.text = order?.opd_shop_pickup_address
        fragemntNewOrderBinding!!.tvBuyerName.text = order?.delivery_address?.order_user_name
        fragemntNewOrderBinding!!.tvDeliveryAddress1.text =
            order?.delivery_address?.orderaddress_address
        // The dialog is shown before the request, and the result observer in acceptOrder or
        // rejectOrder cancels it.
        fragemntNewOrderBinding!!.btnConfirmOrder.setOnClickListener {
            dialog!!.show()
            acceptOrder(order!!.order_id)
        }
        fragemntNewOrderBinding!!.btnDeclineOrder.setOnClickListener {
            dialog!!.show()
            rejectOrder(order!!.order_id)
        }
    }

    override fun onMapReady(googleMap: GoogleMap) {
        mMap = googleMap
        mMap?.mapType = GoogleMap.MAP_TYPE_NORMAL
        mMap?.isIndoorEnabled = false
        // With gestures and the toolbar switched off, the map works as a fixed preview that the
        // camera code controls.
        mMap?.uiSettings?.isAllGesturesEnabled = false
        mMap?.uiSettings?.isMapToolbarEnabled=false
        // Markers are added only after the map has finished loading, and that load then leads to
        // the location lookup and the route request.
        mMap?.setOnMapLoadedCallback {
            val resLatLng = LatLng(
                order!!.opd_shop_latitude,
                order!!.opd_shop_longitude
            )
            resLocation = resLatLng
            mMap!!.addMarker(
                MarkerOptions().title(order!!.restaurant_name)
                    .icon(
                        BitmapDescriptorFactory.fromBitmap(
                            getBitmapFromVectorDrawable(
                                R.drawable.ic_location
                            )
                        )
                    ).position(resLatLng)
            )
            getCurrentLocation()
            // Returning true consumes marker taps, which suppresses the map's default response to
            // a marker click.
            mMap!!.setOnMarkerClickListener {
                return@setOnMarkerClickListener true
            }
        }
    }

    private fun getCurrentLocation() {
        // lastLocation can give null, for example when no fix is cached; in that case no marker,
        // camera move or directions request happens.
        fusedLocationClient!!.lastLocation.addOnSuccessListener(
            activity!!,
            OnSuccessListener { location: Location? ->
                if (location != null) {
                    val currentLatLng = LatLng(location.latitude, location.longitude)
                    mMap!!.addMarker(
                        MarkerOptions().title(getString(R.string.current_location))
                            .icon(
                                BitmapDescriptorFactory.fromBitmap(
                                    getBitmapFromVectorDrawable(
                                        R.drawable.ic_location_delivery
                                    )
                                )
                            ).position(currentLatLng)
                    )
                    val builder = LatLngBounds.Builder()
                    builder.include(resLocation)
                    builder.include(currentLatLng)
                    val bounds = builder.build()
                    // Frames the courier and the shop together, with 150 px of padding around the
                    // bounds.
                    val cu = CameraUpdateFactory.newLatLngBounds(bounds, 150)
                    mMap!!.animateCamera(cu)
                    // The route runs from the current position to the shop, each end written as
                    // "lat , lng".
                    val source = "${currentLatLng.latitude} , ${currentLatLng.longitude}"
                    val destination = "${resLocation?.latitude} , ${resLocation?.longitude}"
                    orderViewModel.getDirectionsPath(source, destination)
                }
            })
    }

    private fun acceptOrder(orderId: String) {
        // Each call observes a fresh LiveData bound to the view lifecycle. The response is
        // destructured into message and status, and the three status branches set toast, reload,
        // logout or dialog.
        orderViewModel.acceptOrder(orderId)
            .observe(viewLifecycleOwner, Observer { (msg, status) ->
                dialog?.cancel()
                if (status == Config.SUCCESS) {
                    Utility.showLongToast(activity, msg, true)
                    for (fragment in requireActivity().supportFragmentManager.fragments) {
                        // Only the first NewOrderBaseFragment at the activity's top level is told
                        // to reload; nested fragments are not searched.
                        if (fragment is NewOrderBaseFragment) {
                            fragment.getOrders()
                            break
                        }
                    }
                } else if (status == Config.LOGOUT) {
                    Utility.showLongToast(activity, msg, true)
                    Utility.logout(activity)
                } else {
                    Utility.showDialog(activity, msg)
                }
            })
    }

    private fun rejectOrder(orderId: String) {
        // Handles the response exactly like acceptOrder; only the view model call differs.
        orderViewModel.rejectOrder(orderId)
            .observe(viewLifecycleOwner, Observer { (msg, status) ->
                dialog?.cancel()
                if (status == Config.SUCCESS) {
                    Utility.showLongToast(activity, msg, true)
                    for (fragment in requireActivity().supportFragmentManager.fragments) {
                        if (fragment is NewOrderBaseFragment) {
                            fragment.getOrders()
                            break
                        }
                    }
                } else if (status == Config.LOGOUT) {
                    Utility.showLongToast(activity, msg, true)
                    Utility.logout(activity)
                } else {
                    Utility.showDialog(activity, msg)
                }
            })
    }

    private fun getOrderDetail(orderId: String) {
        orderViewModel.getOrderDetailsForPush(orderId)
            .observe(viewLifecycleOwner, Observer { orderDetailResponse: OrderDetailResponse ->
                dialog!!.cancel()
                // A successful response is only logged. A LOGOUT status ends the session, and any
                // other status is logged without telling the user.
                if (orderDetailResponse.status == Config.SUCCESS) {
                    Utility.logD(orderDetailResponse.toString())
                } else if (orderDetailResponse.status == Config.LOGOUT) {
                    Utility.showLongToast(activity, orderDetailResponse.msg, true)
                    Utility.logout(activity)
                } else {
                    Utility.logD("getOrderDetail : " + orderDetailResponse.msg)
                }
            })
    }

    private fun drawPolyLines(polyLineList: List<LatLng>?) {
        polyLineList ?: return
        // The camera is fitted to every point of the route, so the whole path is visible with 150
        // px of padding.
        val builder = LatLngBounds.Builder()
        for (latLng in polyLineList) {
            builder.include(latLng)
        }

        val bounds = builder.build()
        mMap?.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 150))
        // A 5 px grey line shows the full route, and a 7 px green line is added empty on top of
        // it; the animator then fills the green line in.
        val polylineOptions = PolylineOptions()
        polylineOptions.color(Color.GRAY)
        polylineOptions.width(5f)
        polylineOptions.startCap(RoundCap())
        polylineOptions.endCap(SquareCap())
        polylineOptions.jointType(JointType.ROUND)
        polylineOptions.addAll(polyLineList)
        val greyPolyLine = mMap!!.addPolyline(polylineOptions)

        val blackPolylineOptions = PolylineOptions()
        blackPolylineOptions.width(7f)
        blackPolylineOptions.color(Color.parseColor("#499F50"))
        blackPolylineOptions.startCap(SquareCap())
        blackPolylineOptions.endCap(SquareCap())
        blackPolylineOptions.jointType(JointType.ROUND)
        val blackPolyline = mMap!!.addPolyline(blackPolylineOptions)

        // The last point is the destination sent in getCurrentLocation, so it gets the shop icon.
        mMap?.addMarker(
            MarkerOptions().position(polyLineList[polyLineList.size - 1])
                .icon(
                    BitmapDescriptorFactory.fromBitmap(
                        getBitmapFromVectorDrawable(R.drawable.ic_location)
                    )
                )
        )
        // Draws the coloured line progressively over the grey route
        val polylineAnimator =
            ValueAnimator.ofInt(0, 100)
        polylineAnimator.duration = 2000
        polylineAnimator.interpolator = LinearInterpolator()
        polylineAnimator.addUpdateListener { valueAnimator ->
            val points = greyPolyLine.points
            val percentValue = valueAnimator.animatedValue as Int
            val size = points.size
            // The green line shows the leading share of the grey line's points. For example, with
            // 40 points and an animated value of 25, 40 × 0.25 = 10, so the first 10 points are
            // drawn; at 100 all 40 are drawn, moving linearly over 2000 ms.
            val endValue = (size * (percentValue / 100.0f)).toInt()
            blackPolyline.points = points.subList(0, endValue)
        }
        polylineAnimator.start()

        // The first point is the source, the courier's position, so it gets the delivery icon.
        mMap?.addMarker(
            MarkerOptions().title("Current Location")
                .icon(
                    BitmapDescriptorFactory.fromBitmap(
                        getBitmapFromVectorDrawable(R.drawable.ic_location_delivery)
                    )
                ).position(polyLineList[0])
        )
    }

    /**
     * Map markers need a bitmap, so the drawable is drawn at its intrinsic size onto an ARGB_8888
     * canvas. If the drawable cannot be loaded, setBounds is skipped through the safe call and the
     * result is null. Before Lollipop, the drawable is first wrapped and mutated through
     * DrawableCompat.
     */
    private fun getBitmapFromVectorDrawable(drawableId: Int): Bitmap? {
        var drawable = ContextCompat.getDrawable(requireContext(), drawableId)
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            if (drawable != null) {
                drawable = DrawableCompat.wrap(drawable).mutate()
            }
        }
        val bitmap = drawable?.let {
            Bitmap.createBitmap(it.intrinsicWidth, it.intrinsicHeight, Bitmap.Config.ARGB_8888)
        }
        val canvas = bitmap?.let { Canvas(it) }
        drawable?.setBounds(0, 0, canvas!!.width, canvas.height)
        if (drawable != null) {
            canvas?.let { drawable.draw(it) }
        }
        return bitmap
    }

    /**
     * The message is wrapped in a MyResponse, but the panel always shows the generic text from
     * Utility.getErrorMsg rather than this message.
     */
    private fun showErrorDialog(msg: String) {
        showErrorDialog(MyResponse(Exception(msg)))
    }

    private fun showErrorDialog(res: MyResponse) {
        // The error panel is shown inline in the fragment's view, so this requires the view to
        // exist; requireView throws otherwise.
        requireView().findViewById<LinearLayoutCompat>(R.id.llNoInternet).visibility = View.VISIBLE
        requireView().findViewById<AppCompatTextView>(R.id.secondaryText).text =
            Utility.getErrorMsg(activity)
        // Retry hides the panel again and shows the progress dialog.
        requireView().findViewById<AppCompatButton>(R.id.retryButton).setOnClickListener {
            requireView().findViewById<LinearLayoutCompat>(R.id.llNoInternet).visibility = View.GONE
            dialog?.show()
        }
    }

    companion object {
        /**
         * The keys must match those read in onActivityCreated. The order is stored as a
         * Serializable, and any of the three values may be null.
         */
        fun getInstance(
            order: OrderN?,
            currencySymbol: String?,
            distance: String?
        ): NewOrderFragment {
            val fragment = NewOrderFragment()
            val bundle = Bundle()
            bundle.putSerializable("new_order", order)
            bundle.putString("currencySymbol", currencySymbol)
            bundle.putString("distance", distance)
            fragment.arguments = bundle
            return fragment
        }
    }
}
