/*
 * Built per dialog, since the Dialog to close is fixed in the constructor. Tapping calls dismiss
 * on that instance and sends or dials nothing.
 */
package com.drarino.ersalmbcredit;

import android.app.Dialog;
import android.view.View;

/**
 * Dismisses only the dialog; the hosting Services_actiivty stays open.
 */
class SendMbDialogCloseListener implements View.OnClickListener {

    final Services_actiivty service;
    final Dialog dialog;

    SendMbDialogCloseListener(Services_actiivty service, Dialog dialog) {
        this.service = service;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
