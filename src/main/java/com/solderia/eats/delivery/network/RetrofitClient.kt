/*
 * Lazily builds and caches two Retrofit instances, one for the delivery backend and one for the
 * maps service. The first call to each getter builds its instance, and later calls return the same
 * object held in the public vars. The backend client adds a mobile-language header from saved
 * preferences, logs full bodies and parses with lenient Gson. The maps client only logs and uses
 * default Gson.
 */
package com.solderia.eats.delivery.network

import android.content.Context

import com.solderia.eats.delivery.MyApplication
import com.google.gson.Gson
import com.google.gson.GsonBuilder

import java.io.IOException
import java.util.concurrent.TimeUnit

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

import com.solderia.eats.delivery.utilityClasses.Config
import com.solderia.eats.delivery.utilityClasses.Constants
import com.solderia.eats.delivery.utilityClasses.preference.Prefs

object RetrofitClient {
    var retrofit: Retrofit? = null
    var mapsRetrofit: Retrofit? = null
    /**
     * This is read once, when the object is first accessed, so MyApplication.appContext must be
     * set before the first network call.
     */
    var context: Context = MyApplication.appContext


    fun getClient(): Retrofit? {

        if (null == retrofit) {
            val interceptor = HttpLoggingInterceptor()
            interceptor.level = HttpLoggingInterceptor.Level.BODY
            // The language interceptor is added before the logger, so logged requests already show
            // the mobile-language header. Both timeouts are 100 seconds.
            val client = OkHttpClient.Builder()
                .addInterceptor(object : Interceptor {
                    // Sends the saved language code, falling back to "en" when it is empty
                    @Throws(IOException::class)
                    override fun intercept(chain: Interceptor.Chain): Response {

                        // Prefs is read afresh on every request, so a language change applies to
                        // the next call without rebuilding the client. For example, a saved "fr"
                        // yields the header mobile-language: fr.
                        val request: Request = if (Prefs(context).languageCode?.length!! > 0) {
                            chain.request().newBuilder().addHeader(
                                "mobile-language",
                                Prefs(context).languageCode!!
                            ).build()

                        } else {
                            chain.request().newBuilder().addHeader("mobile-language", Constants.ENGLISH_CODE).build()
                        }
                        return chain.proceed(request)
                    }
                })
                .addInterceptor(interceptor)
                .connectTimeout(100, TimeUnit.SECONDS)
                .readTimeout(100, TimeUnit.SECONDS)
                .build()

            // Lenient mode lets Gson accept slightly malformed JSON, such as unquoted names,
            // instead of failing the call.
            val gson: Gson = GsonBuilder()
                .setLenient()
                .create()

            // Retrofit rejects a base URL whose path does not end in "/", and the relative paths
            // in APIService are appended below it.
            retrofit = Retrofit.Builder()
                .client(client)
                .baseUrl(Config.host("https://delivery-service.example/api/4.2/DeliveryStaffApp/"))
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build()

        }

        return retrofit
    }


    fun getGoogleClient(): Retrofit? {
        if (null == mapsRetrofit) {
            val interceptor = HttpLoggingInterceptor()
            interceptor.level = HttpLoggingInterceptor.Level.BODY
            val client = OkHttpClient.Builder()
                .addInterceptor(interceptor)
                .connectTimeout(100, TimeUnit.SECONDS)
                .readTimeout(100, TimeUnit.SECONDS)
                .build()

            mapsRetrofit = Retrofit.Builder()
                .client(client)
                .baseUrl(Config.host(Config.MAPS_BASE_URL))
                .addConverterFactory(GsonConverterFactory.create())
                .build()

        }

        return mapsRetrofit
    }
}
