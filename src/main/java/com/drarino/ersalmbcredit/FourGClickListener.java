/*
 * On each tap, asks Services_actiivty to show its request dialog, passing "4g" together with
 * networkGeneration and balanceCode as they stand at click time.
 */
package com.drarino.ersalmbcredit;

import android.view.View;

class FourGClickListener implements View.OnClickListener {
    final Services_actiivty service;

    FourGClickListener(Services_actiivty service) {
        this.service = service;
    }

    @Override
    public void onClick(View v) {
        service.showRequestDialog(service.networkGeneration,service.balanceCode,"4g");
    }
}
