/*
 * Wraps one SharedPreferences file with typed properties for the user's name, token, language,
 * location and address fields, cart and restaurant ids and messaging token, plus Gson-backed
 * saving and loading of a LanguageData list under a caller-chosen key. Each property setter opens
 * its own editor and applies asynchronously, while the list saver reuses one editor created at
 * construction. Getters fall back to empty strings, "0" for coordinates and 0 for the restaurant
 * id, so unwritten keys read as those defaults.
 */
package com.solderia.eats.delivery.utilityClasses.preference

import android.content.Context
import android.content.SharedPreferences
import com.solderia.eats.delivery.activity.ui.language.LanguageData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

class Prefs(context: Context) {

    val PREFS_FILENAME = "com.fatbit.yoyumm.app.prefs"
    val USER_NAME = "username"
    val LANGUAGE_CODE = "language_code"
    val USER_TOKEN = "user_token"
    val USER_REGION = "user_region"
    val USER_CITY = "user_city"
    val USER_ADDRESS = "user_address"
    val USER_COUNTRY = "user_country"
    val USER_POSTAL_CODE = "user_postal_code"
    val USER_KNOWN_NAME = "user_known_name"
    val USER_COMPLETE_ADDRESS = "user_complete_address"
    val USER_CURRENT_LATI = "user_current_lati"
    val USER_CURRENT_LONGI = "user_current_longi"
    val RESTAURANT_ID = "restaurant_id"
    val CART_USER_ID = "cart_user_id"
    val FCM_TOKEN = "fcm_token"

    /**
     * Mode 0 is Context.MODE_PRIVATE, so the file is readable only by this app.
     */
    val prefs: SharedPreferences = context.getSharedPreferences(PREFS_FILENAME, 0)
    /**
     * Shared editor used only by saveArrayList; the property setters each create a fresh one
     * through prefs.edit().
     */
    val editor: SharedPreferences.Editor = prefs.edit()
    val gson = Gson()

    var userName: String?
        get() = prefs.getString(USER_NAME, "")
        set(value) = prefs.edit().putString(USER_NAME, value).apply()

    var languageCode: String?
        get() = prefs.getString(LANGUAGE_CODE, "")
        set(value) = prefs.edit().putString(LANGUAGE_CODE, value).apply()

    /**
     * Reads 0 when no id was stored; the setter throws NullPointerException on null because putInt
     * takes a primitive.
     */
    var restaurantId: Int?
        get() = prefs.getInt(RESTAURANT_ID, 0)
        set(value) {
            prefs.edit().putInt(RESTAURANT_ID, value!!).apply()
        }

    var userToken: String?
        get() = prefs.getString(USER_TOKEN, "")
        set(value) = prefs.edit().putString(USER_TOKEN, value).apply()

    var userregion: String?
        get() = prefs.getString(USER_REGION, "")
        set(value) = prefs.edit().putString(USER_REGION, value).apply()

    var usercity: String?
        get() = prefs.getString(USER_CITY, "")
        set(value) = prefs.edit().putString(USER_CITY, value).apply()

    var useraddress: String?
        get() = prefs.getString(USER_ADDRESS, "")
        set(value) = prefs.edit().putString(USER_ADDRESS, value).apply()

    var usercountry: String?
        get() = prefs.getString(USER_COUNTRY, "")
        set(value) = prefs.edit().putString(USER_COUNTRY, value).apply()

    var userpostalcode: String?
        get() = prefs.getString(USER_POSTAL_CODE, "")
        set(value) = prefs.edit().putString(USER_POSTAL_CODE, value).apply()

    var userknownname: String?
        get() = prefs.getString(USER_KNOWN_NAME, "")
        set(value) = prefs.edit().putString(USER_KNOWN_NAME, value).apply()

    var usercomplete_address: String?
        get() = prefs.getString(USER_COMPLETE_ADDRESS, "")
        set(value) = prefs.edit().putString(USER_COMPLETE_ADDRESS, value).apply()

    /**
     * Coordinates are stored as strings defaulting to "0", and assigning null throws because of
     * the non-null assertion.
     */
    var current_lati: String?
        get() = prefs.getString(USER_CURRENT_LATI, "0")
        set(value) = prefs.edit().putString(USER_CURRENT_LATI, value!!).apply()


    var current_longi: String?
        get() = prefs.getString(USER_CURRENT_LONGI, "0")
        set(value) = prefs.edit().putString(USER_CURRENT_LONGI, value!!).apply()

    /**
     * toString() turns the nullable getString result into a non-null String, and an unset key
     * reads as "".
     */
    var cartUserId: String
        get() = prefs.getString(CART_USER_ID, "").toString()
        set(value) = prefs.edit().putString(CART_USER_ID, value).apply()

    var fcmToken: String
        get() = prefs.getString(FCM_TOKEN, "").toString()
        set(value) = prefs.edit().putString(FCM_TOKEN, value).apply()

    /**
     * The whole list becomes one JSON string under the key; a null list is written as the JSON
     * text null, which getArrayList turns back into an empty list.
     */
    fun saveArrayList(list: ArrayList<LanguageData>?, key: String) {
        val json = gson.toJson(list)

        editor.putString(key, json)
        editor.apply()
    }

    fun getArrayList(key: String): ArrayList<LanguageData> {
        val json = prefs.getString(key, null)
        // The anonymous TypeToken subclass keeps the generic element type past erasure, so Gson
        // builds LanguageData entries. A key never saved reads as an empty list.
        val type: Type =object  : TypeToken<ArrayList<LanguageData?>?>() {}.type
        return gson.fromJson(json, type) ?: ArrayList()
    }

    /**
     * Removes every key in the file, saved lists included, and commit() blocks until the change is
     * written to disk.
     */
    fun clearPreferrence() {
        prefs.edit().clear().commit()
    }

}
