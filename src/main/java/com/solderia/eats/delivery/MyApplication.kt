/*
 * Keeps the application context in a companion property that is set during onCreate and readable
 * from anywhere through MyApplication.appContext.
 */
package com.solderia.eats.delivery

import android.app.Application
import android.content.Context

class MyApplication : Application() {
    companion object {
        lateinit var appContext: Context
            private set

    }

    override fun onCreate() {
        super.onCreate()
        appContext = applicationContext
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
    }

}
