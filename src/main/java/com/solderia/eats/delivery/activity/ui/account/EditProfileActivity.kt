/*
 * Shows the signed-in user's profile for editing and lets them replace or remove the profile
 * image. onCreate subscribes to four LiveData results of AccountViewModel: profile load, profile
 * update, image upload and image removal. It then shows a progress dialog and asks the view model
 * for the account. Each observer dismisses that dialog and branches on status: success, logout
 * (toast then Utility.logout) or anything else (message dialog). A new image comes from the camera
 * icon, through a permission check and a bottom sheet, to the camera or a file chooser, back into
 * onActivityResult, through CropImage, and is finally uploaded. Shared state links these steps:
 * mUserImageExists decides whether removal is offered, and cameraClickFile carries the capture
 * target from takePicture to the result handler.
 */
package com.solderia.eats.delivery.activity.ui.account

import android.Manifest
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.solderia.eats.delivery.R
import com.solderia.eats.delivery.activity.ui.account.model.AccountData
import com.solderia.eats.delivery.activity.ui.account.viewmodel.AccountViewModel
import com.solderia.eats.delivery.cropper.CropImage
import com.solderia.eats.delivery.cropper.CropImageView
import com.solderia.eats.delivery.databinding.ActivityEditProfileBinding
import com.solderia.eats.delivery.databinding.BottomSheetEditProfileBinding
import com.solderia.eats.delivery.utilityClasses.AwesomeDialog
import com.solderia.eats.delivery.utilityClasses.Config
import com.solderia.eats.delivery.utilityClasses.FileUtills
import com.solderia.eats.delivery.utilityClasses.ProgressDialog
import com.solderia.eats.delivery.utilityClasses.RealStoragePathLibrary
import com.solderia.eats.delivery.utilityClasses.SessionManager
import com.solderia.eats.delivery.utilityClasses.Utility
import com.solderia.eats.delivery.utilityClasses.background
import com.solderia.eats.delivery.utilityClasses.body
import com.solderia.eats.delivery.utilityClasses.icon
import com.solderia.eats.delivery.utilityClasses.icon2
import com.solderia.eats.delivery.utilityClasses.onPositive
import com.solderia.eats.delivery.utilityClasses.position
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import java.io.File

/**
 * The activity result starts as RESULT_CANCELED and becomes RESULT_OK only after a successful
 * profile update, image upload or image removal, so the caller can tell whether anything changed.
 */
class EditProfileActivity : AppCompatActivity() {
    /**
     * Activity-scoped view model from the viewModels delegate; it outlives configuration changes,
     * so its LiveData redelivers the last result to observers registered again in a new onCreate.
     */
    private val accountViewModel: AccountViewModel by viewModels()
    var editProfileBinding: ActivityEditProfileBinding? = null

    private var dialogProgress: Dialog? = null
    private lateinit var session: SessionManager
    /**
     * Filled from the session preferences under the "TOKEN" key in onCreate; the shown requests do
     * not pass it on.
     */
    private var token = ""
    var dialogButtomSheet: BottomSheetDialog? = null

    /**
     * Set by takePicture just before the camera is launched and read back in onActivityResult for
     * the CAMERA request; it lives only in memory, not in saved instance state.
     */
    private var cameraClickFile: File? = null
    /**
     * Request codes for the chooser and the camera. onActivityResult tells them apart from each
     * other and from CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE.
     */
    private val GALLERY = 1
    private val CAMERA = 2
    /**
     * 1 when the user has a profile image, 0 otherwise. It is set from the account response,
     * forced to 1 after a successful upload and to 0 after a successful removal. The picture menus
     * show the remove option only when it is 1.
     */
    private var mUserImageExists: Int = 0
    var profile_image: String? = null
    var profileData: AccountData? = null

