/*
 * Shows a delivery rider's view of one order. It loads the order's details through OrderViewModel,
 * fills in the restaurant and customer panels, marks the progress steps for the order status and
 * draws an animated route on a map. Data flows one way: onCreate asks the view model for details,
 * handleOrderDetailResult renders them and, when both locations are set, asks for the directions
 * path, and the points observer hands that path to drawPolyLines. Static companion fields tie a
 * broadcast receiver to the live instance, so a matching broadcast reloads the details and records
 * that the status may have changed. On back, that flag decides whether the last status is returned
 * to the caller as a result.
 */
package com.solderia.eats.delivery.activity.ui.order

import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.animation.LinearInterpolator

import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat

import com.bumptech.glide.Glide
import com.solderia.eats.delivery.R
import com.solderia.eats.delivery.activity.common.MyResponse
import com.solderia.eats.delivery.activity.ui.order.model.orderdetail.OrderDetailResponse
import com.solderia.eats.delivery.activity.ui.order.viewmodel.OrderViewModel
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
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions
import com.google.android.gms.maps.model.RoundCap
import com.google.android.gms.maps.model.SquareCap

import kotlinx.android.synthetic.main.activity_track_order.*
import kotlinx.android.synthetic.main.no_internet_layout.*

import android.animation.ValueAnimator

/**
 * Implements OnMapReadyCallback so that getMapAsync in onCreate hands the map back through
 * onMapReady.
 */
class TrackOrderActivity : AppCompatActivity(), OnMapReadyCallback {

    private val orderViewModel: OrderViewModel by viewModels()
    var dialog: Dialog? = null
    /**
     * Assigned only in onMapReady, and drawPolyLines relies on it having been set before a path
     * arrives.
     */
    private lateinit var mMap: GoogleMap
    /**
     * Read from the order_id extra, and every details request forces it non-null, so the activity
     * needs that extra to load anything.
     */
    var orderId: String? = null

    /**
     * Companion fields are shared by every instance and by TrackReceiver, which has no other
     * reference to the activity.
     */
    companion object {
        /**
         * Becomes true once TrackReceiver gets a broadcast with the matching action, and
         * onBackPressed then returns status instead of doing a plain back.
         */
        var isMyReceiver: Boolean = false
        /**
         * The instance that a broadcast reloads; it is set in onCreate and cleared in onDestroy.
         */
        var trackOrder: TrackOrderActivity? = null
        /**
         * The last order_status seen, kept as text, so a result with order_status 5 leaves "5"
         * here.
         */
        var status: String = ""
    }

    /**
     * When a broadcast has arrived, finishes with RESULT_OK and a status extra so the caller can
     * update; otherwise it behaves as a normal back.
     */
    override fun onBackPressed() {
        if (isMyReceiver) {
            val intent = Intent()
            intent.putExtra("status", status)
            setResult(RESULT_OK, intent)
            finish()
        } else {
            super.onBackPressed()
        }
    }


    internal var mFusedLocationClient: FusedLocationProviderClient? = null
    var receiver: TrackReceiver? = null

    /**
     * Clears trackOrder only if it still points here, because a newer instance may already have
     * replaced it in its own onCreate. Unregistering is wrapped in try so that an exception from
     * unregisterReceiver does not stop teardown.
     */
    override fun onDestroy() {
        super.onDestroy()
        println("onDestroyonDestroyonDestroyonDestroyonDestroy")
        if (trackOrder == this) trackOrder = null
        try {
            if (receiver != null)
                unregisterReceiver(receiver)
        } catch (e: Exception) {
            println(e.stackTrace)
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_track_order)

        println("onDestroyonCreate")
        // Publishing this instance lets TrackReceiver call refreshApi on it.
        trackOrder = this
        receiver = TrackReceiver()
        // Stays registered until onDestroy, under the same action string that TrackReceiver
        // checks.
        registerReceiver(receiver, IntentFilter("com.solderia.eats.delivery"))
        orderId = intent.getStringExtra("order_id")
        dialog = ProgressDialog.progressDialog(this)

        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(this)
        val mapFragment: SupportMapFragment =
            supportFragmentManager.findFragmentById(R.id.track_food_map) as SupportMapFragment
        mapFragment.getMapAsync(this)

        // Failures tagged DIRECTIONS are only logged, so a missing route leaves the order details
        // on screen; any other failure, including one with no tag, covers the screen with the
        // no-internet panel.
        orderViewModel.failedResult.observe(this, { result ->
            if (result.tag == null || result.tag != orderViewModel.DIRECTIONS) {
                showErrorDialog(result)
            } else {
                Utility.logE("getFailedResult: " + result.error?.message)
            }
        })

        orderViewModel.orderDetailResult.observe(this, { result ->
            handleOrderDetailResult(result)
        })

        // The directions path arrives here after handleOrderDetailResult requested it, and
        // drawPolyLines ignores a null value.
        orderViewModel.points.observe(this, { result ->
            drawPolyLines(result)
        })

        // The progress dialog stays up until handleOrderDetailResult or showErrorDialog closes it.
        dialog?.show()
        orderViewModel.getOrderDetails(orderId!!)
    }

