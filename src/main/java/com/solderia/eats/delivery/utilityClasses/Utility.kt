package com.solderia.eats.delivery.utilityClasses

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.text.TextUtils
import android.util.Log
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.solderia.eats.delivery.R
import com.solderia.eats.delivery.activity.ui.login.SignInActivity
import com.solderia.eats.delivery.forceupdate.AppUpdateDialogListener
import java.util.Locale

/**
 * App-wide helpers for logging, toasts, dialogs, prices, network state and sign-out. Every member
 * is static for the Java callers.
 */
object Utility {

    private const val TAG = "DeliveryApp"

    @JvmStatic
    fun logD(msg: String?) {
        Log.d(TAG, msg.toString())
    }

    @JvmStatic
    fun logE(msg: String?) {
        Log.e(TAG, msg.toString())
    }

    /**
     * isError only decides whether the message is also logged as an error.
     */
    @JvmStatic
    fun showLongToast(context: Context?, msg: String?, isError: Boolean) {
        showToast(context, msg, isError, Toast.LENGTH_LONG)
    }

    @JvmStatic
    fun showShortToast(context: Context?, msg: String?, isError: Boolean) {
        showToast(context, msg, isError, Toast.LENGTH_SHORT)
    }

    private fun showToast(context: Context?, msg: String?, isError: Boolean, duration: Int) {
        if (context == null || TextUtils.isEmpty(msg)) return
        if (isError) logE(msg)
        Toast.makeText(context, msg, duration).show()
    }

    /**
     * A message with a single OK button that only closes it.
     */
    @JvmStatic
    fun showDialog(context: Context?, msg: String?) {
        if (context == null) return
        val dialog = AlertDialog.Builder(context)
            .setMessage(msg)
            .setCancelable(false)
            .setPositiveButton(context.getString(android.R.string.ok)) { d, _ -> d.dismiss() }
            .create()
        dialog.show()
        dialog.getButton(AlertDialog.BUTTON_POSITIVE)
            .setTextColor(ContextCompat.getColor(context, R.color.green))
    }

    /**
     * The generic failure dialog: no network, or something went wrong.
     */
    @JvmStatic
    fun showErrorDialog(context: Context?) {
        showDialog(context, getErrorMsg(context))
    }

    @JvmStatic
    fun getErrorMsg(context: Context?): String? {
        if (context == null) return null
        return if (isNetworkConnected(context)) {
            context.getString(R.string.text_somthing_wrong)
        } else {
            context.getString(R.string.check_network)
        }
    }

    @Suppress("DEPRECATION")
    @JvmStatic
    fun isNetworkConnected(context: Context?): Boolean {
        if (context == null) return false
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        return cm?.activeNetworkInfo?.isConnected == true
    }

    /**
     * A price whose currency symbol is already in front, e.g. "$12.5" gives "$12.50". Text
     * without a number at its end comes back as it is.
     */
    @JvmStatic
    fun getFormattedPrice(price: String?): String {
        if (price == null) return ""
        var start = price.length
        while (start > 0 && (price[start - 1].isDigit() || price[start - 1] == '.' || price[start - 1] == '-')) {
            start--
        }
        val amount = price.substring(start)
        val value = amount.toDoubleOrNull() ?: return price
        return price.substring(0, start) + formatAmount(value)
    }

    /**
     * The symbol followed by the amount with two decimals, e.g. "$" and "4.5" give "$4.50".
     */
    @JvmStatic
    fun getFormattedPrice(currency: String?, price: String?): String {
        val symbol = currency ?: ""
        val value = price?.trim()?.toDoubleOrNull() ?: return symbol + (price ?: "")
        return symbol + formatAmount(value)
    }

    private fun formatAmount(value: Double): String {
        return String.format(Locale.ENGLISH, "%.2f", value)
    }

    /**
     * Ends the session and opens sign-in on a fresh task, so Back cannot return into the app.
     */
    @JvmStatic
    fun logout(context: Context?) {
        if (context == null) return
        SessionManager(context).logoutUser()
        val intent = Intent(context, SignInActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        context.startActivity(intent)
        if (context is Activity) context.finish()
    }

    /**
     * Opens this app's store page, in the Play Store app when there is one, else in the browser.
     */
    @JvmStatic
    fun launchPlayStore(context: Context) {
        val packageName = context.packageName
        try {
            context.startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName"))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        } catch (e: ActivityNotFoundException) {
            context.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
                ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        }
    }

    /**
     * The new-version dialog. Update is always offered; Skip only when the version is not
     * critical. The buttons do not close the dialog themselves: the listener gets it and decides.
     */
    @JvmStatic
    fun appUpdateAlertDialog(
        activity: Activity,
        isSkippable: Boolean,
        versionFeatures: String?,
        listener: AppUpdateDialogListener
    ) {
        val builder = AlertDialog.Builder(activity)
            .setTitle("Update available")
            .setMessage(
                if (TextUtils.isEmpty(versionFeatures)) "A new version of the app is available."
                else versionFeatures
            )
            .setCancelable(false)
            .setPositiveButton("Update", null)
        if (isSkippable) builder.setNegativeButton("Skip", null)
        val dialog = builder.create()
        dialog.show()
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener {
            listener.onUpdateClick(dialog)
        }
        if (isSkippable) {
            dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setOnClickListener {
                listener.onSkipClick(dialog)
            }
        }
    }
}
