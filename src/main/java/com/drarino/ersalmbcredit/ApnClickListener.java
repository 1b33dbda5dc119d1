/*
 * Holds the Services_actiivty given at construction and calls its showApnDialog on every click,
 * whichever view was tapped.
 */
package com.drarino.ersalmbcredit;

import android.view.View;

/**
 * Tapping the attached view opens the service activity's APN dialog.
 */
class ApnClickListener implements View.OnClickListener {
    final Services_actiivty service;

    ApnClickListener(Services_actiivty service) {
        this.service = service;
    }

    @Override
    public void onClick(View v) {
        service.showApnDialog();
    }
}
