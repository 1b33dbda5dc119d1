/*
 * Turns a typed amount into a carrier-specific code, stores it in service.creditCode, dials it
 * through callNumber and closes the dialog. The branch is picked from service.carrierName, which
 * must already be set; an empty amount only shows a toast and leaves the dialog open.
 */
package com.drarino.ersalmbcredit;

import android.app.Dialog;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.beardedhen.androidbootstrap.BootstrapEditText;

class CreditDialListener implements View.OnClickListener {

    final Services_actiivty service;
    final BootstrapEditText amountInput;
    final Dialog dialog;

    CreditDialListener(Services_actiivty service, BootstrapEditText amountInput, Dialog dialog) {
        this.service = service;
        this.amountInput = amountInput;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (amountInput.getText().toString().equals(""))
            Toast.makeText(service, "مقدار کردیت را وارید کنید", Toast.LENGTH_SHORT).show();
        else {
            // Exact, case-sensitive match on the carrier name; calling equals on the literal makes
            // a null name safe, and a null or unknown name reaches the final return, so nothing is
            // dialed and the dialog stays open.
            if ("roshan".equals(service.carrierName))
                service.creditCode = "*222*" + amountInput.getText() + Uri.encode("#");
            else if ("etisalat".equals(service.carrierName))
                service.creditCode = "404" + amountInput.getText();
            else if ("mtn".equals(service.carrierName))
                service.creditCode = "*788*" + amountInput.getText() + Uri.encode("#"); //788 + amount , salam:777, MTN:788
            else if ("afghan_bisim".equals(service.carrierName))
                service.creditCode = "*124*" + amountInput.getText() + Uri.encode("#");
            else if ("salam".equals(service.carrierName))
                service.creditCode = "*777*" + amountInput.getText() + Uri.encode("#");
            else
                return;

            // For an amount of 100 the first branch has stored *222*100%23 here; creditCode is a
            // shared field and keeps the last built code.
            service.callNumber(service.creditCode);
            dialog.dismiss();
        }
    }
}
