package com.solderia.eats.delivery.cropper

import android.app.Activity
import android.content.Intent
import android.net.Uri

/**
 * Small stand-in for an image-cropper library: only the calls EditProfileActivity makes.
 */
object CropImage {

    const val CROP_IMAGE_ACTIVITY_REQUEST_CODE = 203
    const val CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE = 204
    const val CROP_IMAGE_EXTRA_SOURCE = "CROP_IMAGE_EXTRA_SOURCE"
    const val CROP_IMAGE_EXTRA_RESULT = "CROP_IMAGE_EXTRA_RESULT"
    const val CROP_IMAGE_EXTRA_ERROR = "CROP_IMAGE_EXTRA_ERROR"

    fun activity(uri: Uri) = ActivityBuilder(uri)

    fun getActivityResult(data: Intent) = ActivityResult(data)

    class ActivityBuilder(private val source: Uri) {

        /**
         * RECTANGLE is the only shape, and the one the crop screen makes.
         */
        fun setCropShape(cropShape: CropImageView.CropShape) = this

        fun start(activity: Activity) {
            val intent = Intent(activity, CropImageActivity::class.java)
                .putExtra(CROP_IMAGE_EXTRA_SOURCE, source)
            activity.startActivityForResult(intent, CROP_IMAGE_ACTIVITY_REQUEST_CODE)
        }
    }

    /**
     * uri is set on RESULT_OK, error on CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE.
     */
    class ActivityResult(private val data: Intent) {
        val uri: Uri
            get() = data.getParcelableExtra(CROP_IMAGE_EXTRA_RESULT)!!
        val error: Exception
            get() = data.getSerializableExtra(CROP_IMAGE_EXTRA_ERROR) as Exception
    }
}
