/*
 * Shows a slide-to-act control that toggles between two labelled, coloured states each time a
 * slide completes. onCreate inflates the layout and registers the activity as the slider's
 * listener, and onSlideComplete then reads the slider's reversed flag to pick the next state and
 * resets the slider so it can be slid again.
 */
package com.solderia.eats.delivery.activity.ui.slider

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.solderia.eats.delivery.R
import com.solderia.eats.delivery.databinding.ActivityLandingOfflineBinding
import com.ncorti.slidetoact.SlideToActView

class LandingOfflineActivity : AppCompatActivity(), SlideToActView.OnSlideCompleteListener {
    lateinit var binding: ActivityLandingOfflineBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_landing_offline)
        findViewById<SlideToActView>(R.id.slideButton).onSlideCompleteListener = this

    }

    override fun onSlideComplete(view: SlideToActView) {
        // A reversed slider goes back to forward with red styling, while a forward one becomes
        // reversed with green, so each completed slide flips the flag.
        if (findViewById<SlideToActView>(R.id.slideButton).isReversed) {
            findViewById<SlideToActView>(R.id.slideButton).isReversed = false
            findViewById<SlideToActView>(R.id.slideButton).text = "Swipe to Online"
            findViewById<SlideToActView>(R.id.slideButton).outerColor = resources.getColor(R.color.red_text)
            findViewById<SlideToActView>(R.id.slideButton).iconColor = resources.getColor(R.color.red_text)

        } else {
            findViewById<SlideToActView>(R.id.slideButton).isReversed = true
            findViewById<SlideToActView>(R.id.slideButton).text = "Swipe to Offline"
            findViewById<SlideToActView>(R.id.slideButton).outerColor = resources.getColor(R.color.green_text)
            findViewById<SlideToActView>(R.id.slideButton).iconColor = resources.getColor(R.color.green_text)

        }
        // Returns the thumb to its start once the new styling is set.
        findViewById<SlideToActView>(R.id.slideButton).resetSlider()
        println("Slideeeeeeeee")
    }
}
