/*
 * Runs the account screen's server calls: logout, password change, account details, profile edit,
 * profile photo upload and removal, account deletion, data request and the privacy text. Each
 * public method enqueues one asynchronous Retrofit call, in most cases sending the stored session
 * token. When the HTTP status is successful, the body goes to that operation's own LiveData. Any
 * other status, and any transport failure, goes to the single shared failedResult, tagged with an
 * integer code for the operation. Screens observe the result properties and failedResult, then
 * call the matching method; updateProfile first validates the edit-profile form and sends nothing
 * if a check fails.
 */
package com.solderia.eats.delivery.activity.ui.account.viewmodel

import android.app.Application
import android.app.Dialog
import android.content.Context

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.solderia.eats.delivery.R
import com.solderia.eats.delivery.activity.common.CommonResponse
import com.solderia.eats.delivery.activity.common.MyResponse
import com.solderia.eats.delivery.activity.ui.account.model.AccountResponse
import com.solderia.eats.delivery.activity.ui.account.model.PasswordUpdateResponse
import com.solderia.eats.delivery.activity.ui.account.model.RemoveProfileImageResponse
import com.solderia.eats.delivery.activity.ui.account.model.UpdateProfileImage
import com.solderia.eats.delivery.activity.ui.account.model.UpdateProfileResponse
import com.solderia.eats.delivery.activity.ui.requestdata.model.PrivacyResponse
import com.solderia.eats.delivery.databinding.ActivityEditProfileBinding
import com.solderia.eats.delivery.network.APIService
import com.solderia.eats.delivery.utilityClasses.SessionManager

