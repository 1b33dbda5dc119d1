/*
 * Enables one row's offer: according to getCallKind(), it dials the call code or sends it by SMS
 * to getAmount().
 */
package com.drarino.ersalmbcredit;

import android.net.Uri;
import android.view.View;

class ItemEnableClickListener implements View.OnClickListener {
    final BundleAdapter adapter;
    final int position;

    ItemEnableClickListener(BundleAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // The call code is used as is for both call kinds, and any other call kind ignores the
        // tap.
        if(this.adapter.items.get(this.position).getCallKind().equals("call")) {
            // Use this row's code, not the one cached from the last rendered row
            this.adapter.dial(this.adapter.items.get(this.position).getCallCode() + Uri.encode("#"));
        } else if(this.adapter.items.get(this.position).getCallKind().equals("sms")) {
            this.adapter.sendSms(this.adapter.items.get(this.position).getAmount(), this.adapter.items.get(this.position).getCallCode());
        }

    }
}
