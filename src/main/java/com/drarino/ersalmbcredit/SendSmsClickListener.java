/*
 * Handles the send button of the SMS confirmation dialog: it opens the message composer through
 * the activity's sendSms with the stored number and text, then dismisses the dialog.
 */
package com.drarino.ersalmbcredit;

import android.app.Dialog;
import android.view.View;

class SendSmsClickListener implements View.OnClickListener {
    final String number;
    final String message;

    final Dialog dialog;
    final Services_actiivty activity;

    SendSmsClickListener(Services_actiivty activity, String number, String message, Dialog dialog) {
        this.activity = activity;
        this.number = number;
        this.message = message;

        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The composer is launched before dismissing, so the dialog closes even though the user
        // finishes sending in the messaging app.
        activity.sendSms(number, message);
        dialog.dismiss();
    }
}
