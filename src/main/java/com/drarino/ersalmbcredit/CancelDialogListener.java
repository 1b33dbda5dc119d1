/*
 * Click handler that dismisses the dialog it was built with, closing it without dialing, sending
 * or changing anything.
 */
package com.drarino.ersalmbcredit;

import android.app.Dialog;
import android.view.View;

class CancelDialogListener implements View.OnClickListener {

    final Services_actiivty service;
    final Dialog dialog;

    CancelDialogListener(Services_actiivty service, Dialog dialog) {
        this.service = service;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
