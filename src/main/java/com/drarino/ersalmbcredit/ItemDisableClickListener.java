/*
 * Handles one row's disable button, choosing between a toast, a call and an SMS from the Offer at
 * the bound position.
 */
package com.drarino.ersalmbcredit;

import android.net.Uri;
import android.view.View;
import android.widget.Toast;

class ItemDisableClickListener implements View.OnClickListener {
    final BundleAdapter adapter;
    final int position;

    ItemDisableClickListener(BundleAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // A data code of "not" shows a toast instead of starting any action.
        if(this.adapter.items.get(this.position).getDataCode().equals("not")) {
            Toast.makeText(this.adapter.activity, "این بسته بصورت خودکار غیر فعال میشود", Toast.LENGTH_SHORT).show();
        } else if(this.adapter.items.get(this.position).getCallKind().equals("call")) {
            // Use this row's code, not the one cached from the last rendered row
            this.adapter.dial(this.adapter.items.get(this.position).getDataCode() + Uri.encode("#"));
        } else if(this.adapter.items.get(this.position).getCallKind().equals("sms")) {
            // The SMS goes to getAmount() with the data code as its body; a call kind other than
            // call or sms does nothing.
            this.adapter.sendSms(this.adapter.items.get(this.position).getAmount(), this.adapter.items.get(this.position).getDataCode());
        }

    }
}
