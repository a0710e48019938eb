/*
 * Declares the Retrofit contract for the delivery-staff app. Each method describes one HTTP
 * request and returns an unexecuted Call whose JSON body is converted into the named model, so
 * nothing is sent until the caller runs execute or enqueue. Most endpoints are form-encoded POSTs
 * that identify the session through a "token" field and carry a fixed User-Agent header. The
 * nested objects turn the contract into live implementations over different Retrofit instances,
 * and each path resolves against the base URL of the instance that built the implementation, so
 * every call must go through the matching accessor.
 */
package com.solderia.eats.delivery.network

import com.solderia.eats.delivery.activity.common.CommonResponse
import com.solderia.eats.delivery.activity.ui.account.model.AccountResponse
import com.solderia.eats.delivery.activity.ui.account.model.PasswordUpdateResponse
import com.solderia.eats.delivery.activity.ui.account.model.RemoveProfileImageResponse
import com.solderia.eats.delivery.activity.ui.account.model.UpdateProfileImage
import com.solderia.eats.delivery.activity.ui.account.model.UpdateProfileResponse
import com.solderia.eats.delivery.activity.ui.home.model.DashboardResponse
import com.solderia.eats.delivery.activity.ui.language.LanguageResponse
import com.solderia.eats.delivery.activity.ui.login.model.ForgotPasswordResponse
import com.solderia.eats.delivery.activity.ui.login.model.LoginResponse
import com.solderia.eats.delivery.activity.ui.notifications.model.NotificationResponse
import com.solderia.eats.delivery.activity.ui.order.model.DriverStatusResponse
import com.solderia.eats.delivery.activity.ui.order.model.NewOrderResponse
import com.solderia.eats.delivery.activity.ui.order.model.OrderResponse
import com.solderia.eats.delivery.activity.ui.order.model.OrderStatusResponse
import com.solderia.eats.delivery.activity.ui.order.model.orderdetail.OrderDetailResponse
import com.solderia.eats.delivery.activity.ui.requestdata.model.PrivacyResponse
import com.solderia.eats.delivery.activity.ui.wallet.model.Wallet
import com.solderia.eats.delivery.forceupdate.VersionInfo

import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

interface APIService {

    @FormUrlEncoded
    @Headers("User-Agent: Android")
    @POST("login")
    fun login(
        @Field("user_email") user_email: String?,
        @Field("user_password") user_password: String?
    ): Call<LoginResponse>

    /**
     * The leading slash makes this path absolute: Retrofit resolves it against the host and drops
     * the base path, whereas login is appended to the base path. It sends no body, token or
     * User-Agent header.
     */
    @POST("/info/getSiteLanguages")
    fun getLanguages(): Call<LanguageResponse>

    @POST("cms/view/privacy-policy/21")
    fun gdpr(): Call<PrivacyResponse>

    /**
     * The page number travels as a string field, so callers convert it themselves; for example,
     * page 2 is sent as page=2. allOrderListing, notificationList and getWalletTransactions page
     * the same way.
     */
    @FormUrlEncoded
    @Headers("User-Agent: Android")
    @POST("dashboard")
    fun dashboard(
        @Field("token") token: String?,
        @Field("page") page: String?
    ): Call<DashboardResponse>

    @FormUrlEncoded
    @Headers("User-Agent: Android")
    @POST("acceptOrder")
    fun acceptOrder(
        @Field("token") token: String?,
        @Field("order_id") orderId: String?
    ): Call<CommonResponse>

    @FormUrlEncoded
    @Headers("User-Agent: Android")
    @POST("rejectOrder")
    fun rejectOrder(
        @Field("token") token: String?,
        @Field("order_id") orderId: String?
    ): Call<CommonResponse>

    /**
     * The status is passed through as an opaque string. cancelOrder parses into the same
     * OrderStatusResponse but posts to its own route with an extra order_cancel_reason field.
     */
    @FormUrlEncoded
    @Headers("User-Agent: Android")
    @POST("changeOrderDeliveryStatus")
    fun changeOrderDeliveryStatus(
        @Field("token") token: String?,
        @Field("order_id") orderId: String?,
        @Field("order_status") order_status: String?
    ): Call<OrderStatusResponse>


    @FormUrlEncoded
    @Headers("User-Agent: Android")
    @POST("changeOrderDeliveryStatusCancel")
    fun cancelOrder(
        @Field("token") token: String?,
        @Field("order_id") orderId: String?,
        @Field("order_status") order_status: String?,
        @Field("order_cancel_reason") order_cancel_reason: String?
    ): Call<OrderStatusResponse>

