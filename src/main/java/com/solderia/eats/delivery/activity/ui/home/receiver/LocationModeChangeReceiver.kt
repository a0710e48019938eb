/*
 * Shows a long toast saying airplane mode was enabled or disabled, based on the boolean "state"
 * extra of the received broadcast.
 */
package com.solderia.eats.delivery.activity.ui.home.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.widget.Toast

class LocationModeChangeReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        // A null intent ends handling with no toast; a missing extra counts as false, so the toast
        // says disabled.
        val isAirplaneModeOn = intent?.getBooleanExtra("state", false) ?: return

        if (isAirplaneModeOn) {
            Toast.makeText(context, "Airplane Mode Enabled", Toast.LENGTH_LONG).show()
        } else {
            Toast.makeText(context, "Airplane Mode Disabled", Toast.LENGTH_LONG).show()
        }
    }

}
