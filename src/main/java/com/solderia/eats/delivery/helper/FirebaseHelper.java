package com.solderia.eats.delivery.helper;

import com.solderia.eats.delivery.MyApplication;
import com.solderia.eats.delivery.activity.ui.order.model.Driver;
import com.solderia.eats.delivery.utilityClasses.Config;
import com.solderia.eats.delivery.utilityClasses.Utility;
import com.google.firebase.FirebaseApp;
import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Writes the driver's live position to the Firebase Realtime Database at drivers/<driverId>,
 * through the database's REST interface (PUT replaces the node). The database address is the one
 * in the default FirebaseApp's options; without a FirebaseApp nothing is sent.
 */
public class FirebaseHelper {

    private static final String DRIVERS = "drivers";
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    private final String driverId;
    private final OkHttpClient client = new OkHttpClient();
    private final Gson gson = new Gson();

    public FirebaseHelper(String driverId) {
        this.driverId = driverId;
    }

    public void updateDriver(Driver driver) {
        String databaseUrl = getDatabaseUrl();
        if (databaseUrl == null) {
            Utility.logE("updateDriver : no Firebase database configured");
            return;
        }
        Request request = new Request.Builder()
                .url(databaseUrl + "/" + DRIVERS + "/" + driverId + ".json")
                .put(RequestBody.create(gson.toJson(driver), JSON))
                .build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) {
                Utility.logD("updateDriver : " + response.code());
                response.close();
            }

            @Override
            public void onFailure(Call call, IOException e) {
                Utility.logE("updateDriver : " + e);
            }
        });
    }

    private String getDatabaseUrl() {
        if (FirebaseApp.getApps(MyApplication.Companion.getAppContext()).isEmpty()) return null;
        String url = FirebaseApp.getInstance().getOptions().getDatabaseUrl();
        if (url == null || url.isEmpty()) return null;
        url = Config.INSTANCE.host(url.endsWith("/") ? url : url + "/");
        return url.endsWith("/") ? url.substring(0, url.length() - 1) : url;
    }
}
