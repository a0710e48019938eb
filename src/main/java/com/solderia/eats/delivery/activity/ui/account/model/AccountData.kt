package com.solderia.eats.delivery.activity.ui.account.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * The driver's profile from the account reply. Names follow the reply's keys. It travels to the
 * profile screens as the "ProfileData" extra, so it is Parcelable (written by hand).
 */
@Keep
data class AccountData(
    val udetails_first_name: String?,
    val udetails_last_name: String?,
    val udetails_phone: String?,
    val udetails_phone_code: String?,
    val user_email: String?,
    val user_image: String?,
    /** 1 when the driver has a profile photo of their own, else 0. */
    val user_image_exists: Int,
    val unread_notification_count: Int,
    /** "1" when the wallet is turned on for this driver. */
    val user_wallet_enabled: String?
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(udetails_first_name)
        parcel.writeString(udetails_last_name)
        parcel.writeString(udetails_phone)
        parcel.writeString(udetails_phone_code)
        parcel.writeString(user_email)
        parcel.writeString(user_image)
        parcel.writeInt(user_image_exists)
        parcel.writeInt(unread_notification_count)
        parcel.writeString(user_wallet_enabled)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AccountData> {
            override fun createFromParcel(parcel: Parcel): AccountData = AccountData(parcel)

            override fun newArray(size: Int): Array<AccountData?> = arrayOfNulls(size)
        }
    }
}
