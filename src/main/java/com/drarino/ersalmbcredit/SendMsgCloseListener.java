/*
 * Closes the SMS confirmation dialog opened by showRequestDialog when its close button is clicked,
 * doing nothing else on that click.
 */
package com.drarino.ersalmbcredit;

import android.app.Dialog;
import android.view.View;

class SendMsgCloseListener implements View.OnClickListener {
    final Services_actiivty activity;
    final Dialog dialog;

    SendMsgCloseListener(Services_actiivty activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
