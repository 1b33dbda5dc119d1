/*
 * Builds a carrier-specific credit-transfer USSD string from a recipient number and an amount,
 * stores it in service.transferCode, dials it through callNumber and closes the dialog. The number
 * is checked before the amount, and either one being empty shows a toast and keeps the dialog
 * open.
 */
package com.drarino.ersalmbcredit;

import android.app.Dialog;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.beardedhen.androidbootstrap.BootstrapEditText;

class NetworkTransferDialListener implements View.OnClickListener {

    final Services_actiivty service;
    final BootstrapEditText amountInput;
    final BootstrapEditText numberInput;
    final Dialog dialog;

    NetworkTransferDialListener(Services_actiivty service, BootstrapEditText numberInput,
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
                // Carriers differ in field order: three branches put the number before the amount
                // and two put the amount first, each behind its own prefix; a null or unmatched
                // carrier name returns without dialing or dismissing.
                if ("roshan".equals(service.carrierName))
                    service.transferCode = "*123*" + numberInput.getText() + "*" + amountInput.getText() + Uri.encode("#");
                else if ("etisalat".equals(service.carrierName))
                    service.transferCode = "*125*" + numberInput.getText() + "*" + amountInput.getText() + Uri.encode("#");
                else if ("mtn".equals(service.carrierName))
                    service.transferCode = "*776*2*" + amountInput.getText() + "*" + numberInput.getText() + Uri.encode("#");
                else if ("afghan_bisim".equals(service.carrierName))
                    service.transferCode = "*444*1*" + numberInput.getText() + "*" + amountInput.getText() + Uri.encode("#");
                else if ("salam".equals(service.carrierName))
                    service.transferCode = "*741*2*" + amountInput.getText() + "*" + numberInput.getText() + Uri.encode("#");
                else
                    return;

                // With number 0700123456 and amount 20, the first branch has stored
                // *123*0700123456*20%23 here, the # being encoded as %23.
                service.callNumber(service.transferCode);
                dialog.dismiss();
            } else {
                Toast.makeText(service, "مقدار کردیت را وارد کنید", Toast.LENGTH_SHORT).show();
            }
        }

    }
}