    companion object {
        /**
         * Companion members are shared by every instance of this activity, not per screen.
         */
        val invalidFields = ArrayList<Pair<String, Int>>()

        val INPUT_USERNAME = Pair("INPUT_USERNAME", R.string.username)
        val INPUT_PASSWORD = Pair("INPUT_PASSWORD", R.string.password)
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The data binding created here is later passed, with the progress dialog, to
        // updateProfile, which is why both are non-null asserted there.
        editProfileBinding = DataBindingUtil.setContentView(this, R.layout.activity_edit_profile)
        dialogProgress = ProgressDialog.progressDialog(this)
        session = SessionManager(this)
        token = session.pref.getString("TOKEN", "")
        findViewById<AppCompatTextView>(R.id.txt_title).setText(R.string.edit_profile)

        // Any failed request shows a generic error dialog; no field or image state is changed.
        accountViewModel.failedResult.observe(this, Observer {
            dialogProgress?.dismiss()
            Utility.showErrorDialog(this)
        })

        // Fills the form from the server. The phone field gets the phone code and number joined
        // without a separator, for example "+91" and "9876543210" give "+919876543210". Each
        // setText fires the text watchers below, so field errors are recomputed from the loaded
        // values.
        accountViewModel.accountResult.observe(this, Observer {
            dialogProgress?.dismiss()
            if (it.status == Config.SUCCESS) {
                mUserImageExists = it.data.user_image_exists
                findViewById<TextInputEditText>(R.id.ed_user_first_name_update).setText(it.data.udetails_first_name)
                findViewById<TextInputEditText>(R.id.ed_user_last_name_update).setText(it.data.udetails_last_name)
                findViewById<TextInputEditText>(R.id.ed_mobile_update).setText(it.data.udetails_phone_code+it.data.udetails_phone)
                findViewById<TextInputEditText>(R.id.ed_email_update).setText(it.data.user_email)
                profile_image = it.data.user_image
                println("ProfileImage------"+ profile_image)

                // equals on a nullable String is false for null, so a null URL also takes the
                // Glide branch, where the error drawable is shown if the load fails.
                if(profile_image.equals("")){
                    findViewById<ImageView>(R.id.ivUserImage).setImageResource(R.drawable.default_image)
                }
                else {
                    // RoundedCorners takes its radius in pixels, so the corner size varies with
                    // screen density.
                    Glide.with(this)
                        .load(profile_image)
                        .error(R.drawable.default_image)
                        .placeholder(R.drawable.default_image)
                        .apply(RequestOptions.bitmapTransform(RoundedCorners(20)))
                        .into(findViewById<ImageView>(R.id.ivUserImage))
                }

            } else if (it.status == Config.LOGOUT) {
                Utility.showLongToast(this, it.msg, true)
                Utility.logout(this)
            } else {
                Utility.showDialog(this, it.msg)
            }
        })

        // A successful update returns RESULT_OK and closes the screen. Any other status leaves the
        // form open for another try.
        accountViewModel.updateProfileResult.observe(this, Observer{it ->
            dialogProgress?.dismiss()
            if(it.status == Config.SUCCESS){
                Utility.showLongToast(this, it.msg , true)
                setResult(RESULT_OK, Intent())
                finish()
            }
            else if (it.status == Config.LOGOUT) {
                Utility.showLongToast(this,it.msg, true)
                Utility.logout(this)
            } else {
                Utility.showDialog(this,it.msg)
            }
        })

        // A successful upload keeps the screen open. It shows the server's stored image URL
        // instead of the local file, sets the flag so the remove option appears next time, and
        // marks the result OK.
        accountViewModel.updateProfileImageResult.observe(this, Observer {
            dialogProgress?.dismiss()
            if(it.status ==Config.SUCCESS ){
                mUserImageExists = 1
                Glide.with(this)
                    .load(it.user_profile)
                    .error(R.drawable.default_image)
                    .placeholder(R.drawable.default_image)
                    .apply(RequestOptions.bitmapTransform(RoundedCorners(20)))
                    .into(findViewById<ImageView>(R.id.ivUserImage))
                Utility.showLongToast(this, it.msg, true)
                setResult(RESULT_OK)
            }
            else if (it.status == Config.LOGOUT) {
                Utility.showLongToast(this,it.msg, true)
                Utility.logout(this)
            } else {
                Utility.showDialog(this,it.msg)
            }
        })

        // After a successful removal the default image is shown and the flag is cleared, so the
        // bottom sheet hides the remove option.
        accountViewModel.removeProfileImageResult.observe(this, Observer {
            dialogProgress?.dismiss()
            if (it.status ==Config.SUCCESS){
                mUserImageExists = 0
                findViewById<ImageView>(R.id.ivUserImage).setImageResource(R.drawable.default_image)
                Utility.showLongToast(this, it.msg, true)
                setResult(RESULT_OK)
            }
            else if (it.status == Config.LOGOUT) {
                Utility.showLongToast(this,it.msg, true)
                Utility.logout(this)
            } else {
                Utility.showDialog(this,it.msg)
            }
        })

        findViewById<AppCompatImageView>(R.id.btnBack).setOnClickListener { finish() }

        // From API 23, permissions are granted at runtime: the sheet opens only when storage read,
        // storage write and camera are all granted, otherwise an explanatory dialog leads to the
        // request. Below API 23 they are granted at install time.
        findViewById<AppCompatImageView>(R.id.iv_camera_edit_profile).setOnClickListener {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (ContextCompat.checkSelfPermission(this,Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                        ContextCompat.checkSelfPermission(this,Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                        ContextCompat.checkSelfPermission(this,Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED){
                        buttomSheetPictureDialog()
                    } else {
                        showStorageDialog()
                    }
                } else {
                    buttomSheetPictureDialog()
                }
            }

        // Observers are registered above before this call, and whichever of the load observers
        // fires dismisses the progress dialog.
        dialogProgress?.show()
        accountViewModel.account()

        // Default result if the user leaves with the back button or the back icon without a
        // successful change.
        setResult(RESULT_CANCELED)
        // Sends the trimmed contents of the first name, last name and phone fields, with an empty
        // string as the third argument. The error messages set by the text watchers do not stop
        // this request.
        findViewById<AppCompatButton>(R.id.btn_update).setOnClickListener {
            dialogProgress?.show()
            val edtFirstName = findViewById<TextInputEditText>(R.id.ed_user_first_name_update).text.toString().trim()
            val edtLastName = findViewById<TextInputEditText>(R.id.ed_user_last_name_update).text.toString().trim()
            val edtPhoneNumber = findViewById<TextInputEditText>(R.id.ed_mobile_update).text.toString().trim()
            accountViewModel.updateProfile(edtFirstName,edtLastName,"",edtPhoneNumber,editProfileBinding!!,dialogProgress!!)
       }

        // Each watcher marks its own layout with an error while the field is empty and clears it
        // otherwise. onTextChanged runs on typing and on programmatic setText alike.
        findViewById<TextInputEditText>(R.id.ed_user_last_name_update)
            .addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable) {
                }

                override fun beforeTextChanged(
                    s: CharSequence,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    if (s.isEmpty()) {
                        findViewById<TextInputLayout>(R.id.lay_last_name).setError("Please enter last name")
                    } else {
                        findViewById<TextInputLayout>(R.id.lay_last_name).setError(null)
                    }
                }
            })

