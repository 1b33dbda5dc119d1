package com.drarino.ersalmbcredit;

import android.view.View;

/**
 * Dials whatever creditCode holds at tap time, not at construction.
 */
class ServiceSelectListener implements View.OnClickListener {
    final Services_actiivty service;

    ServiceSelectListener(Services_actiivty service) {
        this.service = service;
    }

    @Override
    public void onClick(View v) {
        service.callNumber(service.creditCode);
    }
}
