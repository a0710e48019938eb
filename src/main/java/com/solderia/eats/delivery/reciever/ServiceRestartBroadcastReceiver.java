package com.solderia.eats.delivery.reciever;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.core.content.ContextCompat;

import com.solderia.eats.delivery.service.LocationTrackService;
import com.solderia.eats.delivery.utilityClasses.Utility;

/**
 * This BroadcastReceiver is to restart the service incase it is stopped.
 */
public class ServiceRestartBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Utility.logD(ServiceRestartBroadcastReceiver.class.getSimpleName() + "Service Stops! Oops!!!!");
        // Any broadcast reaching this receiver starts LocationTrackService again; the incoming
        // intent's action and extras are ignored.
        // Started as a foreground service, which Android 8 and later allow from the background;
        // the service calls startForeground as it is created.
        ContextCompat.startForegroundService(context, new Intent(context, LocationTrackService.class));
    }
}
