/*
 * Routes the borrow-credit tap to one of two dialogs on the held Services_actiivty. The choice
 * uses its carrierName field as it stands when tapped, not when the listener was built.
 */
package com.drarino.ersalmbcredit;

import android.view.View;

class BorrowCreditClickListener implements View.OnClickListener {
    final Services_actiivty service;

    BorrowCreditClickListener(Services_actiivty service) {
        this.service = service;
    }

    @Override
    public void onClick(View v) {
        // carrierName must be non-null. Only afghan_bisim gets the borrow dialog; every other
        // value gets the credit request dialog.
        if(service.carrierName.equals("afghan_bisim")){

            service.showBorrowCreditDialog();
        }

        else {
            service.showCreditRequestDialog();}

    }
}
