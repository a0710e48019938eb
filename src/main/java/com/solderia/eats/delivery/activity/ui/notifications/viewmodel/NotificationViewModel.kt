/*
 * Fetches, marks read and deletes push notifications through Retrofit, and publishes the results
 * as LiveData for the screen to observe. Each request method enqueues one asynchronous call and
 * writes either the success LiveData for that request or the shared errorResponse. errorResponse
 * is common to all three requests, so an observer sees only the latest failure and tells the
 * requests apart by the tag number in the ErrorResponse. If mAPIService is null, the safe calls
 * skip the request and no LiveData changes.
 */
package com.solderia.eats.delivery.activity.ui.notifications.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.solderia.eats.delivery.activity.common.CommonResponse
import com.solderia.eats.delivery.activity.common.ErrorResponse
import com.solderia.eats.delivery.activity.ui.notifications.model.NotificationResponse
import com.solderia.eats.delivery.network.APIService

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class NotificationViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * These tags go into each ErrorResponse so an error observer can tell which call failed: 1 for
     * listing, 2 for mark-read and 3 for delete.
     */
    val NOTI_LISTING = 1
    val MARK_READ = 2
    val DELETE_NOTIFICATION = 3

    /**
     * This is nullable, so every request below is chained with ?. and silently does nothing when
     * no service is available.
     */
    private val mAPIService: APIService? = APIService.ApiUtils.apiService

    private val notificationListResponse = MutableLiveData<NotificationResponse>()
    private val markNotificationResponse = MutableLiveData<CommonResponse>()
    private val deleteNotificationResponse = MutableLiveData<CommonResponse>()

    private val errorResponse: MutableLiveData<ErrorResponse> = MutableLiveData()

    /**
     * This returns the mutable type, so callers can also post values into the shared error stream.
     */
    fun getErrorResponse(): MutableLiveData<ErrorResponse> {
        return errorResponse
    }

    fun getNotificationListResponse(): LiveData<NotificationResponse>{
        return notificationListResponse
    }

    fun getMarkNotificationResponse(): LiveData<CommonResponse>{
        return markNotificationResponse
    }

    fun getDeleteNotificationListResponse(): LiveData<CommonResponse>{
        return deleteNotificationResponse
    }

    /**
     * page is passed to the service as it is. A successful body, which may be null, replaces the
     * previous list value rather than being appended to it.
     */
    fun getNotificationListing(token: String?, page: String){
        mAPIService?.notificationList(token, page)?.enqueue(object : Callback<NotificationResponse> {
            override fun onResponse(call: Call<NotificationResponse>, response: Response<NotificationResponse>) {
                if (response.isSuccessful){
                    notificationListResponse.value = response.body()
                }else{
                    // For an HTTP error status the body is not read, and the error carries no
                    // throwable.
                    getErrorResponse().value = ErrorResponse("", NOTI_LISTING, null)
                }
            }
            override fun onFailure(call: Call<NotificationResponse>, t: Throwable) {
                t.printStackTrace()
                // For a transport failure the error carries the throwable, which lets observers
                // tell it apart from an HTTP error status.
                getErrorResponse().value = ErrorResponse("", NOTI_LISTING, t)
            }
        })
    }

    /**
     * This follows the same success-or-error pattern as the listing request, but with tag
     * MARK_READ.
     */
    fun markReadPushNotification(token: String?, noificationId: String?) {
        mAPIService?.markReadPushNotification(token, noificationId)?.enqueue(object : Callback<CommonResponse> {
            override fun onResponse(call: Call<CommonResponse>, response: Response<CommonResponse>) {
                if (response.isSuccessful){
                    markNotificationResponse.value = response.body()
                }else{
                    getErrorResponse().value = ErrorResponse("", MARK_READ, null)
                }
            }
            override fun onFailure(call: Call<CommonResponse>, t: Throwable) {
                t.printStackTrace()
                getErrorResponse().value = ErrorResponse("", MARK_READ, t)
            }
        })
    }

    /**
     * The whole array of ids is sent in a single request, and one CommonResponse or one
     * DELETE_NOTIFICATION error comes back for the batch.
     */
    fun DeletePushNotification(token: String?, checked_notification: Array<String>){
        mAPIService?.deletePushNotification(token, checked_notification)?.enqueue(object : Callback<CommonResponse> {
            override fun onResponse(call: Call<CommonResponse>, response: Response<CommonResponse>) {
                if (response.isSuccessful){
                    deleteNotificationResponse.value = response.body()
                }else{
                    getErrorResponse().value = ErrorResponse("", DELETE_NOTIFICATION, null)
                }
            }
            override fun onFailure(call: Call<CommonResponse>, t: Throwable) {
                t.printStackTrace()
                getErrorResponse().value = ErrorResponse("", DELETE_NOTIFICATION, t)
            }
        })
    }
}