    @FormUrlEncoded
    @Headers("User-Agent: Android")
    @POST("viewOrder")
    fun viewOrder(
        @Field("token") token: String?,
        @Field("order_id") orderId: String?
    ): Call<OrderDetailResponse>

    /**
     * Takes the same two fields as viewOrder and parses into the same OrderDetailResponse; only
     * the route differs.
     */
    @FormUrlEncoded
    @Headers("User-Agent: Android")
    @POST("getOrderDetailsForPush")
    fun getOrderDetailsForPush(
        @Field("token") token: String?,
        @Field("order_id") orderId: String?
    ): Call<OrderDetailResponse>

    @FormUrlEncoded
    @Headers("User-Agent: Android")
    @POST("queuedOrders")
    fun allQueuedOrders(
        @Field("token") token: String?
    ): Call<NewOrderResponse>

    @FormUrlEncoded
    @Headers("User-Agent: Android")
    @POST("allOrderListing")
    fun allOrderListing(
        @Field("token") token: String?,
        @Field("page") page: String?
    ): Call<OrderResponse>

    @FormUrlEncoded
    @Headers("User-Agent: Android")
    @POST("listNotificationsForApp")
    fun notificationList(
        @Field("token") token: String?,
        @Field("page") page: String?
    ): Call<NotificationResponse>

    @FormUrlEncoded
    @Headers("User-Agent: Android")
    @POST("markReadPushNotificationForApp")
    fun markReadPushNotification(
        @Field("token") token: String?,
        @Field("notification_id") notification_id: String?
    ): Call<CommonResponse>

    @FormUrlEncoded
    @Headers("User-Agent: Android")
    @POST("forgotPasswordAction")
    fun forgotPassword(
        @Field("user_email") driverEmail: String?
    ): Call<ForgotPasswordResponse>

    @FormUrlEncoded
    @Headers("User-Agent: Android")
    @POST("logout")
    fun logout(
        @Field("token") token: String?
    ): Call<CommonResponse>

    @FormUrlEncoded
    @Headers("User-Agent: Android")
    @POST("updateGeoLocation")
    fun updateGeoLocation(
        @Field("token") token: String?,
        @Field("udetails_latitude") udetails_latitude: String?,
        @Field("udetails_longitude") udetails_longitude: String?
    ): Call<CommonResponse>

    @FormUrlEncoded
    @Headers("User-Agent: Android")
    @POST("account")
    fun accountDeatil(
        @Field("token") token: String?
    ): Call<AccountResponse>

    @FormUrlEncoded
    @Headers("User-Agent: Android")
    @POST("updateUser")
    fun updateProfile(
        @Field("token") token: String?,
        @Field("udetails_first_name") udetails_first_name: String?,
        @Field("udetails_last_name") udetails_last_name: String?,
        @Field("udetails_phone") udetails_phone: String?,
        @Field("udetails_phone_code") udetails_phone_code: String?
    ): Call<UpdateProfileResponse>


    @FormUrlEncoded
    @Headers("User-Agent: Android")
    @POST("removeMemberImage")
    fun removeProfile(
        @Field("token") token: String?
    ): Call<RemoveProfileImageResponse>

    /**
     * This request is multipart rather than form-encoded. The image part has no name in its
     * annotation because a MultipartBody.Part already holds its own name and headers. The caller
     * must wrap the token in a RequestBody so that it becomes the part named "token".
     */
    @Multipart
    @Headers("User-Agent: Android")
    @POST("updatePhoto")
    fun updateProfileImage(
        @Part postImage: MultipartBody.Part?, @Part("token") token: RequestBody?
    ): Call<UpdateProfileImage>

    @FormUrlEncoded
    @Headers("User-Agent: Android")
    @POST("passwordAction")
    fun changePassword(
        @Field("token") token: String?,
        @Field("current_password") current_password: String?,
        @Field("user_password") user_password: String?,
        @Field("confirm_password") confirm_password: String?
    ): Call<PasswordUpdateResponse>

    /**
     * There is no leading slash, so the nested dashboard/account/ segments are appended below the
     * base path instead of replacing it, as happens for getLanguages.
     */
    @FormUrlEncoded
    @Headers("User-Agent: Android")
    @POST("dashboard/account/sendTruncateRequest")
    fun deleteAccountApi(
        @Field("token") token: String?,
    ): Call<CommonResponse>

    @FormUrlEncoded
    @Headers("User-Agent: Android")
    @POST("dashboard/account/setupRequestData")
    fun requestDataApi(
        @Field("token") token: String?,
        @Field("purpose") purpose: String?
    ): Call<CommonResponse>