        findViewById<TextInputEditText>(R.id.ed_user_first_name_update)
            .addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable) {
                }

                override fun beforeTextChanged(
                    s: CharSequence,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    if (s.isEmpty()) {
                        findViewById<TextInputLayout>(R.id.lay_first_name).setError("Please enter first name")
                    } else {
                        findViewById<TextInputLayout>(R.id.lay_first_name).setError(null)
                    }
                }
            })

        // The mobile field has two watchers writing the same layout error. This one runs in
        // onTextChanged, before the later watcher's afterTextChanged, so the later watcher's
        // message wins on every edit.
        findViewById<TextInputEditText>(R.id.ed_mobile_update)
            .addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable) {
                }

                override fun beforeTextChanged(
                    s: CharSequence,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    if (s.isEmpty()) {
                        findViewById<TextInputLayout>(R.id.lay_phone_number).setError("Please enter mobile number")
                    } else {
                        findViewById<TextInputLayout>(R.id.lay_phone_number).setError(null)
                    }
                }
            })

        findViewById<TextInputEditText>(R.id.ed_email_update)
            .addTextChangedListener(object : TextWatcher {
                @SuppressLint("ResourceType")
                override fun afterTextChanged(s: Editable) {
                }

                override fun beforeTextChanged(
                    s: CharSequence,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    if (s.isEmpty()) {
                        findViewById<TextInputLayout>(R.id.lay_email_profile).setError("Please enter email")
                    } else {
                        findViewById<TextInputLayout>(R.id.lay_email_profile).setError(null)
                    }
                }
            })
        // Enforces a length of 8 to 16 characters, counting every character including the phone
        // code prefix. Examples: "1234567" (7) gets the length error; a 10-character number clears
        // it; 17 characters get the length error again; empty replaces the earlier "mobile number"
        // text with "phone number".
        findViewById<TextInputEditText>(R.id.ed_mobile_update)
            .addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable) {
                    // Writes the current length to standard output on every change to the field.
                    System.out.println("afterTextChanged = [" + s.length + "]")
                    if (s.isEmpty()) {
                        findViewById<TextInputLayout>(R.id.lay_phone_number).setError("Please enter phone number")
                    } else if (s.length < 8) {
                        findViewById<TextInputLayout>(R.id.lay_phone_number).setError("Phone number length must be between 8 - 16 characters")
                    } else if (s.length > 16) {
                        findViewById<TextInputLayout>(R.id.lay_phone_number).setError("Phone number length must be between 8 - 16 characters")

                    } else {
                        findViewById<TextInputLayout>(R.id.lay_phone_number).setError(null)
                    }
                }

                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            })
    }

    /**
     * Fills the form from profileData rather than from a view model result. Unlike the account
     * observer, it sets the phone without the phone code. The local profile_image shadows the
     * field of the same name, so the field is left unchanged.
     */
    private fun setPofileData() {
        findViewById<TextInputEditText>(R.id.ed_user_first_name_update).setText(profileData?.udetails_first_name)
        findViewById<TextInputEditText>(R.id.ed_user_last_name_update).setText(profileData?.udetails_last_name)
        findViewById<TextInputEditText>(R.id.ed_mobile_update).setText(profileData?.udetails_phone)
        findViewById<TextInputEditText>(R.id.ed_email_update).setText(profileData?.user_email)
        val profile_image = profileData?.user_image
        if(profile_image.equals("")){
            findViewById<ImageView>(R.id.ivUserImage).setImageResource(R.drawable.default_image)
        }
        else {
            Glide.with(this)
                .load(profile_image)
                .error(R.drawable.default_image)
                .placeholder(R.drawable.default_image)
                .apply(RequestOptions.bitmapTransform(RoundedCorners(20)))
                .into(findViewById<ImageView>(R.id.ivUserImage))
        }
    }

    /**
     * A plain list dialog in which the item index picks the action: 0 chooser, 1 camera, 2 remove.
     * Index 2 exists only when mUserImageExists is 1, and removal here starts at once, without the
     * confirmation that customDialog asks for.
     */
    private fun showPictureDialog() {
        var pictureMenuItems = arrayOf(
            getString(R.string.gallery),
            getString(R.string.camera)
        )
         if (mUserImageExists == 1) {
                pictureMenuItems = arrayOf(getString(R.string.gallery),
                    getString(R.string.camera), getString(R.string.remove_profile_photo)

                )
            }
        AlertDialog.Builder(this)
            .setTitle(getString(R.string.please_select))
            .setItems(pictureMenuItems) { dialog, which ->
                when (which) {
                    0 -> getFileChooserIntent()
                    1 -> takePicture()

                    2 ->  {
                        dialogProgress?.show()
                        accountViewModel.removeProfileImage()
                    }
                }
                dialog.dismiss()
            }
            .create()
            .show()
    }

    /**
     * Builds a new sheet and binding on each call and keeps the sheet in dialogButtomSheet, so
     * customDialog can close it after confirming. Camera and gallery launch their intent and then
     * close the sheet. Remove only opens the confirmation and leaves the sheet up.
     */
    fun buttomSheetPictureDialog(){
        dialogButtomSheet = BottomSheetDialog(this,R.style.SheetDialog)
        var bottomSheet: BottomSheetEditProfileBinding? = DataBindingUtil.inflate(layoutInflater,
            R.layout.bottom_sheet_edit_profile, null, false)
        dialogButtomSheet?.setCancelable(true)
        dialogButtomSheet?.setCanceledOnTouchOutside(true)
        dialogButtomSheet?.setContentView(bottomSheet!!.root)
        if (mUserImageExists == 0){
            bottomSheet!!.txtRemoveProfilePic.visibility =View.GONE
        }else {
            bottomSheet!!.txtRemoveProfilePic.visibility =View.VISIBLE
        }
        // A transparent window background lets the sheet's own layout shape show instead of the
        // default rectangular background.
        dialogButtomSheet?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        Log.e("DATA##", "DATA RECYCLER")
        bottomSheet.txtCamera.setOnClickListener {
            takePicture()
            dialogButtomSheet?.dismiss()
        }
        bottomSheet.txtGallary.setOnClickListener {
            getFileChooserIntent()
            dialogButtomSheet?.dismiss()
        }
        bottomSheet.txtRemoveProfilePic.setOnClickListener {
            customDialog()
        }
        dialogButtomSheet?.show()
    }

    /**
     * Confirmation for image removal. It is not cancelable, so the user must tap one of the two
     * texts. Okay shows progress, requests removal and closes both this dialog and the bottom
     * sheet; the removal observer then dismisses the progress dialog.
     */
    fun customDialog(){
        val dialog = Dialog(this)
        dialog.setContentView(R.layout.lay_alert_dialog)
        // A Dialog has a window once constructed. Setting width to MATCH_PARENT stretches the
        // custom layout across the screen.
        dialog.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.setCancelable(false)
        dialog.findViewById<AppCompatTextView>(R.id.textview).text = "Are you sure you want to remove the profile image !"
        dialog.findViewById<AppCompatTextView>(R.id.okay_text).setOnClickListener {
            dialogProgress?.show()
            accountViewModel.removeProfileImage()
            dialogButtomSheet?.dismiss()
            dialog.dismiss()
        }
        dialog.findViewById<AppCompatTextView>(R.id.cancel_text).setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Handles three requests: camera capture, chooser pick and crop. Any cancel, including a
     * cancelled crop, returns without feedback. Exceptions thrown while handling are only logged,
     * so the user sees nothing in that case.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == RESULT_CANCELED) return
        try {
            if (resultCode == RESULT_OK) {
                when (requestCode) {
                    CAMERA -> {
                        // The capture target is null when the activity was recreated while the
                        // camera app was open, because the field is not restored. Cropping then
                        // has no file to read, so an error is shown.
                        if (cameraClickFile == null) {
                            Utility.showDialog(
                                this,resources.getString(R.string.error_msg_selected_image))
                            return
                        }

                        // The captured file is passed to the cropper as a file URI. Its result
                        // comes back here under CROP_IMAGE_ACTIVITY_REQUEST_CODE.
                        CropImage.activity(Uri.fromFile(cameraClickFile))
                            .setCropShape(CropImageView.CropShape.RECTANGLE)
                            .start(this)
                    }
                    GALLERY -> {
                        // A pick result with no intent data is ignored without a message.
                        data ?: return

                        val uri = data.data
                        if (uri != null) {
                            // Turns the picked content URI into a file system path. Null means it
                            // could not be resolved, so the user gets an error instead of a crop
                            // screen.
                            val path = FileUtills.getPath(this, uri)

                            Utility.logD("filePath : $path")
                            if (path == null) {
                                Utility.showDialog(
                                    this,resources.getString(R.string.error_msg_selected_image))
                                return
                            }

                            CropImage.activity(Uri.fromFile(File(path)))
                                .setCropShape(CropImageView.CropShape.RECTANGLE)
                                .start(this)
                        } else {
                            Utility.showDialog(this,resources.getString(R.string.error_msg_selected_image))
                        }
                    }
                    // Takes the cropped image's URI from the cropper result and resolves it to a
                    // path. It then uploads that file, with the progress dialog kept up until the
                    // upload observer fires.
                    CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE -> {
                        data ?: return
                        val result = CropImage.getActivityResult(data)
                        val resultUri = result.uri
                        val filePath = FileUtills.getPath(this, resultUri)
                        Utility.logD("CROP_IMAGE_ACTIVITY_REQUEST_CODE filePath : $filePath")
                        if (filePath == null) {
                            Utility.showDialog(
                                this,resources.getString(R.string.error_msg_selected_image))
                            return
                        }
                        val finalFile = File(filePath)

                        dialogProgress?.show()
                        accountViewModel.updateProfileImage(finalFile)
                    }
                }
            } else if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE && resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                data ?: return
                val result = CropImage.getActivityResult(data)
                val error = result.error
                Utility.showDialog(this,error.message)
            }
        } catch (e: Exception) {
            Utility.logE("Exception : $e")
        }
    }

    private fun takePicture() {
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        cameraClickFile = File(getSdCardPath() + "/" + System.currentTimeMillis() + ".jpg")

        when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.N -> {
                val photoUri = FileProvider.getUriForFile(
                    this,
                    applicationContext.packageName + ".provider",
                    cameraClickFile!!
                )
                if (photoUri != null) {
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri)
                } else {
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(cameraClickFile))
                }
            }
            else -> intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(cameraClickFile))
        }
        // ActivityNotFoundException means no app on the device handles image capture; any other
        // failure gets a separate camera error message.
        try {
            startActivityForResult(intent, CAMERA)
        } catch (e: ActivityNotFoundException) {
            Utility.showDialog(this,resources.getString(R.string.intent_exception_message))
        } catch (e: Exception) {
            Utility.logD("Exception : $e")
            Utility.showDialog(this,resources.getString(R.string.camera_intent_error))
        }
    }

    private fun getFileChooserIntent() {
        val mimeTypes = arrayOf("image/jpg", "image/jpeg", "image/png")

        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.addCategory(Intent.CATEGORY_OPENABLE)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            intent.type = "*/*"
            intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
        } else {
            var mimeTypeStr = ""
            for (mimeType in mimeTypes) {
                mimeTypeStr += "$mimeType|"
            }
            intent.type = mimeTypeStr.substring(0, mimeTypeStr.length - 1)
        }
        try {
            startActivityForResult(intent, GALLERY)
        } catch (e: ActivityNotFoundException) {
            Utility.showDialog(this,resources.getString(R.string.intent_exception_message))
        } catch (e: Exception) {
            Utility.showDialog(this,resources.getString(R.string.gallery_intent_error))
        }
    }

    /**
     * Prefers the app-specific directory on built-in storage and falls back to the one on the
     * microSD card when the first is null or empty. It can still return null when both are
     * missing.
     */
    private fun getSdCardPath(): String? {
        val realStoragePathLibrary = RealStoragePathLibrary(this)
        val inbuiltSdCardPath = realStoragePathLibrary.inbuiltStorageAppSpecificDirectoryPath
        val externalSdCardPath = realStoragePathLibrary.microSDStorageAppSpecificDirectoryPath
        return if (inbuiltSdCardPath == null || inbuiltSdCardPath.isEmpty()) {
            externalSdCardPath
        } else {
            inbuiltSdCardPath
        }
    }

    // show dialog
    private fun showStorageDialog() {
        // Explains why camera and storage access are needed; the continue button runs the Dexter
        // permission request.
        AwesomeDialog.build(this)
            .body(getString(R.string.app_camera_storage_msg), null, ContextCompat.getColor(
                    this, android.R.color.black))
            .icon(R.drawable.ic_round_photo_camera, true)
            .icon2(R.drawable.ic_round_sd_storage, true)
            .background(R.drawable.layout_rounded_white)
            .position(AwesomeDialog.POSITIONS.CENTER)
            .onPositive(getString(R.string.app_continue), R.drawable.round_green_white, ContextCompat.getColor(
                    this, android.R.color.white)) {
                requestPermission()
            }
    }

    /**
     * Asks for storage read, storage write and camera together. The bottom sheet opens only when
     * all three are granted, and a toast is shown if any of them is permanently denied. A partial
     * grant with nothing permanently denied does neither. onSameThread delivers the callbacks on
     * the calling thread.
     */
    private fun requestPermission() {

        Dexter.withContext(this)
            .withPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA
            )
            .withListener(object : MultiplePermissionsListener {
                override fun onPermissionsChecked(report: MultiplePermissionsReport) {
                    if (report.areAllPermissionsGranted()) {
                        buttomSheetPictureDialog()
                    }
                    if (report.isAnyPermissionPermanentlyDenied) {
                        Utility.showShortToast(this@EditProfileActivity,getString(R.string.permission_denied), true)
                    }
                }

                // Continues straight to the system prompt instead of showing a separate rationale,
                // since the storage dialog already explained the request.
                override fun onPermissionRationaleShouldBeShown(permissions: MutableList<PermissionRequest>, token: PermissionToken) {
                    token.continuePermissionRequest()
                }
            })
            .withErrorListener {
                Utility.showShortToast(this,getString(R.string.permission_denied), true)
            }
            .onSameThread()
            .check()
    }
}
