/*
 * Sends the delivery app's order requests and one route-directions request, all asynchronously,
 * and publishes each result through LiveData that screens observe. Every order request except
 * directions sends the token from sessionManager, enqueues a Retrofit call and writes the response
 * body into a LiveData picked by request type. Non-2xx responses and transport failures all go to
 * the one shared failure channel, tagged with an integer request code. Several methods share a
 * LiveData: accept and reject, status change and cancel, and both order-detail loads. An observer
 * sees only the latest value, whichever call produced it.
 */
package com.solderia.eats.delivery.activity.ui.order.viewmodel

import android.app.Application
import android.content.Context

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.solderia.eats.delivery.R
import com.solderia.eats.delivery.activity.common.CommonResponse
import com.solderia.eats.delivery.activity.common.MyResponse
import com.solderia.eats.delivery.activity.ui.order.model.NewOrderResponse
import com.solderia.eats.delivery.activity.ui.order.model.OrderResponse
import com.solderia.eats.delivery.activity.ui.order.model.OrderStatusResponse
import com.solderia.eats.delivery.activity.ui.order.model.orderdetail.OrderDetailResponse
import com.solderia.eats.delivery.network.APIService
import com.solderia.eats.delivery.utilityClasses.DirectionsJSONParser
import com.solderia.eats.delivery.utilityClasses.SessionManager
import com.google.android.gms.maps.model.LatLng

import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.util.ArrayList
import java.util.HashMap

