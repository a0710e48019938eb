/*
 * Runs as a foreground service that streams fused location updates and publishes the driver's
 * position. Each start builds a session and a FirebaseHelper for the stored user id, then
 * registers a location callback on the main looper. Every changed fix is written through
 * FirebaseHelper. The first fix also starts a one-minute timer that posts the latest position to
 * the server API. lastLocation is shared between the callback and the timer thread. onDestroy
 * removes the location callback, the timer and the notifications, while START_STICKY and
 * onTaskRemoved start the service again after it is killed or its task is swiped away.
 */
package com.solderia.eats.delivery.service;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.location.Location;
import android.net.Uri;
import android.os.Build;
import android.os.IBinder;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.core.app.TaskStackBuilder;

import com.solderia.eats.delivery.R;
import com.solderia.eats.delivery.activity.HomeActivity;
import com.solderia.eats.delivery.activity.common.CommonResponse;
import com.solderia.eats.delivery.activity.ui.order.model.Driver;
import com.solderia.eats.delivery.helper.FirebaseHelper;
import com.solderia.eats.delivery.helper.UiHelper;
import com.solderia.eats.delivery.network.APIService;
import com.solderia.eats.delivery.utilityClasses.Config;
import com.solderia.eats.delivery.utilityClasses.SessionManager;
import com.solderia.eats.delivery.utilityClasses.Utility;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;

