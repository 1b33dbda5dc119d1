/*
 * Records a dropdown choice: the picked entry goes into service.selectedAmount, is shown as the
 * dropdown's own text, and amountPicked is raised so the later dial step accepts it.
 */
package com.drarino.ersalmbcredit;

import android.view.View;
import android.view.ViewGroup;

import com.beardedhen.androidbootstrap.BootstrapDropDown;

/**
 * Feeds PlanDialListener: it sets selectedAmount and amountPicked, which that listener reads.
 */
class DropdownSelectListener implements BootstrapDropDown.OnDropDownItemClickListener {

    final Services_actiivty service;
    final BootstrapDropDown dropDown;

    DropdownSelectListener(Services_actiivty service, BootstrapDropDown dropDown) {
        this.service = service;
        this.dropDown = dropDown;
    }

    @Override
    public void onItemClick(ViewGroup parent, View view, int position) {
        service.selectedAmount = dropDown.getDropdownData()[position];
        dropDown.setText(dropDown.getDropdownData()[position]);
        // Set last, once selectedAmount already holds the value; nothing here clears it again.
        service.amountPicked = true;
    }
}
