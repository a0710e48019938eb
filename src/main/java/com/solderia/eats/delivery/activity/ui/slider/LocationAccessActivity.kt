/*
 * Shows a screen whose single button opens LandingOfflineActivity. onCreate inflates the layout
 * through data binding before onclick wires the listener, because the listener is read from the
 * binding.
 */
package com.solderia.eats.delivery.activity.ui.slider

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.solderia.eats.delivery.R
import com.solderia.eats.delivery.databinding.ActivityLocationAccessBinding

class LocationAccessActivity : AppCompatActivity() {
    lateinit var binding: ActivityLocationAccessBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_location_access)
        onclick()
    }

    private fun onclick() {
        binding.btn.setOnClickListener {
            // This activity stays on the back stack beneath the new one.
            startActivity(Intent(this, LandingOfflineActivity::class.java))

        }
    }
}
