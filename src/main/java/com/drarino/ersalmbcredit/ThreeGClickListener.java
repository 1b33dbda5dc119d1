/*
 * Answers the 3G control in one of two ways. It either shows a Snackbar on the tapped view, or
 * opens the activity's request dialog with its networkType, its balanceCode and the literal "3g".
 */
package com.drarino.ersalmbcredit;

import android.support.design.widget.Snackbar;
import android.view.View;

class ThreeGClickListener implements View.OnClickListener {
    final Services_actiivty service;

    ThreeGClickListener(Services_actiivty service) {
        this.service = service;
    }

    @Override
    public void onClick(View view) {
        // carrierName must be non-null. The two carriers named get a notice that the offer is on by
        // default; all others get the 3g request dialog.
        if (service.carrierName.equals("afghan_bisim")){
            // The tapped view is the Snackbar's anchor, and this branch opens no dialog and sends
            // nothing.
            Snackbar.make(view, "این پیشکش در افغان بیسیم پیش فرض فعال میباشد", Snackbar.LENGTH_LONG).setAction("Action", null).show();
        }
        else if(service.carrierName.equals("mtn")){

            Snackbar.make(view, "این پیشکش در ام تی ان پیش فرض فعال میباشد", Snackbar.LENGTH_LONG).setAction("Action", null).show();
        }
        else {service.showRequestDialog(service.networkType,service.balanceCode,"3g");}

    }
}
