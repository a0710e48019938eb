/*
 * Lazily builds one shared Retrofit instance for the Gdpr_URL base address and hands it out
 * through the client getter. The first read creates an OkHttp client that adds a language header
 * to each request, logs full bodies, and waits up to 100 seconds to connect or read. Later reads
 * return the cached instance. Because retrofit is public and mutable, setting it to null makes the
 * next read build a new one.
 */
package com.solderia.eats.delivery.network

import com.solderia.eats.delivery.MyApplication
import com.solderia.eats.delivery.utilityClasses.Config
import com.solderia.eats.delivery.utilityClasses.Constants
import com.solderia.eats.delivery.utilityClasses.preference.Prefs
import com.google.gson.GsonBuilder
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

object RetrofitClientGdpr {

    var retrofit: Retrofit? = null

    val client: Retrofit?
        get() {
            if (retrofit == null) {
                // The logging interceptor is added after the language one, so logged requests
                // already carry the mobile-language header.
                val interceptor = HttpLoggingInterceptor()
                interceptor.level = HttpLoggingInterceptor.Level.BODY

                // Sends the saved app language with every request, English when none is set.
                val client = OkHttpClient.Builder().addInterceptor(object : Interceptor {
                    override fun intercept(chain: Interceptor.Chain): Response {
                        // languageCode is read with !!, so a null saved value throws here; only an
                        // empty string falls back to English.
                        val request = if (Prefs(MyApplication.appContext).languageCode!!.length > 0) {
                            chain.request().newBuilder()
                                    .addHeader("mobile-language", Prefs(MyApplication.appContext).languageCode!!).build()
                        } else {
                            chain.request().newBuilder()
                                    .addHeader("mobile-language", Constants.ENGLISH_CODE).build()
                        }
                        return chain.proceed(request)
                    }
                })
                        .addInterceptor(interceptor)
                        .connectTimeout(100, TimeUnit.SECONDS)
                        .readTimeout(100, TimeUnit.SECONDS)
                        .build()

                // Lenient parsing lets Gson accept loosely formed JSON instead of failing the
                // call.
                val gson = GsonBuilder()
                        .setLenient()
                        .create()

                retrofit = Retrofit.Builder()
                        .client(client)
                        .baseUrl(Config.Gdpr_URL)
                        .addConverterFactory(GsonConverterFactory.create(gson))
                        .build()
            }
            return retrofit
        }
}
