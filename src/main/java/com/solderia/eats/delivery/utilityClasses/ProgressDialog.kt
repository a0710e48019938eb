/*
 * Creates a loading dialog from layout_progress that the user cannot cancel, with a transparent
 * window background so only the layout's content shows. The caller is responsible for showing and
 * dismissing it.
 */
package com.solderia.eats.delivery.utilityClasses

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import com.solderia.eats.delivery.R

class ProgressDialog {

    companion object {
        fun progressDialog(context: Context): Dialog {
            val dialog = Dialog(context)
            dialog.setContentView(LayoutInflater.from(context).inflate(R.layout.layout_progress, null))
            dialog.setCancelable(false)
            // The window is non-null once the Dialog is constructed, which the !! relies on.
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            return dialog
        }
    }
}