    /**
     * Called from TrackReceiver through the static trackOrder, so it reloads whichever instance is
     * currently live.
     */
    fun refreshApi() {
        dialog?.show()
        orderViewModel.getOrderDetails(orderId!!)
    }

    /**
     * Renders one details response. Success fills the panels, wires the call and navigate buttons,
     * requests a route and sets the status steps; any other status either logs out or shows the
     * message.
     */
    private fun handleOrderDetailResult(result: OrderDetailResponse) {
        dialog?.cancel()
        llRoot.visibility = View.VISIBLE
        if (result.status == Config.SUCCESS) {
            status = result.data.details.order_status.toString()

            tvResName.text = result.data.restaurant.restaurant_name
            tvResAddress.text = result.data.restaurant.restaurant_address

            // Kept in "lat,lng" form for the navigation intents below, so 12.97 and 77.59 give
            // "12.97,77.59". The customer target uses user_detail coordinates, not
            // delivery_address.
            val locationRestaurant = result.data.restaurant.restaurant_latitude.toString() +
                    "," + result.data.restaurant.restaurant_longitude.toString()

            val locationCustomer = result.data.user_detail.udetails_latitude.toString() +
                    "," + result.data.user_detail.udetails_longitude.toString()

            val profileImageUrl = result.data.restaurant.restaurant_image
            // A null or empty image URL hides the avatar area with INVISIBLE, which keeps its
            // space in the layout.
            if (profileImageUrl != null && profileImageUrl.isNotEmpty()) {
                llProfileImage.visibility = View.VISIBLE
                Glide.with(this)
                    .load(profileImageUrl)
                    .error(R.drawable.res_default)
                    .circleCrop()
                    .placeholder(R.drawable.res_default)
                    .into(userProfileImage)
            } else {
                llProfileImage.visibility = View.INVISIBLE
            }

            // Each listener captures this result, so a reload replaces it with one that holds the
            // new numbers and coordinates.
            lay_phone_call.setOnClickListener {
                // ACTION_DIAL opens the dialer with the phone code and number joined, without
                // placing the call.
                startActivity(
                    Intent(
                        Intent.ACTION_DIAL,
                        Uri.parse("tel:" + result.data.restaurant.restaurant_phone_code + result.data.restaurant.restaurant_phone)
                    )
                )
            }

            lay_track_res.setOnClickListener {

                println("lay_track_res " + result.data.restaurant.restaurant_latitude + "," + result.data.restaurant.restaurant_longitude)
                val gmmIntentUri =
                    Uri.parse("google.navigation:q=" + locationRestaurant)
                val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
                // Pinned to the Google Maps app package, so only that app receives the intent.
                mapIntent.setPackage("com.google.android.apps.maps")
                startActivity(mapIntent)
            }


            lay_phone_call_customer.setOnClickListener {
                startActivity(
                    Intent(
                        Intent.ACTION_DIAL,
                        Uri.parse("tel:" + result.data.user_detail.udetails_phone_code + result.data.user_detail.udetails_phone)
                    )
                )
            }

            lay_track_customer.setOnClickListener {
                println("LOcationnnnnnn" + locationCustomer)
                val gmmIntentUri =
                    Uri.parse("google.navigation:q=" + locationCustomer)
                val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
                mapIntent.setPackage("com.google.android.apps.maps")
                startActivity(mapIntent)
            }

            // A coordinate of exactly 0.0 counts as unset, and either one being zero stops the
            // route request and shows an error instead. The restaurant check runs first, so at
            // most one of the two errors shows.
            if (result.data.restaurant.restaurant_latitude == 0.0 ||
                result.data.restaurant.restaurant_longitude == 0.0
            ) {
                Utility.showDialog(this, getString(R.string.error_restaurant_location))
            } else {
                if (result.data.delivery_address.orderaddress_latitude == 0.0 ||
                    result.data.delivery_address.orderaddress_longitude == 0.0
                ) {
                    Utility.showDialog(this, getString(R.string.error_delivery_location))
                } else {

                    // These strings use " , " with spaces, unlike the navigation strings. They go
                    // to getDirectionsPath as the two ends of the route, and its points come back
                    // through the points observer.
                    val restaurantLocation =
                        result.data.restaurant.restaurant_latitude.toString() + " , " +
                                result.data.restaurant.restaurant_longitude.toString()
                    val deliveryLocation =
                        result.data.delivery_address.orderaddress_latitude.toString() + " , " +
                                result.data.delivery_address.orderaddress_longitude.toString()

                    println("response start= [$restaurantLocation]")
                    println("response end= [$deliveryLocation]")

                    orderViewModel.getDirectionsPath(restaurantLocation, deliveryLocation)
                }
            }

            // Each branch only switches views to their on state, so a status not listed here
            // leaves the layout as it was, and a reload never turns a step back off.
            when (result.data.details.order_status) {
                1, 4 -> {
                    tvPreparing.setTextColor(ContextCompat.getColor(this, R.color.green))
                    tvPreparing.text = getString(R.string.label_order_preparing)
                    tvPreparingLabel.text = getString(R.string.label_waiting_order)

                    lay_phone_call.visibility = View.VISIBLE
                    lay_track_res.visibility = View.VISIBLE
                }
                5 -> {
                    tvPreparing.setTextColor(ContextCompat.getColor(this, R.color.green))
                    tvPreparing.text = getString(R.string.label_order_prepared)
                    tvPreparingLabel.text = getString(R.string.label_ready_for_pickup)

                    lay_phone_call.visibility = View.VISIBLE
                    lay_track_res.visibility = View.VISIBLE
                }
                // Status 2 colours both the picked and the delivered steps green and ticks the
                // picked step.
                2 -> {
                    tvPreparing.text = getString(R.string.label_order_prepared)
                    tvPreparing.setTextColor(ContextCompat.getColor(this, R.color.green))
                    tvPreparingLabel.visibility = View.GONE

                    tvOrderPicked.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ic_delivery_img_track,
                        0,
                        0,
                        0
                    )
                    tvOrderPicked.setTextColor(ContextCompat.getColor(this, R.color.green))
                    img_tick_picked.visibility = View.VISIBLE

                    tvDelivered.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ic_order_delivered_color,
                        0,
                        0,
                        0
                    )
                    tvDelivered.setTextColor(ContextCompat.getColor(this, R.color.green))
                }
                // Status 6 moves the call and navigate buttons from the restaurant to the customer
                // and ticks the first two steps.
                6 -> {
                    tvPreparingLabel.visibility = View.GONE
                    tvPreparing.text = getString(R.string.label_order_prepared)
                    tvPreparing.setTextColor(ContextCompat.getColor(this, R.color.green))

                    tvOrderPicked.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ic_delivery_img_track,
                        0,
                        0,
                        0
                    )
                    tvOrderPicked.setTextColor(ContextCompat.getColor(this, R.color.green))

                    lay_phone_call_customer.visibility = View.VISIBLE
                    lay_track_customer.visibility = View.VISIBLE

                    img_tick_prepared.visibility = View.VISIBLE
                    img_tick_picked.visibility = View.VISIBLE

                    tv_pick_order.visibility = View.GONE
                    lay_phone_call.visibility = View.GONE
                    lay_track_res.visibility = View.GONE
                }
                // Status 3 reuses the last step for the cancelled label and shows it in red.
                3 -> {
                    tvPreparing.text = getString(R.string.label_order_prepared)
                    tvPreparing.setTextColor(ContextCompat.getColor(this, R.color.green))
                    tvPreparingLabel.visibility = View.GONE

                    tvOrderPicked.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ic_delivery_img_track,
                        0,
                        0,
                        0
                    )
                    tvOrderPicked.setTextColor(ContextCompat.getColor(this, R.color.green))