import java.util.Timer;
import java.util.TimerTask;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LocationTrackService extends Service {

    private FirebaseHelper firebaseHelper;
    private FusedLocationProviderClient locationProviderClient;
    /**
     * Latest fix the callback accepted; it is null until the first result arrives, and the timer
     * task reads it from its own thread.
     */
    private Location lastLocation;
    private LocationCallback locationCallback;
    private SessionManager manager;
    private Context context;
    /**
     * Stays null until the first fix; once set, it stops the callback from scheduling a second
     * timer.
     */
    private Timer timer = null;
    private NotificationManager notificationManager;
    NotificationCompat.Builder builder;

    //Constructor
    public LocationTrackService(){}

    public LocationTrackService(Context applicationContext) {
        super();
        context = applicationContext;
        Utility.logD("here service created!");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both null checks cover a destroy that happens before onStartCommand ever ran
        // updateLocation, when the client and timer were never created.
        if(locationProviderClient!=null)
            locationProviderClient.removeLocationUpdates(locationCallback);
        if(timer!=null)
            timer.cancel();

        Utility.logD("onDestroy");

        if (notificationManager!=null)
            notificationManager.cancelAll();
    }

    @Override
    public void onCreate() {
        // Entering the foreground as the service is created satisfies the rule that a service
        // started with startForegroundService must call startForeground shortly after starting;
        // the id passed must be non-zero.
        startForeground(12345678, getNotification());
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);
        // Runs on every start command, including a sticky restart that passes a null intent; this
        // is harmless because the intent is never read.
        updateLocation();
        // Asks the system to recreate the service after it kills the process.
        return START_STICKY;
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not supported; the service is only ever started.
        return null;
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        // When the user swipes the app's task away, the service restarts itself with an explicit
        // intent limited to this package.
        Intent restartServiceIntent = new Intent(getApplicationContext(), this.getClass());
        restartServiceIntent.setPackage(getPackageName());
        startService(restartServiceIntent);
        super.onTaskRemoved(rootIntent);
    }

    @SuppressLint("MissingPermission")
    private void updateLocation(){
        try{
            // Session and helper are rebuilt on each start, so they pick up the user id stored at
            // that moment.
            manager = new SessionManager(this);
            firebaseHelper = new FirebaseHelper(manager.getUserId());
            Utility.logD("SessionManager : " + manager.getUserId());
            // A second start replaces the callback of the first, so only one stays registered.
            if(locationCallback != null)
                locationProviderClient.removeLocationUpdates(locationCallback);
            locationProviderClient = LocationServices.getFusedLocationProviderClient(this);
            locationCallback = new LocationCallback() {
                @Override
                public void onLocationResult(@NonNull LocationResult locationResult) {
                    super.onLocationResult(locationResult);
                    // The newest fix in the delivered batch is the only one used.
                    Location location = locationResult.getLastLocation();

                    Utility.logD("onLocationChanged latitude: " + location.getLatitude()
                            + " longitude : " + location.getLongitude());

                    //Set Last Location
                    if(lastLocation == null){
                        //lastLocation = null (Assign location for the first time)
                        lastLocation = location;
                        // The first fix is published at once, and only then is the position timer
                        // scheduled, so server posts never begin before a real fix exists.
                        updateDriverLocation(location);

                        //Update Receiver geo-location at regular interval (60 sec)
                        if(timer == null)
                            updateGeoLocation();
                    }else{
                        //Only update lat/long if location changes
                        if(lastLocation.getLongitude() != location.getLongitude()
                                || lastLocation.getLatitude() != location.getLatitude()){
                            // The coordinates are compared as exact doubles, so a change in either
                            // one, even in the seventh decimal place, republishes; lastLocation
                            // advances only when a fix is published.
                            updateDriverLocation(location);
                            lastLocation = location;
                        }
                    }
                }
            };

            // Interval and accuracy come from UiHelper.getLocationRequest. Results are delivered
            // on the main thread, while the timer reads lastLocation from its own thread.
            locationProviderClient.requestLocationUpdates(new UiHelper().getLocationRequest(),
                    locationCallback,
                    Looper.getMainLooper());
        }catch (Exception e){
            // Any failure here, such as a location permission refused at runtime, is only printed,
            // and the service keeps running without updates.
            e.printStackTrace();
        }
    }

    private void updateDriverLocation(Location location){
        // Each published point carries the session's user id along with its latitude and
        // longitude.
        Driver driver = new Driver(location.getLatitude(),location.getLongitude(), manager.getUserId());
        firebaseHelper.updateDriver(driver);
    }


    //Update current receiver geolocation at regular interval
    private void updateGeoLocation() {

        TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                // A zero latitude or longitude counts as no fix, so nothing is sent for that tick.
                double lat = (lastLocation != null) ? lastLocation.getLatitude() : 0;
                double lng = (lastLocation != null) ? lastLocation.getLongitude() : 0;

                Utility.logD("updateGeoLocation Lat : " + lat + ", Lng: " + lng);
                if(lat!=0 && lng!=0){
                    // The coordinates go out as decimal strings with the session token; for
                    // example, 12.5 becomes "12.5". The call is queued asynchronously, so the
                    // timer thread does not wait for it.
                    APIService.ApiUtils.INSTANCE.getApiService()
                            .updateGeoLocation(manager.getToken(), String.valueOf(lat),
                                    String.valueOf(lng)).enqueue(new Callback<CommonResponse>() {
                        @Override
                        public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
                            // Non-2xx responses are dropped. For the others, the body's status
                            // only chooses between a debug log and an error log.
                            if(!response.isSuccessful())return;
                            CommonResponse commonResponse = response.body();
                            int status = commonResponse.getStatus();
                            if(status== Config.SUCCESS){
                                Utility.logD("updateGeoLocation : " + commonResponse.getMsg());
                            }else{
                                Utility.logE("updateGeoLocation : " + commonResponse.getMsg());
                            }
                        }

                        @Override
                        public void onFailure(Call<CommonResponse> call, Throwable t) {
                            t.printStackTrace();
                        }
                    });
                }
            }
        };
        // The timer runs on a daemon thread, so it does not keep the process alive. The first run
        // is immediate, and later runs follow every 60000 ms at a fixed rate.
        timer = new Timer(true);
        timer.scheduleAtFixedRate(timerTask, 0, 60000L); // every minute
    }

    /**
     * Builds the foreground notification. On Android 8 and later it first creates the
     * high-importance channel that the builder names, so the notification built here can be
     * posted.
     */
    private Notification getNotification(){
        try {
            Bitmap icon = BitmapFactory.decodeResource(getResources(),
                    R.mipmap.ic_notification_white);

            builder = new NotificationCompat.Builder(getApplicationContext(), "location_01")
                    .setAutoCancel(false);
            builder.setSmallIcon(getNotificationIcon());
            builder.setLargeIcon(icon);
            builder.setContentTitle(getString(R.string.noti_service_title));
            builder.setContentText(getString(R.string.noti_service_msg));

            Intent resultIntent = new Intent(LocationTrackService.this, HomeActivity.class);
            // The back stack is HomeActivity with its declared parents, then this app's system
            // details settings on top. A tap opens settings, and Back returns to HomeActivity.
            TaskStackBuilder stackBuilder = TaskStackBuilder.create(LocationTrackService.this);

            stackBuilder.addNextIntentWithParentStack(resultIntent);
            stackBuilder.addNextIntent(getSettingIntent());
            // Request code 0 with FLAG_UPDATE_CURRENT means a rebuilt notification refreshes the
            // same PendingIntent instead of creating a new one.
            PendingIntent resultPendingIntent =
                    stackBuilder.getPendingIntent(
                            0,
                            PendingIntent.FLAG_UPDATE_CURRENT
                    );
            builder.setContentIntent(resultPendingIntent);

        } catch (Exception e) {
            e.printStackTrace();
        }

        notificationManager = (NotificationManager)
                getSystemService(Context.NOTIFICATION_SERVICE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The channel id must match the builder's "location_01". Creating a channel that
            // already exists again on a later start leaves it in place.
            NotificationChannel notificationChannel = new NotificationChannel("location_01", "Location Track",
                    NotificationManager.IMPORTANCE_HIGH);
            notificationManager.createNotificationChannel(notificationChannel);
        }
        return builder.build();
    }

    /**
     * Opens this app's details page in system settings; NEW_TASK lets the page start from outside
     * an activity.
     */
    private Intent getSettingIntent() {
        Intent intent = null;
            intent = new Intent(
                    android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.parse("package:" + getPackageName()));
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            return intent;
    }

    public int getNotificationIcon() {
        // Lollipop and later use the white icon; earlier versions use the other mipmap.
        boolean whiteIcon = (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP);
        return whiteIcon ? R.mipmap.ic_notification_white : R.mipmap.ic_notification_selected;
    }

}
