/*
 * The Dialog to close is fixed in the constructor, so each dialog needs its own listener instance,
 * and a click calls dismiss on exactly that dialog.
 */
package com.drarino.ersalmbcredit;

import android.app.Dialog;
import android.view.View;

/**
 * Dismisses the borrow-credit choice dialog with no request made.
 */
class BorrowCreditCloseListener implements View.OnClickListener {
    final Services_actiivty activity;
    final Dialog dialog;

    BorrowCreditCloseListener(Services_actiivty activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
