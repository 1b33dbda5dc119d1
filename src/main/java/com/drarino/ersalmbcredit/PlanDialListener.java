/*
 * Dials a *500* code that combines the amount chosen earlier in the dropdown with a typed phone
 * number, then closes the dialog. A missing number or a missing pick shows a toast and keeps the
 * dialog open.
 */
package com.drarino.ersalmbcredit;

import android.app.Dialog;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.beardedhen.androidbootstrap.BootstrapEditText;

class PlanDialListener implements View.OnClickListener {

    final Services_actiivty service;
    final BootstrapEditText phoneInput;
    final Dialog dialog;

    PlanDialListener(Services_actiivty service, BootstrapEditText phoneInput, Dialog dialog) {
        this.service = service;
        this.phoneInput = phoneInput;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (phoneInput.getText().toString().equals("")) {
            Toast.makeText(service, "شماره گیرنده را وارد کنید", Toast.LENGTH_SHORT).show();
        } else {
            // amountPicked is set only by DropdownSelectListener after a pick.
            if (service.amountPicked) {
                // selectedAmount is the raw dropdown entry text, so entry 1000 and number
                // 0700123456 give *500*1000*0700123456%23.
                String planCode = "*500*" + service.selectedAmount + "*" + phoneInput.getText() + Uri.encode("#");
                service.callNumber(planCode);
                dialog.dismiss();
            } else {
                Toast.makeText(service, "مقدار ام بی را انتخاب کنید", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
