package com.solderia.eats.delivery.utilityClasses

import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import com.solderia.eats.delivery.R
import android.app.Activity

class AwesomeDialog {

    enum class POSITIONS{
        CENTER,
        BOTTOM
    }

    companion object {

        private lateinit var layoutInflater: LayoutInflater

        /**
         * The dialog is shown before it is returned because its layout views exist only after
         * show. The extension setters depend on that.
         */
        fun build(context: Activity):AlertDialog {
            layoutInflater = LayoutInflater.from(context)
            val builder = AlertDialog.Builder(context,R.style.full_screen_dialog).setView(R.layout.awesome_dilaog)
            val dialog = builder.create()
            dialog.show()
            return dialog
        }

    }


}
