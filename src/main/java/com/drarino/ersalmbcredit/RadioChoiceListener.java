/*
 * Calls service.sendSms with lookupCode and one of two stored values picked by which radio button
 * is checked, then dismisses the dialog. The first radio is tested first, so it wins if both are
 * checked; if neither is checked, a toast appears and the dialog stays open.
 */
package com.drarino.ersalmbcredit;

import android.app.Dialog;
import android.view.View;
import android.widget.RadioButton;
import android.widget.Toast;

class RadioChoiceListener implements View.OnClickListener {

    final Services_actiivty service;
    final RadioButton firstRadio;
    final Dialog dialog;
    final RadioButton secondRadio;

    RadioChoiceListener(Services_actiivty service, RadioButton firstRadio,
                        Dialog dialog, RadioButton secondRadio) {
        this.service = service;
        this.firstRadio = firstRadio;
        this.dialog = dialog;
        this.secondRadio = secondRadio;
    }

    @Override
    public void onClick(View v) {
        if (firstRadio.isChecked()) {
            // The first argument stays the same in both branches, and only the second one changes
            // with the radio.
            service.sendSms(service.lookupCode, service.secondaryCode);
            dialog.dismiss();
        } else if (secondRadio.isChecked()) {
            service.sendSms(service.lookupCode, service.tertiaryCode);
            dialog.dismiss();
        } else if (firstRadio.isChecked() && secondRadio.isChecked()) {
            return;
        } else {
            Toast.makeText(service, "مقدار کردیت را انتخاب کنید", Toast.LENGTH_SHORT).show();
        }

    }
}