import java.io.File

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AccountViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * These codes tag every MyResponse posted to failedResult, so one observer can tell which call
     * failed; for example, a failed password change arrives as MyResponse(2, exception). The
     * values must stay distinct.
     */
    val LOGOUT = 1
    val PASSWORD_UPDATE = 2
    val ACCOUNT = 3
    val UPDATE_PROFILE = 4
    val UPDATE_PROFILE_IMAGE = 5
    val REMOVE_PROFILE_IMAGE = 6
    val DELETE_ACCOUNT = 7
    val REQUEST_DATA = 8
    val GDPR_DATA = 9

    /**
     * The application context rather than an activity context, so the ViewModel does not keep an
     * activity alive; validateFields uses it to load error strings.
     */
    val context: Context
    val sessionManager: SessionManager
    /**
     * Two API instances: deleteAccountApi, requestDataApi and gdprDataApi go through the GDPR one,
     * and every other call uses this one.
     */
    private val mAPIService = APIService.ApiUtils.apiService
    private val mAPIServiceGdpr = APIService.ApiUtilsGdpr.apiServiceGdpr


    /**
     * Private mutable holders, exposed below only as read-only LiveData. Each keeps its last
     * value, so an observer that registers later still receives the most recent result.
     */
    private var resultLogout = MutableLiveData<CommonResponse>()
    private var passwordUpdateResponse = MutableLiveData<PasswordUpdateResponse>()
    private var deleteAccountResponse = MutableLiveData<CommonResponse>()
    private var requestDataResponse = MutableLiveData<CommonResponse>()
    private var gdprDataResponse = MutableLiveData<PrivacyResponse>()
    private var accountResponse = MutableLiveData<AccountResponse>()
    private var updateProfileResponse = MutableLiveData<UpdateProfileResponse>()
    private var updateProfileImageResponse = MutableLiveData<UpdateProfileImage>()
    private var removeImageResponse = MutableLiveData<RemoveProfileImageResponse>()

    /**
     * Shared by every operation: a newer failure replaces an older one, and an observer registered
     * later receives only the latest.
     */
    private var resultFail = MutableLiveData<MyResponse>()

    val failedResult: LiveData<MyResponse>
        get() = resultFail

    val logoutResult: LiveData<CommonResponse>
        get() = resultLogout

    val passwordUpdateResult: LiveData<PasswordUpdateResponse>
        get() = passwordUpdateResponse

    val accountResult: LiveData<AccountResponse>
        get() = accountResponse

    val deleteAccountResult: LiveData<CommonResponse>
        get() = deleteAccountResponse

    val gdprResult: LiveData<PrivacyResponse>
        get() = gdprDataResponse

    val requestDatatResult: LiveData<CommonResponse>
        get() = requestDataResponse

    val updateProfileResult: LiveData<UpdateProfileResponse>
        get() = updateProfileResponse

    val updateProfileImageResult: LiveData<UpdateProfileImage>
        get() = updateProfileImageResponse

    val removeProfileImageResult: LiveData<RemoveProfileImageResponse>
        get() = removeImageResponse

    /**
     * Resolves the context first, because the SessionManager that supplies the token for every
     * call is built from it.
     */
    init {
        context = application.applicationContext
        sessionManager = SessionManager(context)
    }

    fun logout() {
        // The token is sent as text; if it is null, toString() sends the literal "null".
        mAPIService.logout(sessionManager.token.toString())
            .enqueue(object : Callback<CommonResponse> {
                override fun onResponse(
                    call: Call<CommonResponse>,
                    response: Response<CommonResponse>
                ) {

                    // isSuccessful means a status from 200 to 299. body() can still be null there
                    // and is then posted as null, so observers must allow for it.
                    if (response.isSuccessful) {
                        resultLogout.value = response.body()
                    } else {
                        // For a non-2xx status only the HTTP reason phrase is kept, which can be
                        // empty; the error body is not read.
                        resultFail.value = MyResponse(LOGOUT, Exception(response.message()))
                    }
                }

                override fun onFailure(call: Call<CommonResponse>, t: Throwable) {
                    // Reached on network or conversion errors. t.message may be null, so the
                    // wrapped exception can carry no message.
                    resultFail.value = MyResponse(LOGOUT, Exception(t.message))
                    t.printStackTrace()
                }
            })
    }

    /**
     * The three passwords are sent exactly as given, with no local check that the new and confirm
     * values match.
     */
    fun changePassword(
        currentPassword: String,
        newPassword: String,
        confirmPassword: String
    ) {
        mAPIService.changePassword(
            sessionManager.token.toString(),
            currentPassword,
            newPassword,
            confirmPassword
        ).enqueue(object : Callback<PasswordUpdateResponse> {
            override fun onResponse(
                call: Call<PasswordUpdateResponse>,
                response: Response<PasswordUpdateResponse>
            ) {

                if (response.isSuccessful) {
                    passwordUpdateResponse.value = response.body()
                } else {
                    resultFail.value = MyResponse(PASSWORD_UPDATE, Exception(response.message()))
                }
            }

            // Same failure path as logout, tagged PASSWORD_UPDATE.
            override fun onFailure(call: Call<PasswordUpdateResponse>, t: Throwable) {
                resultFail.value = MyResponse(PASSWORD_UPDATE, Exception(t.message))
                t.printStackTrace()
            }
        })
    }

    /**
     * Fetches the account details with the session token; the body goes to accountResult.
     */
    fun account() {
        mAPIService.accountDeatil(sessionManager.token.toString())
            .enqueue(object : Callback<AccountResponse> {
                override fun onResponse(
                    call: Call<AccountResponse>,
                    response: Response<AccountResponse>
                ) {

                    if (response.isSuccessful) {
                        accountResponse.value = response.body()
                    } else {
                        resultFail.value = MyResponse(ACCOUNT, Exception(response.message()))
                    }
                }

                override fun onFailure(call: Call<AccountResponse>, t: Throwable) {
                    resultFail.value = MyResponse(ACCOUNT, Exception(t.message))
                    t.printStackTrace()
                }
            })
    }

    /**
     * Sent through the GDPR API instance; the outcome appears on deleteAccountResult or on
     * failedResult with DELETE_ACCOUNT.
     */
    fun deleteAccountApi() {
        mAPIServiceGdpr.deleteAccountApi(sessionManager.token.toString())
            .enqueue(object : Callback<CommonResponse> {
                override fun onResponse(call: Call<CommonResponse>, response: Response<CommonResponse>) {
                    if (response.isSuccessful) {
                        deleteAccountResponse.value = response.body()
                    } else {
                        resultFail.value = MyResponse(DELETE_ACCOUNT, Exception(response.message()))
                    }
                }

                override fun onFailure(call: Call<CommonResponse>, t: Throwable) {
                    resultFail.value = MyResponse(DELETE_ACCOUNT, Exception(t.message))
                    t.printStackTrace()
                }
            })
    }

    /**
     * The free-text details go with the token to the GDPR API; the result appears on
     * requestDatatResult, a property name kept exactly as spelled.
     */
    fun requestDataApi(details : String) {
        mAPIServiceGdpr.requestDataApi(sessionManager.token.toString(), details)
            .enqueue(object : Callback<CommonResponse> {
                override fun onResponse(call: Call<CommonResponse>, response: Response<CommonResponse>) {
                    if (response.isSuccessful) {
                        requestDataResponse.value = response.body()
                    } else {
                        resultFail.value = MyResponse(REQUEST_DATA, Exception(response.message()))
                    }
                }

                override fun onFailure(call: Call<CommonResponse>, t: Throwable) {
                    resultFail.value = MyResponse(REQUEST_DATA, Exception(t.message))
                    t.printStackTrace()
                }
            })
    }

    /**
     * The only call here that sends no session token; it fetches the privacy content into
     * gdprResult.
     */
    fun gdprDataApi() {
        mAPIServiceGdpr.gdpr()
            .enqueue(object : Callback<PrivacyResponse> {
                override fun onResponse(call: Call<PrivacyResponse>, response: Response<PrivacyResponse>) {
                    if (response.isSuccessful) {
                        gdprDataResponse.value = response.body()
                    } else {
                        resultFail.value = MyResponse(GDPR_DATA, Exception(response.message()))
                    }
                }

                override fun onFailure(call: Call<PrivacyResponse>, t: Throwable) {
                    resultFail.value = MyResponse(GDPR_DATA, Exception(t.message))
                    t.printStackTrace()
                }
            })
    }

    /**
     * The caller shows the dialog before calling. It is cancelled here only when validation fails;
     * after a request is sent, the caller must close it when updateProfileResult or failedResult
     * fires.
     */
    fun updateProfile(
        firstName: String,
        lastName: String,
        countryCode: String,
        phone: String,
        editProfileBinding: ActivityEditProfileBinding,
        dialog: Dialog
    ) {

        if (!validateFields(
                firstName,
                lastName,
                countryCode,
                phone,
                editProfileBinding
            )
        ) {
            dialog.cancel()
            return
        }

        // The arguments pass phone before countryCode, the reverse of this method's parameter
        // order, so they must follow the order the API method declares.
        mAPIService.updateProfile(
            sessionManager.token.toString(),
            firstName,
            lastName,
            phone,
            countryCode
        )
            .enqueue(object : Callback<UpdateProfileResponse> {
                override fun onResponse(
                    call: Call<UpdateProfileResponse>,
                    response: Response<UpdateProfileResponse>
                ) {

                    if (response.isSuccessful) {
                        updateProfileResponse.value = response.body()
                    } else {
                        resultFail.value = MyResponse(UPDATE_PROFILE, Exception(response.message()))
                    }
                }

                override fun onFailure(call: Call<UpdateProfileResponse>, t: Throwable) {
                    resultFail.value = MyResponse(UPDATE_PROFILE, Exception(t.message))
                    t.printStackTrace()
                }
            })
    }

    /**
     * Checks run in order (first name, last name, mobile, email) and stop at the first failure,
     * which shows an error on that field. Each field that passes has its error cleared. Emptiness
     * checks read the EditText text, while the length check reads the phone argument.
     */
    private fun validateFields(
        firstName: String,
        lastName: String,
        countryCode: String,
        phone: String,
        editProfileBinding: ActivityEditProfileBinding
    ): Boolean {

        // Trimming makes whitespace-only input such as "   " count as empty.
        if (editProfileBinding.edUserFirstNameUpdate.text.toString().trim().length == 0) {
            editProfileBinding.edUserFirstNameUpdate.requestFocus()
            editProfileBinding.edUserFirstNameUpdate.error =
                context.getString(R.string.app_enter_first_name)
            return false
        } else {
            editProfileBinding.edUserFirstNameUpdate.error = null
        }

        if (editProfileBinding.edUserLastNameUpdate.text.toString().trim().length == 0) {
            editProfileBinding.edUserLastNameUpdate.requestFocus()
            editProfileBinding.edUserLastNameUpdate.error = context.getString(R.string.app_enter_last_name)
            return false
        } else {
            editProfileBinding.edUserLastNameUpdate.error = null
        }

        // An empty mobile field returns here without clearing the error; the mobile error is
        // cleared only once the length check below passes.
        if (editProfileBinding.edMobileUpdate.text.toString().trim().length == 0) {
            editProfileBinding.edMobileUpdate.requestFocus()
            editProfileBinding.edMobileUpdate.error =
                context.getString(R.string.app_enter_mobile_number)
            return false
        }
        // Checks the untrimmed phone argument, accepting 8 to 16 characters inclusive: "1234567"
        // (7) fails, "12345678" (8) passes and 17 characters fail. Focus is not moved for this
        // error.
        if (phone.length < 8 || phone.length > 16) {
            editProfileBinding.edMobileUpdate.error = context.getString(R.string.app_phone_length)
            return false
        } else {
            editProfileBinding.edMobileUpdate.error = null
        }

        // The email is only checked for presence; it is not among the values sent by
        // updateProfile.
        if (editProfileBinding.edEmailUpdate.text.toString().trim().length == 0) {
            editProfileBinding.edEmailUpdate.requestFocus()
            editProfileBinding.edEmailUpdate.error = context.getString(R.string.error_email)
            return false
        } else {
            editProfileBinding.edEmailUpdate.error = null
        }

        return true
    }

    /**
     * Builds a multipart upload with the file as a part named "photo" under its own file name. The
     * token goes as a separate text part, not as a plain string argument.
     */
    fun updateProfileImage(file: File) {
        val requestFile = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
        val imagePart = MultipartBody.Part.createFormData("photo", file.name, requestFile)
        val body = sessionManager.token.toString().toRequestBody("multipart/form-data".toMediaTypeOrNull())

        // The result appears on updateProfileImageResult, or on failedResult with
        // UPDATE_PROFILE_IMAGE.
        mAPIService.updateProfileImage(imagePart, body)
            .enqueue(object : Callback<UpdateProfileImage> {
                override fun onResponse(
                    call: Call<UpdateProfileImage>,
                    response: Response<UpdateProfileImage>
                ) {

                    if (response.isSuccessful) {
                        updateProfileImageResponse.value = response.body()
                    } else {
                        resultFail.value = MyResponse(UPDATE_PROFILE_IMAGE, Exception(response.message()))
                    }
                }

                override fun onFailure(call: Call<UpdateProfileImage>, t: Throwable) {
                    resultFail.value = MyResponse(UPDATE_PROFILE_IMAGE, Exception(t.message))
                    t.printStackTrace()
                }
            })
    }

    /**
     * Asks the server to remove the profile photo with the session token; the body goes to
     * removeProfileImageResult.
     */
    fun removeProfileImage() {
        mAPIService.removeProfile(sessionManager.token.toString())
            .enqueue(object : Callback<RemoveProfileImageResponse> {
                override fun onResponse(
                    call: Call<RemoveProfileImageResponse>,
                    response: Response<RemoveProfileImageResponse>
                ) {

                    if (response.isSuccessful) {
                        removeImageResponse.value = response.body()
                    } else {
                        resultFail.value = MyResponse(REMOVE_PROFILE_IMAGE, Exception(response.message()))
                    }
                }

                override fun onFailure(call: Call<RemoveProfileImageResponse>, t: Throwable) {
                    resultFail.value = MyResponse(REMOVE_PROFILE_IMAGE, Exception(t.message))
                    t.printStackTrace()
                }
            })
    }
}
