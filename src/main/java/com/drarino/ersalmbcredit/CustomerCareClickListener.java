/*
 * Forwards each tap on its view to callNumber on the held Services_actiivty, passing that
 * activity's creditCode field unchanged.
 */
package com.drarino.ersalmbcredit;

import android.view.View;

/**
 * Dials whatever creditCode holds at tap time, not at construction.
 */
class CustomerCareClickListener implements View.OnClickListener {
    final Services_actiivty service;

    CustomerCareClickListener(Services_actiivty service) {
        this.service = service;
    }

    @Override
    public void onClick(View v) {
        service.callNumber(service.creditCode);
    }
}
