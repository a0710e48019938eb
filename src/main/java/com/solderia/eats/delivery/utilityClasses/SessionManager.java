package com.solderia.eats.delivery.utilityClasses;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The signed-in driver's session, kept in its own SharedPreferences file. Screens that only need
 * the token read it straight from {@link #pref} under the key "TOKEN".
 */
public class SessionManager {

    private static final String PREF_NAME = "com.solderia.eats.delivery.session";

    private static final String KEY_TOKEN = "TOKEN";
    private static final String KEY_IS_LOGGED_IN = "IS_LOGGED_IN";
    private static final String KEY_USER_ID = "USER_ID";
    private static final String KEY_USER_NAME = "USER_NAME";
    private static final String KEY_EMAIL = "EMAIL";
    private static final String KEY_IMAGE = "IMAGE";
    private static final String KEY_PHONE = "PHONE";
    private static final String KEY_PHONE_CODE = "PHONE_CODE";
    private static final String KEY_FIRST_NAME = "FIRST_NAME";
    private static final String KEY_LAST_NAME = "LAST_NAME";
    private static final String KEY_DRIVER_STATUS = "DRIVER_STATUS";
    private static final String KEY_CURRENCY_SYMBOL = "CURRENCY_SYMBOL";
    private static final String KEY_FCM_TOKEN_SAVED = "FCM_TOKEN_SAVED";

    public SharedPreferences pref;

    public SessionManager(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Stores everything sign-in knows about the driver. driverStatus is 1 online, 0 offline.
     */
    public void createSession(String userName, String email, String token, boolean isLoggedIn,
                              String image, String phone, String userId, String phoneCode,
                              String firstName, String lastName, int driverStatus) {
        pref.edit()
                .putString(KEY_USER_NAME, userName)
                .putString(KEY_EMAIL, email)
                .putString(KEY_TOKEN, token)
                .putBoolean(KEY_IS_LOGGED_IN, isLoggedIn)
                .putString(KEY_IMAGE, image)
                .putString(KEY_PHONE, phone)
                .putString(KEY_USER_ID, userId)
                .putString(KEY_PHONE_CODE, phoneCode)
                .putString(KEY_FIRST_NAME, firstName)
                .putString(KEY_LAST_NAME, lastName)
                .putInt(KEY_DRIVER_STATUS, driverStatus)
                .apply();
    }

    /**
     * Clears the whole session, so the next start goes to sign-in and the FCM token is sent again.
     */
    public void logoutUser() {
        pref.edit().clear().commit();
    }

    public boolean isLoggedIn() {
        return pref.getBoolean(KEY_IS_LOGGED_IN, false);
    }

    public String getToken() {
        return pref.getString(KEY_TOKEN, "");
    }

    public String getUserId() {
        return pref.getString(KEY_USER_ID, "");
    }

    public String getUserName() {
        return pref.getString(KEY_USER_NAME, "");
    }

    public void saveUserName(String userName) {
        pref.edit().putString(KEY_USER_NAME, userName).apply();
    }

    public String getCurrencySymbol() {
        return pref.getString(KEY_CURRENCY_SYMBOL, "");
    }

    public void setCurrencySymbol(String currencySymbol) {
        pref.edit().putString(KEY_CURRENCY_SYMBOL, currencySymbol).apply();
    }

    public int getDriverStatus() {
        return pref.getInt(KEY_DRIVER_STATUS, 0);
    }

    public void setDriverStatus(int driverStatus) {
        pref.edit().putInt(KEY_DRIVER_STATUS, driverStatus).apply();
    }

    /**
     * True once the server has accepted this device's FCM token.
     */
    public boolean isFCMToken() {
        return pref.getBoolean(KEY_FCM_TOKEN_SAVED, false);
    }

    public void setFCMToken(boolean saved) {
        pref.edit().putBoolean(KEY_FCM_TOKEN_SAVED, saved).apply();
    }
}
