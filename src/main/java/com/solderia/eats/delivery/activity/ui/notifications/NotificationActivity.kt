/*
 * Shows the user's push notifications as a paged list, opens the screen a notification points to,
 * and deletes one, several or all of them. Every server call goes through NotificationViewModel,
 * and the observers set up in onCreate handle each reply: list pages fill notificationList, a
 * mark-read reply opens the target screen, and a delete reply reloads from page 1.
 * notificationList, checked_notification, page, loading and the three selection flags are shared
 * by the click handlers, the adapter callbacks and the observers, so each reload path resets them
 * together. A broadcast whose action is the app's package name reaches the open screen through the
 * static notificationActivity reference and restarts the listing.
 */
package com.solderia.eats.delivery.activity.ui.notifications

import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.solderia.eats.delivery.R
import com.solderia.eats.delivery.activity.HomeActivity
import com.solderia.eats.delivery.activity.ui.notifications.adapter.NotificationAdapter
import com.solderia.eats.delivery.activity.ui.notifications.interfaces.NotificationCheckedItemListener
import com.solderia.eats.delivery.activity.ui.notifications.interfaces.NotificationListener
import com.solderia.eats.delivery.activity.ui.notifications.model.NotificationData
import com.solderia.eats.delivery.activity.ui.notifications.viewmodel.NotificationViewModel
import com.solderia.eats.delivery.activity.ui.order.OrderDetailActivity
import com.solderia.eats.delivery.activity.ui.order.TrackOrderActivity
import com.solderia.eats.delivery.activity.ui.wallet.WalletActivity
import com.solderia.eats.delivery.utilityClasses.Config
import com.solderia.eats.delivery.utilityClasses.EndlessRecyclerOnScrollListener
import com.solderia.eats.delivery.utilityClasses.ProgressDialog
import com.solderia.eats.delivery.utilityClasses.SessionManager
import com.solderia.eats.delivery.utilityClasses.Utility
import kotlinx.android.synthetic.main.activity_notifications.*
import kotlinx.android.synthetic.main.no_internet_layout.*
import kotlinx.android.synthetic.main.toolbar_layout.*

class NotificationActivity : AppCompatActivity(), NotificationCheckedItemListener {
    private lateinit var mLayoutManager: LinearLayoutManager
    // Read once in onCreate from the session preferences and sent with every list, mark-read and
    // delete request.
    private lateinit var token: String
    private val notificationViewModel: NotificationViewModel by viewModels()

    private var dialog: Dialog? = null
    private lateinit var session: SessionManager

    private var adapter: NotificationAdapter? = null
    // The same list instance is handed to NotificationAdapter, so pages are appended to it and
    // reloads clear it rather than replace it.
    private var notificationList: MutableList<NotificationData> = arrayListOf()
    // While true the scroll listener requests the next page; it turns false when a page comes back
    // empty, and each reload sets it back to true.
    private var loading = true
    // Page number sent to the server; a reply that arrives while this is 1 clears the stored rows
    // and ids first.
    private var page = 1

    // Notification whose mark-read request is pending, kept with its adapter position in mPos so
    // the mark-read observer can update that row and open its screen.
    private var mNotification: NotificationData? = null
    private var mPos = 0
    // Ids of notifications to delete, as strings; filled by select all, by setAdapter while select
    // all is on, or rebuilt from the row flags just before a delete.
    private val checked_notification: MutableList<String> = arrayListOf()
    // isChecked turns true once a row was toggled or select all was used, isNotificationChecked
    // only after a single row toggle, and isSelectAllChecked while select all is in effect; the
    // delete handlers choose their path from these.
    var isChecked: Boolean = false
    var isNotificationChecked: Boolean = false
    var isSelectAllChecked: Boolean = false
    var receiver: NotificationReceiver? = null
    var total_record: Int = 0