    /**
     * This is a GET with no body. The fixed devicetype header is combined with three per-call
     * headers, and Retrofit omits any of those whose argument is null.
     */
    @Headers("devicetype: 1")
    @GET("guest/appVersion")
    fun checkForUpdate(
        @Header("platform") platform: String?,
        @Header("packagename") packagename: String?,
        @Header("appversion") appversion: String?
    ): Call<VersionInfo>

    /**
     * Targets the Google Directions service, so it must be called through MapsApiUtils, because
     * the absolute path resolves against whichever host built the proxy. The reply is a raw
     * ResponseBody, so the caller parses the JSON itself and must close the body.
     */
    @GET("/maps/api/directions/json")
    fun getDirections(
        @Query("origin") oLatLong: String?,
        @Query("destination") dLatLong: String?,
        @Query("sensor") sensor: String?,
        @Query("mode") mode: String?,
        @Query("key") key: String?
    ): Call<ResponseBody>

    @FormUrlEncoded
    @Headers("User-Agent: Android")
    @POST("markOnline")
    fun markDriverOnline(
        @Field("token") token: String?
    ): Call<DriverStatusResponse>

    @FormUrlEncoded
    @Headers("User-Agent: Android")
    @POST("markOffline")
    fun markDriverOffline(
        @Field("token") token: String?
    ): Call<DriverStatusResponse>

    /**
     * The wallet and withdrawal methods declare no User-Agent header, so these requests carry only
     * what the HTTP client adds by default.
     */
    @FormUrlEncoded
    @POST("walletHistory")
    fun getWalletTransactions(
        @Field("token") token: String?,
        @Field("page") page: String?
    ): Call<Wallet>


    @FormUrlEncoded
    @POST("withdrawRequestAction")
    fun withdrawRequest(
        @Field("token") token: String?,
        @Field("walletaccount_amount") walletaccount_amount: String?,
        @Field("walletaccount_phone") walletaccount_phone: String?,
        @Field("walletaccount_mode") walletaccount_mode: String?,
        @Field("walletaccount_number") walletaccount_number: String?
    ): Call<CommonResponse>

    /**
     * Posts to the same route as withdrawRequest with the same five fields plus five bank-detail
     * fields, so on the wire the two requests differ only in their form body.
     */
    @FormUrlEncoded
    @POST("withdrawRequestAction")
    fun withdrawBankTransferRequest(
        @Field("token") token: String?,
        @Field("walletaccount_amount") walletaccount_amount: String?,
        @Field("walletaccount_phone") walletaccount_phone: String?,
        @Field("walletaccount_mode") walletaccount_mode: String?,
        @Field("walletaccount_number") walletaccount_number: String?,
        @Field("walletaccount_name") walletaccount_name: String?,
        @Field("walletaccount_bank_name") walletaccount_bank_name: String?,
        @Field("walletaccount_address") walletaccount_address: String?,
        @Field("walletaccount_branch") walletaccount_branch: String?,
        @Field("walletaccount_ifsc_code") walletaccount_ifsc_code: String?
    ): Call<CommonResponse>

    @FormUrlEncoded
    @Headers("User-Agent: Android")
    @POST("saveUserToken")
    fun saveFcmToken(
        @Field("token") token: String?,
        @Field("api_token") api_token: String?,
        @Field("device_type") device_type: String?
    ): Call<CommonResponse>


    /**
     * The field name ends in [] and Retrofit writes one pair per array element, so ["4","9"]
     * produces two checked_notification[] fields with values 4 and 9. A null array sends no such
     * field.
     */
    @FormUrlEncoded
    @Headers("User-Agent: Android")
    @POST("deleteNotifications")
    fun deletePushNotification(
        @Field("token") token: String?,
        @Field("checked_notification[]") checked_notification: Array<String>?
    ): Call<CommonResponse>


    /**
     * Each read calls create again and builds a fresh proxy, but over the single Retrofit instance
     * that getClient caches, so the HTTP client and its interceptors are shared.
     */
    object ApiUtils {
        val apiService: APIService
            get() = RetrofitClient.getClient()!!.create(APIService::class.java)
    }

    /**
     * Follows the same pattern over RetrofitClientGdpr.client, so calls made through it use that
     * client's base URL and settings rather than RetrofitClient's.
     */
    object ApiUtilsGdpr {
        val apiServiceGdpr: APIService
            get() = RetrofitClientGdpr.client!!.create(APIService::class.java)
    }

    /**
     * This proxy sits on the maps Retrofit instance, which has its own base URL and no language
     * header. Use it only for getDirections, because the delivery endpoints above would resolve
     * against the maps host.
     */
    object MapsApiUtils {
        val apiService: APIService
            get() = RetrofitClient.getGoogleClient()!!.create(APIService::class.java)
    }
}
