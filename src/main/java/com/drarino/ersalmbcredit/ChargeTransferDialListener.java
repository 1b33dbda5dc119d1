/*
 * Checks that a recipient number and an amount were typed into a dialog, builds one fixed-prefix
 * transfer USSD string from them, passes it to Services_actiivty.callNumber and then closes the
 * dialog. The number is checked before the amount, and an empty field stops the flow with a toast
 * while the dialog stays open.
 */
package com.drarino.ersalmbcredit;

import android.app.Dialog;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.beardedhen.androidbootstrap.BootstrapEditText;

class ChargeTransferDialListener implements View.OnClickListener {

    final Services_actiivty service;
    final BootstrapEditText amountInput;
    final BootstrapEditText numberInput;
    final Dialog dialog;

    ChargeTransferDialListener(Services_actiivty service, BootstrapEditText numberInput,
                               BootstrapEditText amountInput, Dialog dialog) {
        this.service = service;
        this.numberInput = numberInput;
        this.amountInput = amountInput;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (numberInput.getText().toString().equals(""))
            Toast.makeText(service, "شماره گیرنده را وارد کنید", Toast.LENGTH_SHORT).show();
        else {
            if (!amountInput.getText().toString().equals("")) {
                // For number 0700123456 and amount 50 this gives *1010*0700123456*50%23, because
                // Uri.encode turns # into %23; the carrier name is not consulted.
                String charge_transfer_code = "*1010*" + numberInput.getText() + "*" + amountInput.getText() + Uri.encode("#");
                service.callNumber(charge_transfer_code);
                dialog.dismiss();
            } else {
                Toast.makeText(service, "مقدار ام بی را انتخاب کنید", Toast.LENGTH_SHORT).show();
            }
        }

    }
}
