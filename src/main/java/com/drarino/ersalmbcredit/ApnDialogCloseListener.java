/*
 * Closes the APN settings dialog when its button is clicked; the activity reference is stored but
 * onClick only dismisses the dialog.
 */
package com.drarino.ersalmbcredit;

import android.app.Dialog;
import android.view.View;

class ApnDialogCloseListener implements View.OnClickListener {
    final Services_actiivty activity;
    final Dialog dialog;

    ApnDialogCloseListener(Services_actiivty activity, Dialog dialog) {
        this.activity = activity;

        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
