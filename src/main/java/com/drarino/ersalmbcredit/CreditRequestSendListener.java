/*
 * Handles the send control of the credit request dialog and then closes that dialog. lookupCode,
 * secondaryCode and ussdBalanceCode are read from the held activity at tap time.
 */
package com.drarino.ersalmbcredit;

import android.app.Dialog;
import android.view.View;

/**
 * Sends the credit request by SMS or by dialing, depending on the carrier.
 */
class CreditRequestSendListener implements View.OnClickListener {
    final Dialog dialog;
    final Services_actiivty activity;

    CreditRequestSendListener(Services_actiivty activity, Dialog dialog) {
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // carrierName holds the raw intent extra, so this matches only when the etisalat extra is
        // exactly "etisalat". It must not be null.
        if(activity.carrierName.equals("etisalat")){
            activity.sendSms(activity.lookupCode, activity.secondaryCode);
        }else{
            activity.callNumber(activity.ussdBalanceCode);
        }
        // Dismissal runs after either branch, so the dialog closes whether the SMS path or the
        // dial path was taken.
        dialog.dismiss();
    }
}
