/*
 * Runs the home screen's network requests and publishes their outcomes as LiveData. Each public
 * method enqueues one asynchronous Retrofit call. A successful HTTP reply posts the body to that
 * request's own LiveData. An unsuccessful reply or a transport failure posts a MyResponse to the
 * shared failure LiveData, tagged with a request code so observers can tell which request failed.
 * When the API service is null, every method does nothing and nothing is posted.
 */
package com.solderia.eats.delivery.activity.ui.home.viewmodel

import android.app.Application
import android.content.Context

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.solderia.eats.delivery.activity.common.CommonResponse
import com.solderia.eats.delivery.activity.common.MyResponse
import com.solderia.eats.delivery.activity.ui.home.model.DashboardResponse
import com.solderia.eats.delivery.activity.ui.language.LanguageResponse
import com.solderia.eats.delivery.activity.ui.order.model.DriverStatusResponse
import com.solderia.eats.delivery.network.APIService
import com.solderia.eats.delivery.utilityClasses.SessionManager

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class HomeViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * Request codes that tag failures in failedResult; OFFLINE can only be set inside this class
     * and nothing here reassigns it, so it stays 0.
     */
    var OFFLINE = 0
        private set
    val ONLINE = 1
    val DASHBOARD = 2
    val FCM_TOKEN = 3
    val LANGUAGE = 4
    val context: Context = application.applicationContext
    var flag = true
    /**
     * May be null; each request method checks it first and skips the request entirely when it is.
     */
    private val mAPIService: APIService? = APIService.ApiUtils.apiService
    private val resultDriverOnline = MutableLiveData<DriverStatusResponse>()
    private val resultDriverOffline = MutableLiveData<DriverStatusResponse>()
    private val resultDashboard = MutableLiveData<DashboardResponse>()
    private val resultLanguage = MutableLiveData<LanguageResponse?>()
    private val resultFCM = MutableLiveData<CommonResponse>()
    /**
     * Shared by all five requests; the code inside the MyResponse says which one failed, e.g. a
     * failed dashboard call posts code 2.
     */
    private val resultFail = MutableLiveData<MyResponse>()
    val sessionManager = SessionManager(context)
    /**
     * Read-only views of the private holders, so only this class can post results.
     */
    val markDriverOnlineResult: LiveData<DriverStatusResponse>
        get() = resultDriverOnline
    val markDriverOfflineResult: LiveData<DriverStatusResponse>
        get() = resultDriverOffline
    val dashboardResult: LiveData<DashboardResponse>
        get() = resultDashboard
    val fcmResult: LiveData<CommonResponse>
        get() = resultFCM
    val failedResult: LiveData<MyResponse>
        get() = resultFail
    val languageReslut: LiveData<LanguageResponse?>
        get() = resultLanguage

    fun markDriverOnline() {
        if (mAPIService != null) {
            // If this returns null, nothing is enqueued and no result or failure is ever posted.
            val call = mAPIService.markDriverOnline(sessionManager.token.toString())

            call?.enqueue(object : Callback<DriverStatusResponse?> {
                override fun onResponse(
                    call: Call<DriverStatusResponse?>,
                    response: Response<DriverStatusResponse?>
                ) {
                    if (response.isSuccessful) {
                        // Assigning value directly relies on Retrofit delivering callbacks on the
                        // Android main thread, where LiveData.setValue must run; the body itself
                        // may be null.
                        resultDriverOnline.value = response.body()
                    } else {
                        // A non-2xx reply is reported with the HTTP status message under the
                        // ONLINE code (1).
                        resultFail.value = MyResponse(ONLINE, Exception(response.message()))
                    }
                }


                override fun onFailure(call: Call<DriverStatusResponse?>, t: Throwable) {
                    // Network or conversion errors land here; t.message may be null, giving an
                    // Exception with no message.
                    resultFail.value = MyResponse(ONLINE, Exception(t.message))
                    t.printStackTrace()
                }
            })
        }
    }

    /**
     * Mirrors markDriverOnline, but posts to the offline result and tags failures with OFFLINE
     * (0).
     */
    fun markDriverOffline() {
        if (mAPIService != null) {
            val call = mAPIService.markDriverOffline(sessionManager.token.toString())

            call?.enqueue(object : Callback<DriverStatusResponse?> {
                override fun onResponse(
                    call: Call<DriverStatusResponse?>,
                    response: Response<DriverStatusResponse?>
                ) {
                    if (response.isSuccessful) {
                        resultDriverOffline.value = response.body()
                    } else {
                        resultFail.value = MyResponse(OFFLINE, Exception(response.message()))
                    }
                }

                override fun onFailure(call: Call<DriverStatusResponse?>, t: Throwable) {
                    resultFail.value = MyResponse(OFFLINE, Exception(t.message))
                    t.printStackTrace()
                }
            })
        }
    }

    /**
     * Uses the caller's token rather than the session token, and always sends "1" as the second
     * argument.
     */
    fun getDashboardData(token: String) {
        if (mAPIService != null) {
            val call = mAPIService.dashboard(token, "1")

            call?.enqueue(object : Callback<DashboardResponse?> {
                override fun onResponse(
                    call: Call<DashboardResponse?>,
                    response: Response<DashboardResponse?>
                ) {
                    if (response.isSuccessful) {
                        resultDashboard.value = response.body()
                    } else {
                        // Dashboard failures are tagged DASHBOARD (2) in the shared failure
                        // LiveData.
                        resultFail.value = MyResponse(DASHBOARD, Exception(response.message()))
                    }
                }

                override fun onFailure(call: Call<DashboardResponse?>, t: Throwable) {
                    resultFail.value = MyResponse(DASHBOARD, Exception(t.message))
                    t.printStackTrace()
                }
            })
        }
    }

    fun getLanguageData() {
        if (mAPIService != null) {
            // The only request here that sends no token.
            val call = mAPIService.getLanguages()

            call?.enqueue(object : Callback<LanguageResponse?> {
                override fun onResponse(
                    call: Call<LanguageResponse?>,
                    response: Response<LanguageResponse?>
                ) {
                    if (response.isSuccessful) {
                        // The holder is typed LanguageResponse?, so a null body reaches observers
                        // as null.
                        resultLanguage.value = response.body()
                    } else {
                        // Failures are tagged LANGUAGE (4).
                        resultFail.value = MyResponse(LANGUAGE, Exception(response.message()))
                    }
                }

                override fun onFailure(call: Call<LanguageResponse?>, t: Throwable) {
                    resultFail.value = MyResponse(LANGUAGE, Exception(t.message))
                    t.printStackTrace()
                }
            })
        }
    }

    /**
     * Sends apiToken together with the session token and the fixed platform label "Android".
     * Success posts to fcmResult; failures are tagged FCM_TOKEN (3).
     */
    fun saveFcmToken(apiToken: String) {
        if (mAPIService != null) {
            val call = mAPIService.saveFcmToken(
                sessionManager.token.toString(),
                apiToken,
                "Android"
            )

            call?.enqueue(object : Callback<CommonResponse?> {
                override fun onResponse(
                    call: Call<CommonResponse?>,
                    response: Response<CommonResponse?>
                ) {
                    if (response.isSuccessful) {
                        resultFCM.value = response.body()
                    } else {
                        resultFail.value =
                            MyResponse(
                                FCM_TOKEN,
                                Exception(response.message())
                            )
                    }
                }

                override fun onFailure(call: Call<CommonResponse?>, t: Throwable) {
                    resultFail.value = MyResponse(FCM_TOKEN, Exception(t.message))
                    // The stack trace is only printed; the failure reaches the UI only through
                    // failedResult.
                    t.printStackTrace()
                }
            })
        }
    }
}
