/*
 * Groups stateless helpers in a companion object: whole-string regex checks for email and password
 * input, HTML-to-Spanned conversion that picks the API by SDK level, a double-tap hook on a
 * TextView that shows a short Snackbar, and two non-cancelable full-width dialogs inflated from
 * layout resources. No helper keeps state between calls, so they can be called in any order and
 * independently of each other.
 */
package com.solderia.eats.delivery.utilityClasses

import android.app.Dialog
import android.content.Context
import android.os.Build
import android.text.Html
import android.text.Spanned
import android.util.Log
import android.view.GestureDetector
import android.view.MotionEvent
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import com.solderia.eats.delivery.R
import com.google.android.material.snackbar.Snackbar
import java.util.regex.Matcher
import java.util.regex.Pattern

class Utils {

    companion object {

        fun isEmailValid(email: String): Boolean {
            return Pattern.compile(
                "^[\\w\\.-]+@([\\w\\-]+\\.)+[A-Z]{2,4}$",
                Pattern.CASE_INSENSITIVE
            ).matcher(email).matches()
        }

        fun convertHtmlTag(html: String): Spanned {
            // FROM_HTML_MODE_LEGACY exists only from API 24 (N), so older devices fall back to the
            // single-argument overload.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY)
            } else {
                Html.fromHtml(html)
            }
        }

        fun isValidPassword(password: String?): Boolean {
                // Lookaheads demand at least one digit and one letter, then the whole input must
                // be 8 to 15 characters from letters, digits and !@#$%-_; "abc12345" passes,
                // "abcdefgh" fails for lacking a digit, and "abc 12345" fails because a space is
                // not allowed.
                val ptrn="^(?=.*\\d)(?=.*[A-Za-z])[0-9A-Za-z!@#\$%\\-_]{8,15}\$";
                var pattern: Pattern = Pattern.compile(ptrn)
                var match: Matcher = pattern.matcher(password)
            return (match.matches())
            }


        /**
         * Feeds the view's touch stream into a GestureDetector so that a double tap on it shows
         * the Snackbar.
         */
        fun onDoubleTab(txtVersion:TextView,activity: FragmentActivity)
        {
            /* For Detecting Double Clicks*/
            val gesture = GestureDetector(
                activity,
                object : GestureDetector.SimpleOnGestureListener() {
                    override fun onDoubleTap(e: MotionEvent): Boolean {
                        Log.d("Test", "double tap")
                        showSnackBar(txtVersion);
                        return true
                    }
                })
            // Returning the detector's result lets the TextView's own touch handling run whenever
            // the detector does not consume the event.
            txtVersion.setOnTouchListener { _, event -> gesture.onTouchEvent(event) }

        }

        /**
         * Snackbar.make searches up from the given view for a parent to attach to, so the view
         * must already be in a layout.
         */
        fun showSnackBar(txtVersion:TextView)
        {
            val snack = Snackbar.make(txtVersion, "https://app-site.example/", Snackbar.LENGTH_SHORT)

            // Show the Snackbar
            snack.show()
        }

       /**
        * Back press and outside touches are disabled, so the okay button's listener is how the
        * user closes this warning.
        */
       fun customAlertDialog(context: Context, message: String) {
            val dialog = Dialog(context)
            dialog.setContentView(R.layout.lay_alert_dialog_warning)
            dialog.findViewById<AppCompatTextView>(R.id.textview).setText(message)
            // Full width and content height, with a transparent window background so only the
            // layout's own drawing is visible.
            dialog.getWindow()!!.setLayout(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
            )
            dialog.getWindow()?.setBackgroundDrawableResource(android.R.color.transparent)
            dialog.setCancelable(false)

            dialog.findViewById<AppCompatTextView>(R.id.okay_text).setOnClickListener {
                dialog.dismiss()
            }
            dialog.show()
        }

        /**
         * Both the okay and cancel buttons only dismiss the dialog, and it cannot be cancelled any
         * other way.
         */
        fun customDialog(context: Context, dialogProgress: Dialog) {
            val dialog = Dialog(context)
            dialog.setContentView(R.layout.lay_alert_dialog)
            dialog.getWindow()!!.setLayout(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
            )
            dialog.getWindow()?.setBackgroundDrawableResource(android.R.color.transparent)
            dialog.setCancelable(false)

            dialog.findViewById<AppCompatTextView>(R.id.okay_text).setOnClickListener {
                dialog.dismiss()
            }

            dialog.findViewById<AppCompatTextView>(R.id.cancel_text).setOnClickListener {
                dialog.dismiss()
            }

            dialog.show()
        }

    }
}
