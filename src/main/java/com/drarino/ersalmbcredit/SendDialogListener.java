/*
 * On click, passes the current service.amountLimit and service.limitText to sendSms and then
 * dismisses the dialog, without checking any input.
 */
package com.drarino.ersalmbcredit;

import android.app.Dialog;
import android.view.View;

class SendDialogListener implements View.OnClickListener {

    final Services_actiivty service;
    final Dialog dialog;

    SendDialogListener(Services_actiivty service, Dialog dialog) {
        this.service = service;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        service.sendSms(service.amountLimit, service.limitText);
        dialog.dismiss();
    }
}