import okhttp3.ResponseBody

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class OrderViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Both clients are nullable. If one is null, the safe call skips the request, and no LiveData,
     * not even the failure channel, is updated.
     */
    private val mAPIService = APIService.ApiUtils.apiService
    private val mMapsAPIService = APIService.MapsApiUtils.apiService
    val context: Context = application.applicationContext

    /**
     * Backing holders stay private and mutable, so only this class's callbacks can publish into
     * them. Screens get read-only LiveData views.
     */
    private var resultOrderList = MutableLiveData<OrderResponse>()
    private var resultNewOrderList = MutableLiveData<NewOrderResponse>()
    private var resultOrderDetail = MutableLiveData<OrderDetailResponse>()
    private var resultDeliveryStatus = MutableLiveData<OrderStatusResponse>()
    private var resultCommonResponse = MutableLiveData<CommonResponse>()
    /**
     * Holds the flattened route points that the directions request produces. It is exposed as
     * points.
     */
    private val polylines: MutableLiveData<List<LatLng>> = MutableLiveData()

    /**
     * Single failure channel for every request. MyResponse pairs a request code with the
     * exception, so an observer has to check the code to know which request failed.
     */
    private var resultFail = MutableLiveData<MyResponse>()

    val orderListResult: LiveData<OrderResponse>
        get() = resultOrderList

    val points :LiveData<List<LatLng>> = polylines

    val orderDetailResult: LiveData<OrderDetailResponse>
        get() = resultOrderDetail

    val deliveryStatusResult: LiveData<OrderStatusResponse>
        get() = resultDeliveryStatus

    val failedResult: LiveData<MyResponse>
        get() = resultFail



    val sessionManager = SessionManager(context)
    /**
     * Request codes put into MyResponse on failure. Some are reused: allQueuedOrders reports as
     * ORDER_LIST, cancelOrder as DELIVERY_STATUS, and getOrderDetailsForPush as ORDER_DETAIL.
     */
    val ORDER_LIST = 1
    val DIRECTIONS = 2
    val ORDER_DETAIL = 3

    val ACCEPT_ORDER = 4

    val REJECT_ORDER = 5
    val DELIVERY_STATUS = 6

    /**
     * Origin and destination go to the directions service as strings, with the travel mode fixed
     * to driving and the key read from string resources. The result lands in points, or a
     * DIRECTIONS failure goes to failedResult.
     */
    fun getDirectionsPath(origin: String, destination: String) {
        val result = mMapsAPIService?.getDirections(
            origin,
            destination,
            "false", "driving", context.getString(R.string.google_maps_key)
        )

        result?.enqueue(object : Callback<ResponseBody?> {
            override fun onResponse(call: Call<ResponseBody?>, response: Response<ResponseBody?>) {
                if (response.isSuccessful) {
                    // The body is read line by line and concatenated without separators. That is
                    // enough for JSON, which does not depend on line breaks.
                    val inputStream = response.body()!!.byteStream()
                    val reader = BufferedReader(InputStreamReader(inputStream))
                    val sb = StringBuffer()
                    var line: String?
                    try {
                        // A read error or a body that is not JSON is reported as a DIRECTIONS
                        // failure.
                        while (reader.readLine().also { line = it } != null) {
                            sb.append(line)
                        }
                        val jsonString = sb.toString()

                        val jsonObject: JSONObject
                        val routes: List<List<HashMap<String?, String?>>?>?
                        val parser = DirectionsJSONParser()
                        jsonObject = JSONObject(jsonString)
                        routes = parser.parse(jsonObject)
                        // An empty route list is reported as a failure rather than publishing an
                        // empty polyline. The return still runs the finally block, so the reader
                        // is closed.
                        if (routes.size == 0) {
                            resultFail.value = MyResponse(DIRECTIONS, Exception("No Route Found"))
                            return
                        }
                        // Points of all routes are joined into a single polyline
                        val latLongList: MutableList<LatLng> = ArrayList()
                        for (i in routes.indices) {
                            val path = routes[i]
                            // Points are appended route by route in the parser's order. For
                            // example, routes with 3 and 2 points give 5 LatLngs, with the first
                            // route's points first.
                            for (j in path?.indices!!) {
                                val point = path[j]
                                // Each point map is expected to hold "lat" and "lng" as decimal
                                // strings. For instance, "12.5" parses to 12.5.
                                val lat = java.lang.Double.parseDouble(point["lat"]!!)
                                val lng = java.lang.Double.parseDouble(point["lng"]!!)
                                val position = LatLng(lat, lng)
                                latLongList.add(position)
                            }
                        }
                        // The polyline is published once, after every route is collected, so
                        // observers never see a partial path.
                        polylines.value = latLongList
                    } catch (e: IOException) {
                        e.printStackTrace()
                        resultFail.value = MyResponse(DIRECTIONS, e)
                    } catch (e: JSONException) {
                        resultFail.value = MyResponse(DIRECTIONS, e)
                    } finally {
                        // Closing the reader also closes the response body stream. This happens on
                        // every path: success, no route, or a caught exception.
                        reader.close()
                    }
                } else {
                    // An HTTP error status is wrapped with the response's status message as the
                    // exception text.
                    resultFail.value = MyResponse(DIRECTIONS, Exception(response.message()))
                }
            }

            override fun onFailure(call: Call<ResponseBody?>, t: Throwable) {
                t.printStackTrace()
                // A network or conversion failure keeps only the throwable's message. Its type and
                // stack are not passed to observers.
                resultFail!!.value = MyResponse(DIRECTIONS, Exception(t.message))
            }
        })
    }


    /**
     * The page number is sent as a string. The success body is posted as is, so observers of
     * orderListResult may receive null.
     */
    fun getOrderList(page: Int) {
        val call = mAPIService?.allOrderListing(
            sessionManager.token.toString(), page.toString()
        )

        call?.enqueue(object : Callback<OrderResponse?> {
            override fun onResponse(
                call: Call<OrderResponse?>,
                response: Response<OrderResponse?>
            ) {
                if (response.isSuccessful) {
                    resultOrderList!!.value = (response.body())
                } else {
                    resultFail!!.value = MyResponse(ORDER_LIST, Exception(response.message()))
                }
            }

            override fun onFailure(call: Call<OrderResponse?>, t: Throwable) {
                resultFail!!.value = MyResponse(ORDER_LIST, Exception(t.message))
                t.printStackTrace()
            }
        })
    }

    /**
     * The result goes to the same LiveData that getOrderDetailsForPush fills.
     */
    fun getOrderDetails(orderId: String) {
        val call = mAPIService?.viewOrder(
            sessionManager.token.toString(), orderId
        )

        call?.enqueue(object : Callback<OrderDetailResponse?> {
            override fun onResponse(
                call: Call<OrderDetailResponse?>,
                response: Response<OrderDetailResponse?>
            ) {
                if (response.isSuccessful) {
                    resultOrderDetail!!.value = (response.body())
                } else {
                    resultFail!!.value =
                        (MyResponse(ORDER_DETAIL, Exception(response.message())))
                }
            }

            override fun onFailure(call: Call<OrderDetailResponse?>, t: Throwable) {
                resultFail!!.value = (MyResponse(ORDER_DETAIL, Exception(t.message)))
                t.printStackTrace()
            }
        })
    }


    /**
     * A null orderId throws before any request is built, so callers must pass a real id.
     */
    fun changeOrderDeliveryStatus(orderId: String?, orderStatus: String) {
        val call = mAPIService?.changeOrderDeliveryStatus(
            sessionManager.token.toString(), orderId!!, orderStatus
        )

        call?.enqueue(object : Callback<OrderStatusResponse?> {
            override fun onResponse(
                call: Call<OrderStatusResponse?>,
                response: Response<OrderStatusResponse?>
            ) {
                if (response.isSuccessful) {
                    // Status changes and cancellations both publish here. deliveryStatusResult
                    // therefore reflects whichever response arrived last.
                    resultDeliveryStatus.value = response.body()
                } else {
                    resultFail.value = MyResponse(DELIVERY_STATUS, Exception(response.message()))
                }
            }

            override fun onFailure(call: Call<OrderStatusResponse?>, t: Throwable) {
                resultFail.value = MyResponse(DELIVERY_STATUS, Exception(t.message))
                t.printStackTrace()
            }
        })

    }


    /**
     * Uses the same endpoint pattern as changeOrderDeliveryStatus but also sends a reason. Success
     * and failure are reported through the same LiveData and DELIVERY_STATUS code.
     */
    fun cancelOrder(
        orderId: String?,
        orderStatus: String,
        reason: String
    ) {
        val call = mAPIService?.cancelOrder(
            sessionManager.token.toString(), orderId!!,
            orderStatus, reason
        )

        call?.enqueue(object : Callback<OrderStatusResponse?> {
            override fun onResponse(
                call: Call<OrderStatusResponse?>,
                response: Response<OrderStatusResponse?>
            ) {
                if (response.isSuccessful) {
                    resultDeliveryStatus.value = response.body()
                } else {
                    resultFail.value = MyResponse(DELIVERY_STATUS, Exception(response.message()))
                }
            }

            override fun onFailure(call: Call<OrderStatusResponse?>, t: Throwable) {
                resultFail.value = MyResponse(DELIVERY_STATUS, Exception(t.message))
                t.printStackTrace()
            }
        })

    }


    /**
     * Returns the shared LiveData at once, before the request completes. Callers must observe it,
     * and every call returns the same object, so a later call's result replaces an earlier one. No
     * other property exposes it.
     */
    fun allQueuedOrders(): LiveData<NewOrderResponse> {

        val call: Call<NewOrderResponse>? =
            mAPIService?.allQueuedOrders(sessionManager.token.toString())

        call?.enqueue(object : Callback<NewOrderResponse?> {
            override fun onResponse(
                call: Call<NewOrderResponse?>,
                response: Response<NewOrderResponse?>
            ) {
                if (response.isSuccessful) {
                    resultNewOrderList.value = (response.body())
                } else {
                    // Failures here carry ORDER_LIST, so failedResult observers cannot tell them
                    // apart from getOrderList failures by code alone.
                    resultFail.setValue(MyResponse(ORDER_LIST, Exception(response.message())))
                }
            }

            override fun onFailure(call: Call<NewOrderResponse?>, t: Throwable) {
                resultFail.setValue(MyResponse(ORDER_LIST, Exception(t.message)))
                t.printStackTrace()
            }
        })

        return resultNewOrderList

    }


    /**
     * Returns the LiveData shared with rejectOrder. An observer attached through one will also
     * receive the other's results.
     */
    fun acceptOrder(orderId: String): LiveData<CommonResponse> {

        val call: Call<CommonResponse>? =
            mAPIService?.acceptOrder(sessionManager.token.toString(), orderId)

        call?.enqueue(object : Callback<CommonResponse?> {
            override fun onResponse(
                call: Call<CommonResponse?>,
                response: Response<CommonResponse?>
            ) {
                if (response.isSuccessful) {
                    resultCommonResponse.value = (response.body())
                } else {
                    resultFail.setValue(MyResponse(ACCEPT_ORDER, Exception(response.message())))
                }
            }

            override fun onFailure(call: Call<CommonResponse?>, t: Throwable) {
                resultFail.setValue(MyResponse(ACCEPT_ORDER, Exception(t.message)))
                t.printStackTrace()
            }
        })

        // The value is set later by the callback. Until then the returned LiveData keeps its
        // previous value, or none.
        return resultCommonResponse

    }


    /**
     * Same flow as acceptOrder against the reject endpoint. Failures are tagged REJECT_ORDER.
     */
    fun rejectOrder(orderId: String): LiveData<CommonResponse> {

        val call: Call<CommonResponse>? =
            mAPIService?.rejectOrder(sessionManager.token.toString(), orderId)

        call?.enqueue(object : Callback<CommonResponse?> {
            override fun onResponse(
                call: Call<CommonResponse?>,
                response: Response<CommonResponse?>
            ) {
                if (response.isSuccessful) {
                    resultCommonResponse.value = (response.body())
                } else {
                    resultFail.setValue(MyResponse(REJECT_ORDER, Exception(response.message())))
                }
            }

            override fun onFailure(call: Call<CommonResponse?>, t: Throwable) {
                resultFail.setValue(MyResponse(REJECT_ORDER, Exception(t.message)))
                t.printStackTrace()
            }
        })

        return resultCommonResponse

    }


    /**
     * Calls the push-specific endpoint but publishes into resultOrderDetail. The returned LiveData
     * is the same object as orderDetailResult.
     */
    fun getOrderDetailsForPush(orderId: String): LiveData<OrderDetailResponse> {
        val call = mAPIService?.getOrderDetailsForPush(
            sessionManager.token.toString(), orderId
        )

        call?.enqueue(object : Callback<OrderDetailResponse?> {
            override fun onResponse(
                call: Call<OrderDetailResponse?>,
                response: Response<OrderDetailResponse?>
            ) {
                if (response.isSuccessful) {
                    resultOrderDetail!!.value = (response.body())
                } else {
                    resultFail!!.value =
                        (MyResponse(ORDER_DETAIL, Exception(response.message())))
                }
            }

            override fun onFailure(call: Call<OrderDetailResponse?>, t: Throwable) {
                resultFail!!.value = (MyResponse(ORDER_DETAIL, Exception(t.message)))
                t.printStackTrace()
            }
        })

        return resultOrderDetail
    }


}
