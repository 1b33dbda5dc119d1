/*
 * Connects the balance-check control to the Services_actiivty held from construction. The listener
 * builds no intent itself and leaves dialing to that activity.
 */
package com.drarino.ersalmbcredit;

import android.view.View;

class CheckBalanceClickListener implements View.OnClickListener {
    final Services_actiivty service;

    CheckBalanceClickListener(Services_actiivty service) {
        this.service = service;
    }

    @Override
    public void onClick(View v) {
        // Dials ussdCode as it stands at tap time, through the service's callNumber.
        service.callNumber(service.ussdCode);
    }
}
