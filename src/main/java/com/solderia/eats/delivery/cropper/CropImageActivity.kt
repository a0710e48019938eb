package com.solderia.eats.delivery.cropper

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.Button
import android.widget.LinearLayout
import java.io.File

/**
 * Crop screen of the image-cropper stand-in. The rectangle crop covers the whole picture (no
 * aspect ratio is asked for); large pictures are scaled down. OK writes the result as JPEG to the
 * cache dir and returns its file Uri; cancel or back returns RESULT_CANCELED.
 */
class CropImageActivity : Activity() {

    private lateinit var bitmap: Bitmap

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            bitmap = decode(intent.getParcelableExtra(CropImage.CROP_IMAGE_EXTRA_SOURCE)!!)
        } catch (e: Exception) {
            setResult(
                CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE,
                Intent().putExtra(CropImage.CROP_IMAGE_EXTRA_ERROR, e)
            )
            finish()
            return
        }

        val image = CropImageView(this)
        image.setImageBitmap(bitmap)
        val ok = Button(this)
        ok.setText(android.R.string.ok)
        ok.setOnClickListener { crop() }
        val cancel = Button(this)
        cancel.setText(android.R.string.cancel)
        cancel.setOnClickListener { finish() }

        val buttons = LinearLayout(this)
        buttons.addView(cancel, LinearLayout.LayoutParams(0, WRAP_CONTENT, 1f))
        buttons.addView(ok, LinearLayout.LayoutParams(0, WRAP_CONTENT, 1f))
        val root = LinearLayout(this)
        root.orientation = LinearLayout.VERTICAL
        root.addView(image, LinearLayout.LayoutParams(MATCH_PARENT, 0, 1f))
        root.addView(buttons)
        setContentView(root)
    }

    /**
     * Decodes with a power-of-two sample size so the longer side is at most MAX_SIDE.
     */
    private fun decode(uri: Uri): Bitmap {
        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = true
        contentResolver.openInputStream(uri)!!.use { BitmapFactory.decodeStream(it, null, options) }
        var sample = 1
        while (maxOf(options.outWidth, options.outHeight) / sample > MAX_SIDE) sample *= 2
        options.inJustDecodeBounds = false
        options.inSampleSize = sample
        return contentResolver.openInputStream(uri)!!.use {
            BitmapFactory.decodeStream(it, null, options)
        } ?: throw IllegalArgumentException("Not an image: $uri")
    }

    private fun crop() {
        val file = File(cacheDir, "cropped_" + System.currentTimeMillis() + ".jpg")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        setResult(RESULT_OK, Intent().putExtra(CropImage.CROP_IMAGE_EXTRA_RESULT, Uri.fromFile(file)))
        finish()
    }

    companion object {
        private const val MAX_SIDE = 1280
    }
}
