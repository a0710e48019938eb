/*
 * Displays the user's account details. It first renders an AccountData passed in the "ProfileData"
 * intent extra. The edit icon opens EditProfileActivity for a result. When that returns OK, the
 * profile is fetched again through AccountViewModel.account, and the accountResult observer stores
 * the new data and redraws the same views through setPofileData.
 */
package com.solderia.eats.delivery.activity.ui.account

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.solderia.eats.delivery.R
import com.solderia.eats.delivery.activity.ui.account.model.AccountData
import com.solderia.eats.delivery.activity.ui.account.viewmodel.AccountViewModel
import com.solderia.eats.delivery.utilityClasses.Config
import com.solderia.eats.delivery.utilityClasses.ProgressDialog
import com.solderia.eats.delivery.utilityClasses.SessionManager
import com.solderia.eats.delivery.utilityClasses.Utility

class ProfileActivity : AppCompatActivity() {
    private val accountViewModel: AccountViewModel by viewModels()
    /**
     * Starts as the extra from the launching intent and is replaced by each successful
     * accountResult. setPofileData always reads from this field.
     */
    var profileData: AccountData? = null
    private var session: SessionManager? = null
    private var token = ""
    private var dialog: Dialog? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_profile)
        profileData = intent.getParcelableExtra<AccountData>("ProfileData")
        setPofileData()
        dialog?.show()
        findViewById<ImageView>(R.id.img_back_arrow_profile).setOnClickListener {
            finish()
        }
        findViewById<ImageView>(R.id.img_edit_profile).setOnClickListener {
            // Request code 200 must match the check in onActivityResult, or the profile is not
            // refreshed after editing.
            startActivityForResult(
                Intent(
                    this,
                    EditProfileActivity::class.java
                ), 200
            )
        }
        // On SUCCESS the stored data is swapped and all fields redrawn. LOGOUT ends the session
        // through Utility.logout. Any other status only shows the message and keeps the old data
        // on screen.
        accountViewModel.accountResult.observe(this, Observer {
            dialog?.dismiss()
            if (it.status == Config.SUCCESS) {
                profileData = it.data
                setPofileData()
            }
            else if(it.status == Config.LOGOUT){
                Utility.showLongToast(this, it.msg, true)
                Utility.logout(this)
            }
            else {
                Utility.showDialog(this, it.msg)
            }
        })
    }

    private fun setPofileData() {
        findViewById<TextView>(R.id.ed_user_first_name).text = profileData?.udetails_first_name
        findViewById<TextView>(R.id.ed_user_last_name).text = profileData?.udetails_last_name
        // The "!!" makes the phone number and phone code required: if profileData or either field
        // is null, this throws before any later view is filled.
        val phone: String = profileData?.udetails_phone!!
        val phoneCode: String = profileData?.udetails_phone_code!!
        // Code and number are joined with a space. For example, code "+44" and number "7000"
        // display as "+44 7000".
        findViewById<TextView>(R.id.ed_country_code).text = "$phoneCode $phone"
        findViewById<TextView>(R.id.ed_email_1).text = profileData?.user_email
        var image =profileData?.user_image
        // An empty image string uses the bundled default directly. Otherwise Glide loads the image
        // with the default as placeholder and on error, cropped to corners of radius 20.
        if (image == "") {
            findViewById<ImageView>(R.id.ivUserImage).setImageResource(R.drawable.default_image)
        } else {
            Glide.with(this@ProfileActivity)
                .load(image)
                .error(R.drawable.default_image)
                .placeholder(R.drawable.default_image).apply(
                    RequestOptions.bitmapTransform(
                        RoundedCorners(
                            20
                        )
                    )
                )
                .into(findViewById<ImageView>(R.id.ivUserImage))
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled edit returns early, so no request is made and the current data stays.
        if (resultCode == RESULT_CANCELED) {
            return
        }
        if (resultCode == RESULT_OK && requestCode == 200) {
            // The dialog is created here just before the refresh, and the accountResult observer
            // dismisses it when the response or an error status arrives.
            dialog = ProgressDialog.progressDialog(this)
            dialog?.show()
            accountViewModel.account()
        }
    }
}
