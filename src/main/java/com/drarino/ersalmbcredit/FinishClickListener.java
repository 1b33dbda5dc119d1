/*
 * Calls finish on the Services_actiivty it holds whenever the attached view is clicked.
 */
package com.drarino.ersalmbcredit;

import android.view.View;

class FinishClickListener implements View.OnClickListener {
    final Services_actiivty service;

    FinishClickListener(Services_actiivty service) {
        this.service = service;
    }

    @Override
    public void onClick(View v) {
        service.finish();
    }
}