                    tvDelivered.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ic_order_delivered_color,
                        0,
                        0,
                        0
                    )

                    tvDelivered.text = getString(R.string.label_order_cancelled)
                    tvDelivered.setTextColor(ContextCompat.getColor(this, R.color.red))
                }

            }
        } else {
            // Config.LOGOUT ends the session through Utility.logout after a long toast; any other
            // failure only shows the message.
            if (result.status == Config.LOGOUT) {
                Utility.showLongToast(this, result.msg, true)
                Utility.logout(this)
            } else {
                Utility.showDialog(this, result.msg)
            }
        }
    }


    /**
     * Starts at a fixed centre at zoom 12 until a route arrives and drawPolyLines moves the camera
     * to fit it.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        mMap = googleMap
        mMap.moveCamera(CameraUpdateFactory.newLatLng(LatLng(20.5937, 78.9629)))
        mMap.animateCamera(CameraUpdateFactory.zoomTo(12f))
    }

    /**
     * Clears the map, fits the camera to every point, then draws the full route in grey, a green
     * line that grows along it, and markers at both ends.
     */
    private fun drawPolyLines(polyLineList: List<LatLng>?) {
        if (polyLineList == null) {
            return
        }
        // A reload draws the route again, so the lines and markers drawn before are taken off.
        mMap.clear()

        val builder = LatLngBounds.Builder()
        for (latLng in polyLineList) {
            builder.include(latLng)
        }
        val bounds = builder.build()
        // A padding of 100 pixels keeps the end markers away from the map edges.
        val padding = 100
        val cu = CameraUpdateFactory.newLatLngBounds(bounds, padding)
        mMap.animateCamera(cu)

        val polyLineOptions = PolylineOptions()
        polyLineOptions.color(Color.GRAY)
        polyLineOptions.width(5f)
        polyLineOptions.startCap(RoundCap())
        polyLineOptions.endCap(SquareCap())
        polyLineOptions.jointType(JointType.ROUND);
        polyLineOptions.addAll(polyLineList)

        // The grey line holds the whole route, and the animator reads its points back on every
        // frame.
        val greyPolyline: Polyline = mMap.addPolyline(polyLineOptions);

        val greenPolylineOptions = PolylineOptions()
        greenPolylineOptions.width(7f)
        greenPolylineOptions.color(Color.parseColor("#499F50"))
        greenPolylineOptions.startCap(SquareCap())
        greenPolylineOptions.endCap(SquareCap())
        greenPolylineOptions.jointType(JointType.ROUND)

        // Starts with no points, and the animator fills it in.
        val greenPolyline: Polyline = mMap.addPolyline(greenPolylineOptions);

        // Puts the home icon on the last point of the path; the location icon goes on the first
        // point below.
        mMap.addMarker(
            MarkerOptions().icon(
                BitmapDescriptorFactory.fromBitmap(
                    getBitmapFromVectorDrawable(
                        this,
                        R.drawable.ic_home
                    )
                )
            ).position(polyLineList[polyLineList.size - 1])
        )

        // Grows the green line over the grey route from start to end
        ValueAnimator.ofInt(0, 100).apply {
            // 2000 ms with a linear interpolator makes the line grow at an even speed.
            duration = 2000
            interpolator = LinearInterpolator()
            addUpdateListener { valueAnimator ->
                val newPoints: MutableList<LatLng> = greyPolyline.points
                val percentValue = valueAnimator.animatedValue as Int
                // Scales the route length by the percent and truncates. With 40 points at 25% this
                // gives 10, so subList(0, 10) takes the first ten; at 100% it gives 40 and the
                // green line covers all of the grey.
                val edgePoint: Int = (newPoints.size * (percentValue / 100.0f)).toInt()
                greenPolyline.points = newPoints.subList(0, edgePoint)
            }
            start()
        }

        mMap.addMarker(
            MarkerOptions().icon(
                BitmapDescriptorFactory.fromBitmap(
                    getBitmapFromVectorDrawable(
                        this,
                        R.drawable.ic_location
                    )
                )
            ).position(polyLineList[0])
        )
    }

    /**
     * Closes the progress dialog and shows the no-internet panel. Retry hides the panel and
     * repeats the details request with the same orderId.
     */
    private fun showErrorDialog(res: MyResponse) {
        dialog?.dismiss()
        llNoInternet.visibility = View.VISIBLE
        secondaryText.text = Utility.getErrorMsg(this)
        retryButton.setOnClickListener {
            llNoInternet.visibility = View.GONE
            dialog?.show()
            orderViewModel.getOrderDetails(orderId!!)
        }
    }

    /**
     * Renders a drawable into an ARGB_8888 bitmap of its intrinsic size so that it can serve as a
     * marker icon.
     */
    fun getBitmapFromVectorDrawable(context: Context?, drawableId: Int): Bitmap? {
        var drawable: Drawable? = ContextCompat.getDrawable(context!!, drawableId)
        // Below Lollipop the drawable is wrapped and mutated through DrawableCompat before
        // drawing.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            drawable = drawable?.let { DrawableCompat.wrap(it).mutate() }
        }
        val bitmap = Bitmap.createBitmap(
            drawable!!.intrinsicWidth,
            drawable.intrinsicHeight,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        // The bounds cover the whole canvas, so the drawable fills the bitmap exactly.
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)
        return bitmap
    }

    /**
     * Reaches the activity only through the companion fields, so it acts on whichever instance
     * registered last.
     */
    class TrackReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            println("onReceiveonReceiveMyReceiver" + intent.action)
            try {
                if (intent.action == "com.solderia.eats.delivery") {
                    val notificationType = intent.getStringExtra("type")
                    println("notificationType [$notificationType]")
                    // Set for any broadcast with this action, whatever its type, so even one that
                    // does not reload changes what back does.
                    isMyReceiver = true
                    // Notification types that change the order status reload the details
                    when (notificationType) {
                        "2", "3", "15", "16", "18", "19" -> {

                            // The ?. skips the reload when trackOrder is null.
                            trackOrder?.refreshApi()

                        }
                    }
                }
            } catch (e: Exception) {
                // Errors while handling a broadcast are printed and dropped, so they do not escape
                // onReceive.
                e.printStackTrace()
            }
        }
    }

}
