/*
 * Hosts a bottom-navigation screen that swaps one fragment at a time into the container and
 * records the chosen tab in type. Intent extras pick the starting tab in onCreate: gotoOrders
 * opens an OrderFragment, an order_id opens NewOrderBaseFragment with that id, and anything else
 * opens home. The companion keeps the latest OrderFragment so that the nested receiver can refresh
 * it when certain notification types arrive. That receiver is registered only between onResume and
 * onPause. Back presses return to home from other tabs and, on home, exit only on a second press
 * within two seconds.
 */
package com.solderia.eats.delivery.activity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.app.ActivityCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.solderia.eats.delivery.R
import com.solderia.eats.delivery.activity.ui.account.AccountFragmentNew
import com.solderia.eats.delivery.activity.ui.home.HomeFragment
import com.solderia.eats.delivery.activity.ui.order.NewOrderBaseFragment
import com.solderia.eats.delivery.activity.ui.order.OrderFragment
import com.solderia.eats.delivery.databinding.HomeActivityBinding
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.snackbar.Snackbar

class HomeActivity : AppCompatActivity() {
    /**
     * Tab codes stored in type; onBackPressed only checks whether type equals HOME.
     */
    private var HOME = 0
    private val ORDERS = 1
    private val MY_ORDERS = 2
    private val ACCOUNT = 3
    private var type = HOME
    var receiver:MyReceiver ?= null


    /**
     * Asks for the notification permission with request code 60 when it is not yet granted; the
     * returned false is ignored by onCreate.
     */
    private fun checkPermissions(): Boolean {
        if (ActivityCompat.checkSelfPermission(this,android.Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, arrayOf(android.Manifest.permission.POST_NOTIFICATIONS),60)
        }
        return false
    }
    override fun onPause() {
        super.onPause()
        // Unregistering runs in both onPause and onDestroy; the catch absorbs the
        // IllegalArgumentException thrown when the receiver is already unregistered.
        try {
            if(receiver !=null)
                unregisterReceiver (receiver);
        }catch (e:Exception){
            println(e.stackTrace)
        }

    }
    override fun onDestroy() {
        super.onDestroy()
        try {
            if(receiver !=null)
                unregisterReceiver (receiver);
        }catch (e:Exception){
            println(e.stackTrace)
        }
    }
    override fun onResume() {
        super.onResume()
        // A new receiver is registered on every resume and unregistered on the next pause.
        receiver = MyReceiver()
        registerReceiver(receiver,IntentFilter("com.solderia.eats.delivery"))
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DataBindingUtil.setContentView<HomeActivityBinding>(this, R.layout.home_activity)
        // A null tint list lets the menu icons keep their own drawable colours instead of a
        // selection tint.
        findViewById<BottomNavigationView>(R.id.navView).itemIconTintList = null
        checkPermissions()
        var orderId = intent.getStringExtra("order_id")

        // gotoOrders wins over order_id when an intent carries both.
        if(intent.getBooleanExtra("gotoOrders",false)){
            myOrderFragment = OrderFragment()
            loadFragment(myOrderFragment!!)
            type = ORDERS
            // The item listener is attached only further down, so this selection just highlights
            // the tab and does not load a second fragment.
            findViewById<BottomNavigationView>(R.id.navView).selectedItemId = R.id.navigation_order
        }else if(orderId != null){
            loadFragment(
                NewOrderBaseFragment().also {
                    it.arguments = Bundle().apply {
                        putString("order_id", orderId)
                    }
                }
            )
            type = MY_ORDERS
            findViewById<BottomNavigationView>(R.id.navView).selectedItemId = R.id.navigation_my_orders
        }else loadFragment(HomeFragment()).apply { type = HOME }

        findViewById<BottomNavigationView>(R.id.navView).setOnNavigationItemSelectedListener(
            BottomNavigationView.OnNavigationItemSelectedListener { item ->
                myOrderFragment = OrderFragment()
                when (item.itemId) {
                    R.id.navigation_home -> {
                        loadFragment(HomeFragment())
                        type = HOME
                        return@OnNavigationItemSelectedListener true
                    }
                    R.id.navigation_order -> {
                        loadFragment(myOrderFragment!!)
                        type = ORDERS
                        return@OnNavigationItemSelectedListener true
                    }
                    R.id.navigation_my_orders -> {
                        loadFragment(NewOrderBaseFragment())
                        type = MY_ORDERS
                        return@OnNavigationItemSelectedListener true
                    }
                    R.id.navigation_account -> {
                        loadFragment(AccountFragmentNew())
                        type = ACCOUNT
                        return@OnNavigationItemSelectedListener true
                    }
                }
                // Returning false for unknown ids leaves the bar's highlighted item unchanged.
                false
            })
    }

    private fun loadFragment(fragment: Fragment ) {
        val transaction = this.supportFragmentManager.beginTransaction()
        // Replace removes the current fragment from the container, so only one tab fragment is
        // attached at a time.
        transaction.replace(R.id.container, fragment)
        transaction.commit()
    }
    /**
     * Because the listener is set in onCreate, this loads a fresh HomeFragment and sets type
     * through that listener.
     */
    fun  gotoHome(){
        findViewById<BottomNavigationView>(R.id.navView).selectedItemId = R.id.navigation_home
    }
    /**
     * Opens NewOrderBaseFragment without an order_id argument, unlike the notification path in
     * onCreate.
     */
    fun  gotoMyOrders(){
        findViewById<BottomNavigationView>(R.id.navView).selectedItemId = R.id.navigation_my_orders
    }
    var doubleBackToExitPressedOnce = false
    /**
     * Another tab first returns to home; on home a second press must come before the timer clears
     * the flag, so presses 1.5 s apart exit and presses 2.5 s apart show the message again.
     */
    override fun onBackPressed() {
        if(type!=HOME){
            gotoHome()
            type = HOME
            return
        }
        if(doubleBackToExitPressedOnce) return super.onBackPressed()

        doubleBackToExitPressedOnce = true
        Snackbar.make(findViewById<LinearLayoutCompat>(R.id.llRoot),getString(R.string.exit_msg),Snackbar.LENGTH_SHORT).show()
        // Handler() posts to the current thread's looper, here the main thread, and clears the
        // flag after 2000 ms.
        Handler().postDelayed({ doubleBackToExitPressedOnce = false }, 2000)

    }
    /**
     * A nested class has no reference to the activity, so it reaches the order list only through
     * the companion field.
     */
    class MyReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            println("onReceiveonReceiveMyReceiver"+intent.action)

            try {
                val action = intent.action
                if (action == "com.solderia.eats.delivery") {
                    val notificationType = intent.getStringExtra("type")
                    intent.getStringExtra("orderId")
                    println("notificationType [$notificationType]")
                    if (notificationType != null) {
                        // Only these four type strings cause a refresh; the print below runs only
                        // when type is missing or not in this set.
                        if (notificationType == "2" || notificationType == "3" || notificationType == "15" || notificationType == "16") {
                            if (myOrderFragment != null && myOrderFragment!!.isAdded) {
                                 myOrderFragment?.refresh()

                                return
                            }
                            return
                        }
                    }
                    println("FrgamentNotAdded")
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
    companion object {
        /**
         * Shared across instances and written by onCreate and the navigation listener; it stays
         * null until the first of those assignments runs.
         */
        var myOrderFragment : OrderFragment?= null
    }

}
