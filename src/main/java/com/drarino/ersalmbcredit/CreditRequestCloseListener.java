/*
 * Closes the credit-request dialog when its close button is clicked; only the dialog is used, and
 * the stored activity reference is never read.
 */
package com.drarino.ersalmbcredit;

import android.app.Dialog;
import android.view.View;

class CreditRequestCloseListener implements View.OnClickListener {
    final Dialog dialog;
    final Services_actiivty activity;

    CreditRequestCloseListener(Services_actiivty activity, Dialog dialog) {
        this.activity  = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
