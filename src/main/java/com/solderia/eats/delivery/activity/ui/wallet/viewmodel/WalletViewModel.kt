/*
 * Runs the wallet requests through the shared APIService and publishes each outcome on LiveData
 * for the screen to observe. These requests fetch a page of wallet transactions, submit a
 * withdrawal, or submit a bank-transfer withdrawal. Each method enqueues an asynchronous Retrofit
 * call and returns nothing. A successful reply goes to walletListResponse or withdrawResponse. A
 * transport failure or non-2xx reply goes to the single errorResponse stream, tagged with
 * WALLET_LIST or WITHDRAW so an observer can tell which request failed.
 */
package com.solderia.eats.delivery.activity.ui.wallet.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.solderia.eats.delivery.activity.common.CommonResponse
import com.solderia.eats.delivery.activity.common.ErrorResponse
import com.solderia.eats.delivery.activity.ui.wallet.model.Wallet
import com.solderia.eats.delivery.network.APIService

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class WalletViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Nullable, so when no service is available every request below is skipped by the safe calls
     * and no LiveData emits at all.
     */
    private val mAPIService: APIService? = APIService.ApiUtils.apiService

    val walletListResponse = MutableLiveData<Wallet>()
    val withdrawResponse = MutableLiveData<CommonResponse>()
    /**
     * Failures from every request share this one stream; the tag passed as the second argument
     * tells them apart.
     */
    val errorResponse = MutableLiveData<ErrorResponse>()

    /**
     * Tags for ErrorResponse; both withdrawal methods use WITHDRAW, so their errors look the same
     * to an observer.
     */
    val WALLET_LIST=1
    val WITHDRAW=2

    /**
     * Each reply replaces walletListResponse's value rather than adding to it, so keeping earlier
     * pages is left to whoever observes it.
     */
    fun getWalletTransactions(token: String?, page: String) {


        mAPIService?.getWalletTransactions(token, page)?.enqueue(object :
            Callback<Wallet> {
            override fun onFailure(call: Call<Wallet>, t: Throwable) {
                t.printStackTrace()
                errorResponse.value = ErrorResponse("", WALLET_LIST, t)
            }

            override fun onResponse(call: Call<Wallet>, response: Response<Wallet>) {
                if (response.isSuccessful) {
                    // body() can be null even on a successful reply, so observers may receive
                    // null.
                    walletListResponse.value = response.body()
                } else {
                    // Non-2xx replies carry no throwable, which lets an observer tell them apart
                    // from transport failures.
                    errorResponse.value = ErrorResponse("", WALLET_LIST, null)
                }
            }
        })
    }

    fun withdrawRequest(
        token: String?,
        amount: String,
        phone: String,
        mode: String,
        accNumber: String
    ) {
        mAPIService?.withdrawRequest(
        token,
        amount,
        phone,
        mode,
        accNumber
        )?.enqueue(object :
            Callback<CommonResponse> {
            override fun onFailure(call: Call<CommonResponse>, t: Throwable) {
                t.printStackTrace()
                errorResponse.value = ErrorResponse("", WITHDRAW, t)
            }

            override fun onResponse(call: Call<CommonResponse>, response: Response<CommonResponse>) {
                if (response.isSuccessful) {
                    withdrawResponse.value = response.body()
                } else {
                    errorResponse.value = ErrorResponse("", WITHDRAW, null)
                }
            }
        })
    }

    /**
     * Same flow as withdrawRequest with bank details added; its success also lands in
     * withdrawResponse.
     */
    fun withdrawBankTransferRequest(
        token: String?,
        amount: String,
        phone: String,
        mode: String,
        accNumber: String,
        name: String,
        bankName: String,
        address: String,
        branch: String,
        ifsc: String,
    ) {
        mAPIService?.withdrawBankTransferRequest(
            token,
            amount,
            phone,
            mode,
            accNumber,
            name,
            bankName,
            address,
            branch,
            ifsc
        )?.enqueue(object :
            Callback<CommonResponse> {
            override fun onFailure(call: Call<CommonResponse>, t: Throwable) {
                t.printStackTrace()
                errorResponse.value = ErrorResponse("", WITHDRAW, t)
            }

            override fun onResponse(call: Call<CommonResponse>, response: Response<CommonResponse>) {
                if (response.isSuccessful) {
                    withdrawResponse.value = response.body()
                } else {
                    errorResponse.value = ErrorResponse("", WITHDRAW, null)
                }
            }
        })
    }

}
