/*
 * Handles Firebase Cloud Messaging events for a logged-in driver. A refreshed token is registered
 * with the server API, and the session flag is set when the server reports success. Each data
 * message is mapped by its numeric type code to the activity its notification will open. The
 * message is then announced to the app through a package-limited broadcast and posted as a
 * notification through NotificationHelperNew. sessionManager and notificationHelper are created
 * lazily and reused across messages.
 */
package com.solderia.eats.delivery.service;

import android.content.Intent;
import android.os.SystemClock;

import androidx.core.app.NotificationCompat;

import com.solderia.eats.delivery.activity.HomeActivity;
import com.solderia.eats.delivery.activity.common.CommonResponse;
import com.solderia.eats.delivery.activity.ui.order.OrderDetailActivity;
import com.solderia.eats.delivery.activity.ui.order.TrackOrderActivity;
import com.solderia.eats.delivery.activity.ui.wallet.WalletActivity;
import com.solderia.eats.delivery.network.APIService;
import com.solderia.eats.delivery.utilityClasses.Config;
import com.solderia.eats.delivery.utilityClasses.NotificationHelperNew;
import com.solderia.eats.delivery.utilityClasses.SessionManager;
import com.solderia.eats.delivery.utilityClasses.Utility;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    /**
     * Values of the data payload's "type" key. Codes not listed here, including 0, leave the
     * target as HomeActivity with no extras.
     */
    public static final int NEW_ORDER = 1;
    public static final int ORDER_PREPARING = 2;
    public static final int READY_FOR_PICKUP = 3;
    public static final int NEW_ORDER_ASSIGN = 15;
    public static final int ORDER_CANCEL = 16;
    public static final int WALLET_REQUEST_ACCEPT = 18;
    public static final int WALLET_REQUEST_CANCEL = 19;

    /**
     * Created on first use and kept for the life of the service.
     */
    private NotificationHelperNew notificationHelper = null;
    private SessionManager sessionManager = null;

    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
        Utility.logD("Refreshed token: " + token);

        // Assigned to the field, so onMessageReceived reuses it if a token refresh came first.
        sessionManager = new SessionManager(this);

       if(sessionManager.isLoggedIn()){
            // Sends the token with the platform label "Android". setFCMToken(true) marks it as
            // saved only when the server's status equals Config.SUCCESS.
            APIService.ApiUtils.INSTANCE.getApiService()
                    .saveFcmToken(sessionManager.getToken(),token,"Android" )
                    .enqueue(new Callback<CommonResponse>() {
                        @Override
                        public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
                            if(!response.isSuccessful())return;
                            CommonResponse commonResponse = response.body();
                            int status = commonResponse.getStatus();
                            if(status==Config.SUCCESS){
                                sessionManager.setFCMToken(true);
                            }else{
                                Utility.logE("onResponse : " + commonResponse.getMsg());
                            }
                        }
                        @Override
                        public void onFailure(Call<CommonResponse> call, Throwable t) {
                            // Network failures are only printed, and the saved flag keeps its old
                            // value.
                            t.printStackTrace();
                        }
                    });
        }
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {

        Map<String, String> data = remoteMessage.getData();
        // Only the data payload is read; a notification payload's title and body are ignored.
        for(Map.Entry<String,String> entry : data.entrySet()) {
            Utility.logD("onMessageReceived : " + entry.getKey()  + " : " + entry.getValue());
        }
        if(sessionManager == null)sessionManager = new SessionManager(this);

        // Messages that arrive while logged out are dropped entirely, with no broadcast and no
        // notification.
        if(sessionManager.isLoggedIn()) {
            Intent pushNotification = new Intent(this, HomeActivity.class);
            System.out.println("TYpeeeeee" + data.get("type"));
            // A missing or non-numeric "type" matches no case, so the notification opens
            // HomeActivity and the broadcast is still sent.
            int type = 0;
            try {
                type = Integer.parseInt(data.get("type"));
            } catch (NumberFormatException e) {
                // type stays 0
            }
            // Examples: "15" opens OrderDetailActivity with order_id; "3" opens HomeActivity with
            // gotoOrders set; "2" and "16" share TrackOrderActivity; "18" or "19" open
            // WalletActivity with no extras.
            switch (type) {
                case NEW_ORDER:
                    pushNotification = new Intent(this, HomeActivity.class);
                    pushNotification.putExtra("order_id", data.get("order_id"));
                    break;
                case NEW_ORDER_ASSIGN:
                    pushNotification = new Intent(this, OrderDetailActivity.class);
                    pushNotification.putExtra("order_id", data.get("order_id"));
                    break;
                case ORDER_PREPARING:
                case ORDER_CANCEL:
                    pushNotification = new Intent(this, TrackOrderActivity.class);
                    pushNotification.putExtra("order_id", data.get("order_id"));
                    break;
                case READY_FOR_PICKUP:
                    pushNotification = new Intent(this, HomeActivity.class);
                    pushNotification.putExtra("gotoOrders", true);
                    break;
                case WALLET_REQUEST_ACCEPT:
                case WALLET_REQUEST_CANCEL:
                    pushNotification = new Intent(this, WalletActivity.class);
                    break;
            }

            // setPackage keeps the broadcast inside this app. Receivers get the raw type string
            // and the order id under orderId, and either is null when its key is absent.
            Intent broadcast = new Intent();
            broadcast.setAction("com.solderia.eats.delivery");
            broadcast.setPackage(getPackageName());
            broadcast.putExtra("type", data.get("type"));
            broadcast.putExtra("orderId", data.get("order_id"));
            sendBroadcast(broadcast);

            // Title and message come straight from the data payload, so a missing key reaches the
            // helper as null.
            postNotification(pushNotification, data.get("title"), data.get("message"));
        }
    }

    private void postNotification(Intent pushNotification, String title, String message) {
        if (notificationHelper == null)
            notificationHelper = new NotificationHelperNew(MyFirebaseMessagingService.this);
        // A null builder from the helper means no notification is shown.
        NotificationCompat.Builder nb = notificationHelper.getNotification(pushNotification, title, message);
        if (nb != null) {
            // Using uptime in milliseconds, cast to int, as the id gives messages posted at
            // different moments separate notifications instead of one replacing another.
            notificationHelper.notify((int) SystemClock.uptimeMillis(), nb);
        }
    }
}
