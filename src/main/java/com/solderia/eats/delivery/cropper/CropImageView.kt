package com.solderia.eats.delivery.cropper

import android.content.Context
import android.widget.ImageView

/**
 * Part of the image-cropper stand-in: the crop screen's picture view and the shape option.
 */
class CropImageView(context: Context) : ImageView(context) {

    enum class CropShape { RECTANGLE }
}
