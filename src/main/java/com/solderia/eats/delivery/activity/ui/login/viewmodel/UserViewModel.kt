/*
 * Sends login and forgot-password requests through the shared API service and publishes their
 * results as LiveData for observers. Each call enqueues a Retrofit request. A successful HTTP
 * response posts its body to the LiveData for that request. A non-success status or a transport
 * failure posts an ErrorResponse to one shared errorResponse, tagged with LOGIN or
 * FORGOT_PASSWORD. If the API service or the call it builds is null, the safe calls skip enqueue
 * and nothing is posted.
 */
package com.solderia.eats.delivery.activity.ui.login.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.solderia.eats.delivery.activity.common.ErrorResponse
import com.solderia.eats.delivery.activity.ui.login.model.ForgotPasswordResponse
import com.solderia.eats.delivery.activity.ui.login.model.LoginResponse
import com.solderia.eats.delivery.network.APIService

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class UserViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Tags 1 and 2 go in as the second ErrorResponse argument so an errorResponse observer can
     * tell which request failed.
     */
    val LOGIN = 1
    val FORGOT_PASSWORD= 2

    private val mAPIService: APIService?

    private val _loginResponse = MutableLiveData<LoginResponse>()
    val loginResponse: LiveData<LoginResponse> get() = _loginResponse

    private val _forgotPasswordResponse = MutableLiveData<ForgotPasswordResponse>()
    val forgotPasswordResponse: LiveData<ForgotPasswordResponse> get() = _forgotPasswordResponse

    /**
     * Public and mutable, and shared by both requests, so a later failure replaces an earlier one
     * before an observer may see it.
     */
    val errorResponse = MutableLiveData<ErrorResponse>()

    init {
        mAPIService = APIService.ApiUtils.apiService
    }

    fun login(
        email: String,
        password : String
    ) {
        val responseCall: Call<LoginResponse>? = mAPIService?.login(email, password)

        responseCall?.enqueue(object : Callback<LoginResponse?> {
            override fun onResponse(
                call: Call<LoginResponse?>,
                response: Response<LoginResponse?>
            ) {
                if (response.isSuccessful) {
                    // body() is nullable even on success, and a null body is published as null
                    // rather than treated as an error.
                    _loginResponse.value = response.body()
                } else {
                    // A null throwable here marks an HTTP error status, as opposed to the
                    // transport failure reported in onFailure.
                    errorResponse.value = ErrorResponse("",LOGIN, null)
                }
            }

            override fun onFailure(call: Call<LoginResponse?>, t: Throwable) {
                t.printStackTrace()
                // The throwable is passed along so observers can inspect the cause of a network or
                // conversion failure.
                errorResponse.value = ErrorResponse("",LOGIN, t)
            }
        })
    }

    fun forgotPassword(
        email: String
    ) {
        val responseCall: Call<ForgotPasswordResponse>? = mAPIService?.forgotPassword(email)

        responseCall?.enqueue(object : Callback<ForgotPasswordResponse?> {
            override fun onResponse(
                call: Call<ForgotPasswordResponse?>,
                response: Response<ForgotPasswordResponse?>
            ) {
                if (response.isSuccessful) {
                    // As with login, a null body on success is published as null.
                    _forgotPasswordResponse.value = response.body()
                } else {
                    // Same split as login: null throwable for an error status, a real one in
                    // onFailure below.
                    errorResponse.value = ErrorResponse("",FORGOT_PASSWORD, null)
                }
            }

            override fun onFailure(call: Call<ForgotPasswordResponse?>, t: Throwable) {
                t.printStackTrace()
                errorResponse.value = ErrorResponse("",FORGOT_PASSWORD, t)
            }
        })
    }
}