    // Values of appnotification_params.type that getNotificationAction maps to screens; the
    // receiver matches the same numbers written as strings.
    companion object {
        const val NEW_ORDER = 1
        const val ORDER_PREPARING: Int = 2
        const val READY_FOR_PICKUP = 3
        const val NEW_ORDER_ASSIGN = 15
        const val ORDER_CANCEL = 16
        const val WALLET_REQUEST_ACCEPT = 18
        const val WALLET_REQUEST_CANCEL = 19
        /**
         * Lets the static receiver class reach the live screen; set in onCreate and cleared in
         * onDestroy only when it still points to this instance.
         */
        var notificationActivity: NotificationActivity? = null
    }

    override fun onDestroy() {
        super.onDestroy()
        if (notificationActivity == this) notificationActivity = null
        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered; the catch keeps onDestroy from failing on it.
        try {
            if (receiver != null)
                unregisterReceiver(receiver)
        } catch (ie: java.lang.Exception) {
            println(ie.stackTrace)
        }

    }

    // Reloads from page 1 after an error retry or a broadcast: clears rows and selection, drops
    // the adapter so setAdapter builds a new one, shows the progress dialog and installs a new
    // scroll listener in place of the old one.
    fun retryApi() {
        page = 1
        adapter = null
        notificationList.clear()
        checked_notification.clear()
        isNotificationChecked = false
        isSelectAllChecked = false
        isChecked = false
        loading = true
        dialog?.show()
        notificationViewModel.getNotificationListing(token, page.toString())
        setScrollListener()

    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_notifications)
        notificationActivity = this
        receiver = NotificationReceiver()
        // The filter's action is the package name, so only broadcasts sent with that exact action
        // reach NotificationReceiver.
        registerReceiver(receiver, IntentFilter("com.solderia.eats.delivery"))
        session = SessionManager(this)
        token = session.pref.getString("TOKEN", "")!!
        btnBack.setOnClickListener { finish() }
        txt_title.text = resources.getString(R.string.notifications)
        dialog = ProgressDialog.progressDialog(this)
        mLayoutManager = LinearLayoutManager(this)
        listNotifications.layoutManager = mLayoutManager

        // Failures of any request land here; a failed mark-read shows a dialog over the list,
        // while any other failure swaps the list for the no-internet layout, whose retry button
        // restores it and reloads from page 1.
        notificationViewModel.getErrorResponse().observe(this, { response ->
            dialog?.cancel()
            if (response.type == notificationViewModel.MARK_READ) {
                Utility.showDialog(this, Utility.getErrorMsg(this))
            } else {
                llRoot.visibility = View.GONE
                llNoInternet.visibility = View.VISIBLE

                secondaryText.text = Utility.getErrorMsg(this)
                retryButton.setOnClickListener {
                    llRoot.visibility = View.VISIBLE
                    llNoInternet.visibility = View.GONE
                    retryApi()
                }
            }
        })

        // Handles each list page. Example: page 1 gave 20 rows and page 2 returns 10, so
        // notificationList grows to 30 and, with select all on, setAdapter adds the 10 new ids.
        notificationViewModel.getNotificationListResponse().observe(this, { response ->
            dialog?.cancel()
            if (response.status == Config.SUCCESS) {
                if (page == 1) {
                    notificationList.clear()
                    // The id list is cleared with page 1. With select all active, setAdapter adds
                    // the ids of the rows that later pages bring.
                    checked_notification.clear()
                }
                // The !! throws if a successful reply carries no totalRecord.
                total_record = response.data.totalRecord!!
                notificationList.addAll(response.data.listing)
                if (notificationList.isEmpty()) {
                    tvEmpty.visibility = View.VISIBLE
                    listNotifications.visibility = View.GONE
                } else {
                    tvEmpty.visibility = View.GONE
                    listNotifications.visibility = View.VISIBLE


                    // An empty page after earlier rows means the end was reached, so onLoadMore
                    // stops requesting; with no rows at all loading stays true.
                    if (notificationList.size > 0 && response.data.listing.isEmpty()) {
                        loading = false
                    }
                    setAdapter()

                }
            } else if (response?.status == Config.LOGOUT) {
                Utility.showLongToast(this, response?.msg, true)
                Utility.logout(this)
            } else {
                listNotifications.visibility = View.GONE
                tvEmpty.visibility = View.VISIBLE
                tvEmpty.text = response?.msg
            }
        })

