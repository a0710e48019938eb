/*
 * Asks a separate API client whether the installed app needs updating and exposes the answer as
 * read-only LiveData through the two getters. checkForceUpdate enqueues the request. A successful
 * reply is published through getCheckForceUpdate. Transport failures and non-2xx replies both go
 * through getFailedResult as a MyResponse tagged with ForceUpdate.
 */
package com.solderia.eats.delivery.forceupdate

import android.app.Application
import android.content.Context

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.solderia.eats.delivery.activity.common.ErrorResponse
import com.solderia.eats.delivery.activity.common.MyResponse
import com.solderia.eats.delivery.network.APIService

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ForceUpdateViewModel(application: Application) : AndroidViewModel(application) {

    private val mAPIService: APIService = APIService.ApiUtilsGdpr.apiServiceGdpr
    private val forceUpdateResponse = MutableLiveData<VersionInfo>()
    val errorResponse = MutableLiveData<ErrorResponse>()
    val ForceUpdate = 1
    private var resultFail = MutableLiveData<MyResponse>()

    fun getFailedResult(): LiveData<MyResponse> {
        return resultFail
    }

    fun getCheckForceUpdate(): LiveData<VersionInfo> {
        return forceUpdateResponse
    }

    fun checkForceUpdate(context: Context) {

        // The !! makes a null Call throw here at once, unlike the wallet requests, which are
        // skipped when the service is null.
        val forceUpdate: Call<VersionInfo> =
            mAPIService.checkForUpdate("1", "com.solderia.eats.delivery", "4")!!
        forceUpdate.enqueue(object : Callback<VersionInfo> {

            override fun onFailure(call: Call<VersionInfo>, t: Throwable) {
                t.printStackTrace()
                resultFail.value = MyResponse(ForceUpdate, t as Exception)
            }

            override fun onResponse(
                call: Call<VersionInfo>,
                response: Response<VersionInfo>
            ) {
                if (response.isSuccessful) {
                    forceUpdateResponse.value = response.body()
                } else {
                    // A non-2xx reply is wrapped in an Exception carrying the HTTP status message,
                    // so observers handle both kinds of failure the same way.
                    resultFail.value =
                        MyResponse(ForceUpdate, Exception(response.message()))
                }
            }
        })

    }
}
