/*
 * Callback contract for a dialog's skip and update buttons; each method receives the dialog.
 */
package com.solderia.eats.delivery.forceupdate;

import android.content.DialogInterface;

public interface AppUpdateDialogListener {
    void onSkipClick(DialogInterface alertDialog);

    void onUpdateClick(DialogInterface alertDialog);
}