        // Reply to markReadPushNotification: the row kept in mNotification is flagged read in
        // place, redrawn at mPos, and its screen opened when getNotificationAction knows its type.
        notificationViewModel.getMarkNotificationResponse().observe(this, { response ->
            dialog?.cancel()
            if (response.status == Config.SUCCESS) {
                mNotification?.appnotification_is_read = 1
                adapter?.notifyItemChanged(mPos)
                val intent = getNotificationAction(mNotification)
                intent?.let {
                    startActivity(it)
                }
            } else if (response?.status == Config.LOGOUT) {
                Utility.showLongToast(this, response?.msg, true)
                Utility.logout(this)
            } else {
                Utility.showDialog(this, response?.msg)
            }
        })


        // After a successful delete the list reloads from page 1 through refreshData, which does
        // not show the progress dialog again.
        notificationViewModel.getDeleteNotificationListResponse().observe(this, { response ->
            dialog?.cancel()
            if (response.status == Config.SUCCESS) {
                refreshData()

            } else if (response?.status == Config.LOGOUT) {
                Utility.showLongToast(this, response?.msg, true)
                Utility.logout(this)
            } else {


                Utility.showDialog(this, response?.msg)
            }
        })
        // The first page is requested only after all observers are attached, so its reply is
        // always handled.
        dialog?.show()
        notificationViewModel.getNotificationListing(token, page.toString())
        setScrollListener()
        // Toggles select all over the loaded rows. Example: 20 rows with 5 in the id list checks
        // all 20 and collects 20 ids; pressing again with 20 of 20 unchecks every row and empties
        // the list.
        select_image.setOnClickListener {

            if (!Utility.isNetworkConnected(this)) {
                Utility.showDialog(this, getString(R.string.check_network))
                return@setOnClickListener
            }

            println("select  Alllist" + notificationList.size)
            println("select checked" + checked_notification.size)
            if (notificationList.isNotEmpty()) {
                if (checked_notification.size == notificationList.size) {
                    for (i in notificationList.indices) {
                        notificationList[i].appnotification_is_checked = false
                    }
                    checked_notification.clear()
                    isNotificationChecked = false
                    isSelectAllChecked = false
                    isChecked = false
                    println("select  checkedif" + checked_notification.size)
                    adapter?.notifyDataSetChanged()
                } else {
                    checked_notification.clear()
                    for (i in notificationList.indices) {
                        notificationList[i].appnotification_is_checked = true
                        checked_notification.add(notificationList[i].appnotification_id.toString())
                    }
                    println("select  checkedelse" + checked_notification.size)
                    isChecked = true
                    isSelectAllChecked = true
                    isNotificationChecked = false
                    adapter?.notifyDataSetChanged()
                }
            }
        }
        remove_image.setOnClickListener {
            if (!Utility.isNetworkConnected(this)) {
                Utility.showDialog(this, getString(R.string.check_network))
                return@setOnClickListener
            }
            if (notificationList.isNotEmpty()) {
                // isChecked false means nothing was selected, so only the warning dialog appears
                // and no request is made.
                if (!isChecked) {
                    customAlertDialog()
                } else {
                    // When every loaded row is in the id list the confirmation dialog performs the
                    // delete; a partial selection is rebuilt from the row flags and deleted at
                    // once without confirmation.
                    if (checked_notification.size == notificationList.size) {
                        customDialog(dialog!!)
                    } else {
                        checked_notification.clear()
                        for (i in notificationList.indices) {
                            if (notificationList[i].appnotification_is_checked) {
                                checked_notification.add(notificationList[i].appnotification_id.toString())
                            }
                        }
                        dialog?.show()
                        notificationViewModel.DeletePushNotification(
                            token,
                            checked_notification.toTypedArray()
                        )

                    }
                }
            }
        }
    }

    // Same reset as retryApi, without showing the progress dialog; called after a successful
    // delete.
    private fun refreshData() {
        checked_notification.clear()
        isNotificationChecked = false
        isSelectAllChecked = false
        isChecked = false
        loading = true
        page = 1
        adapter = null
        notificationList.clear()
        notificationViewModel.getNotificationListing(token, page.toString())
        setScrollListener()
    }

    // onLoadMore receives the page number from EndlessRecyclerOnScrollListener, and a request is
    // made only while loading is true.
    private fun setScrollListener() {
        listNotifications.setOnScrollListener(object : EndlessRecyclerOnScrollListener(
            mLayoutManager
        ) {
            override fun onLoadMore(current_page: Int) {
                Utility.logD("current_page : $current_page")
                if (loading) {
                    page = current_page
                    notificationViewModel.getNotificationListing(token, page.toString())
                }
            }
        })
    }

    // On the first page after a reset this builds the adapter and wires row clicks; later pages
    // only notify it, since the adapter already shares notificationList.
    private fun setAdapter() {

        println("ListItemSize" + notificationList.size)
        if (notificationList.size == 0) {
            listNotifications.visibility = View.GONE
            tvEmpty.visibility = View.VISIBLE
        } else {
            listNotifications.visibility = View.VISIBLE
            tvEmpty.visibility = View.GONE
            remove_image.visibility = View.VISIBLE
            select_image.visibility = View.VISIBLE
            if (adapter == null) {
                adapter = NotificationAdapter(this, notificationList, this)
                adapter!!.setNotificationListener(object :
                    NotificationListener {
                    // A read notification opens its screen at once; an unread one is marked read
                    // first, and the mark-read observer opens it using mNotification and mPos.
                    override fun onNotificationClick(notification: NotificationData, pos: Int) {
                        if (notification.appnotification_is_read == 1) {
                            val intent = getNotificationAction(notification)
                            intent?.let {
                                startActivity(it)
                            }
                        } else {
                            dialog?.show()
                            mNotification = notification
                            mPos = pos
                            notificationViewModel.markReadPushNotification(
                                token,
                                notification.appnotification_id.toString()
                            )
                        }
                    }

                })
                listNotifications.adapter = adapter
            } else {
                // Keep "select all" in effect for items loaded by later pages
                if (isSelectAllChecked) {
                    for (i in notificationList.indices) {
                        if (!notificationList[i].appnotification_is_checked) {
                            notificationList[i].appnotification_is_checked = true
                            checked_notification.add(notificationList[i].appnotification_id.toString())

                        }
                    }
                    println("ListSize checked" + checked_notification.size)
                }
                adapter!!.notifyDataSetChanged()
            }
        }

    }

    // Maps the notification type to a screen and passes order_id in each case; an unlisted type or
    // a null notification gives null, so callers start nothing. Example: type 16 opens
    // TrackOrderActivity, type 15 OrderDetailActivity.
    private fun getNotificationAction(notification: NotificationData?): Intent? {
        var intent: Intent? = null
        when (notification?.appnotification_params?.type) {
            NEW_ORDER -> {
                intent = Intent(this, HomeActivity::class.java)
                intent.putExtra("order_id", notification?.appnotification_params?.order_id)
                // Only the NEW_ORDER case adds this flag for HomeActivity.
                intent.putExtra("NewbroadCastMsg", true)

            }
            ORDER_PREPARING, READY_FOR_PICKUP, ORDER_CANCEL -> {
                intent = Intent(this, TrackOrderActivity::class.java)
                intent.putExtra("order_id", notification?.appnotification_params?.order_id)
            }


            NEW_ORDER_ASSIGN -> {
                intent = Intent(this, OrderDetailActivity::class.java)
                intent.putExtra("order_id", notification?.appnotification_params?.order_id)
            }
            WALLET_REQUEST_ACCEPT, WALLET_REQUEST_CANCEL -> {
                intent = Intent(this, WalletActivity::class.java)
                intent.putExtra("order_id", notification?.appnotification_params?.order_id)
            }
        }

        return intent
    }

    // Called from the adapter when a row's check is toggled; only the row flag changes here, and
    // checked_notification is rebuilt from the flags when a delete runs.
    override fun onNotificationCheckedClick(pos: Int) {
        notificationList[pos].appnotification_is_checked =
            !notificationList[pos].appnotification_is_checked
        println("onNotificationCheckedClickInterFace" + notificationList[pos].appnotification_is_checked)
        isChecked = true
        isNotificationChecked = true
    }


    // Confirmation dialog for deleting; dialogProgress is the activity's progress dialog, shown
    // while the delete runs, and the local dialog hides the field of the same name.
    fun customDialog(dialogProgress: Dialog) {
        val dialog = Dialog(this)
        dialog.setContentView(R.layout.lay_alert_dialog)
        dialog.window!!.setLayout(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        )
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.setCancelable(false)

        dialog.findViewById<AppCompatTextView>(R.id.okay_text).setOnClickListener {
            if (!Utility.isNetworkConnected(this)) {
                Utility.showDialog(this, getString(R.string.check_network))
                return@setOnClickListener
            }
            if (notificationList.isNotEmpty()) {
                dialogProgress.show()
                // After a single-row toggle the id list may not match the flags, so it is rebuilt
                // from them; with select all alone the ids collected by the select click are sent
                // as they are.
                if (isNotificationChecked) {
                    checked_notification.clear()
                    for (i in notificationList.indices) {
                        if (notificationList[i].appnotification_is_checked) {
                            checked_notification.add(notificationList[i].appnotification_id.toString())
                        }
                    }
                }


                notificationViewModel.DeletePushNotification(
                    token,
                    checked_notification.toTypedArray()
                )

            }
            dialog.dismiss()

        }
        // Cancel clears every row flag and the id list; the loop leaves isChecked false whenever
        // there is at least one row.
        dialog.findViewById<AppCompatTextView>(R.id.cancel_text).setOnClickListener {
            for (i in notificationList.indices) {
                notificationList[i].appnotification_is_checked = false
                isChecked = notificationList[i].appnotification_is_checked
            }
            checked_notification.clear()
            isSelectAllChecked = false
            adapter?.setList(notificationList)
            dialog.dismiss()
        }

        dialog.show()
    }

    // Shown when delete is pressed with nothing selected; its only button closes it.
    fun customAlertDialog() {
        val dialog = Dialog(this)
        dialog.setContentView(R.layout.lay_alert_dialog_warning)
        dialog.window!!.setLayout(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        )
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.setCancelable(false)


        dialog.findViewById<AppCompatTextView>(R.id.okay_text).setOnClickListener {
            dialog.dismiss()

        }

        dialog.show()
    }

    // Reaches the screen only through notificationActivity, so when no instance is live the reload
    // call is skipped.
    class NotificationReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            println("onReceiveonReceiveMyReceiver" + intent.action)
            try {
                if (intent.action.equals("com.solderia.eats.delivery")) {
                    // The type arrives as a string extra, so the cases below compare text, not the
                    // companion's integers.
                    val notificationType = intent.getStringExtra("type")
                    println("notificationType [$notificationType]")

                    // Reload the list for the order and wallet notification types
                    when (notificationType) {
                        "2", "3",
                        "15",
                        "16",
                        "18", "19" -> {
                            notificationActivity?.retryApi()

                        }
                        else -> {
                            println("FrgamentNotAdded")
                        }
                    }
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
    }
}
