/*
 * Models a wallet response read by Gson: a status, a message, and a data block holding the
 * transaction list, the balance and the currency symbol. Each @SerializedName gives the JSON key
 * for its field, and keys missing from the JSON leave the initial values set here.
 */
package com.solderia.eats.delivery.activity.ui.wallet.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.ArrayList

class Wallet : Serializable{
    @SerializedName("status")
    val status = 0

    @SerializedName("msg")
    val msg: String? = null

    @SerializedName("data")
    val data: Data? = null

    class Data : Serializable{
        @SerializedName("wallet_listing")
        val wallet_listing: MutableList<Transaction> = ArrayList()


        @SerializedName("wallet_balance")
        val balance:String =""

        @SerializedName("currency_symbol")
        val currency_symbol:String =""
    }

    class Transaction :Serializable {



        @SerializedName("wtran_balance")
        var wtran_balance: String? = null

        @SerializedName("wtran_amount")
        var wtran_amount: String? = null

        @SerializedName("wtran_desc")
        var wtran_desc: String? = null

        /**
         * Defaults to 1 when the key is absent, so such a transaction is shown as a credit.
         */
        @SerializedName("wtran_type")
        var wtran_type: Int? = 1

        @SerializedName("wtran_status")
        var wtran_status: String? = null

        @SerializedName("wtran_referal")
        var wtran_referal: String? = null

        @SerializedName("wtran_ref_tran_data")
        var wtran_ref_tran_data: String? = null

        @SerializedName("wtran_ref_tran_id")
        var wtran_ref_tran_id: String? = null

        @SerializedName("wtran_order_id")
        var wtran_order_id: String? = null

        @SerializedName("wtran_wallet_id")
        var wtran_wallet_id: String? = null

        @SerializedName("wtran_id")
        var wtran_id: String? = null

        @SerializedName("wtran_datetime")
        var wtran_datetime: String? = null


    }

}
